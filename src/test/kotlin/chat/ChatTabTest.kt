package chat

import app.AppTest
import io.dcloud.uniapp.host.HNode
import io.dcloud.uniapp.host.Host
import org.junit.After
import org.junit.Assert.fail

/**
 * Base of the chat tab's tests: a guest login, a second role by trial, the chat list's rows and the
 * tab's badge as the screen shows them, and the in-app banner (Android views over the page).
 */
abstract class ChatTabTest : AppTest() {
    /** Guest login (游客登录 and the modal's 确定); the chat tab opens. */
    fun guestLogin() {
        app.tap("游客登录")
        app.modal(true)
        app.waitMs(300)
    }

    /** Starts a trial chat with [name] from the shop, leaves it and comes back to the chat tab. */
    fun tryRole(name: String) {
        app.tap("商城")
        app.tap(name)
        app.tap("试聊")
        app.back()
        app.tap("聊天")
    }

    /** Opens [name]'s chat from the list, sends [text] and goes back to the list. */
    fun sendAndLeave(name: String, text: String) {
        app.tap(name)
        app.type("说点什么吧...", text)
        app.tap("发送")
        app.back()
    }

    /** The screen number of the line that [pred] picks. */
    fun numberOf(pred: (String) -> Boolean): Int {
        val line = app.screen().lines().map { it.trim() }.first { it.startsWith("[") && pred(it) }
        return Regex("^\\[(\\d+)]").find(line)!!.groupValues[1].toInt()
    }

    /** The number of the last numbered line above the line that reads [text] (a popup's close icon above its title). */
    fun numberBefore(text: String): Int {
        val lines = app.screen().lines().map { it.trim() }
        val line = lines.subList(0, lines.indexOf(text)).last { it.startsWith("[") }
        return Regex("^\\[(\\d+)]").find(line)!!.groupValues[1].toInt()
    }

    /** Long-presses [name]'s row (the touch first, as a finger does): the pin/delete menu opens. */
    fun longPress(name: String) {
        val n = numberOf { it.replace(Regex("^\\[\\d+] \\[img] "), "").replace(UNREAD, "").startsWith("$name ") }
        app.fire(n, "touchstart", "{\"x\":100,\"y\":300}")
        app.fire(n, "longpress")
    }

    /** Pulls the chat list down to refresh it. */
    fun pullToRefresh() {
        app.fire(numberOf { it.endsWith("list-view") }, "refresh")
    }

    /** The server's reply delay for the messages sent from now on. */
    fun replyDelay(ms: Long) {
        System.setProperty("server.replyDelayMs", ms.toString())
    }

    /** The chat list's rows, top first, each as printed: unread count (if any), name, time, last message. */
    fun rows(): List<String> {
        val lines = app.screen().lines()
        val start = lines.indexOfFirst { it.trim().endsWith("list-view") }
        if (start < 0) return emptyList()
        val indent = lines[start].indexOfFirst { it != ' ' }
        return lines.drop(start + 1)
            .takeWhile { l -> l.isNotBlank() && l.indexOfFirst { it != ' ' } > indent }
            .filter { it.trim().startsWith("[") }
            .map { it.trim().replace(Regex("^\\[\\d+] \\[img] "), "") }
    }

    /** The names of the rows, top first. */
    fun names(): List<String> = rows().map { it.replace(UNREAD, "").substringBefore(' ') }

    /** The unread count a row shows ("" when none). */
    fun unread(name: String): String {
        val row = rows().firstOrNull { it.replace(UNREAD, "").startsWith("$name ") } ?: error("no row $name in ${rows()}")
        return UNREAD.find(row)?.value?.trim() ?: ""
    }

    /** The chat tab's badge ("" when none). */
    fun badge(): String {
        val line = app.screen().lines().map { it.trim() }.last { Regex("\\[img] 聊天( \\S+)?$").containsMatchIn(it) }
        return line.substringAfter("聊天").trim()
    }

    /** Whether the header's red dot (the bell's unread notice mark) shows on the top page. */
    fun noticeDotShown(): Boolean {
        fun find(n: HNode): Boolean = (n.visible && n.className.split(' ').contains("point")) || n.children.any { find(it) }
        return find(Host.render(Host.topPage()!!))
    }

    /** Waits until the in-app banner shows and gives its texts. */
    fun awaitBanner(): String {
        repeat(80) {
            app.overlays().firstOrNull()?.let { return it }
            app.waitMs(100)
        }
        fail("no banner appeared")
        return ""
    }

    /** The announcements' store lives for the whole process: each test starts as a new process would. */
    override fun beforeStart() {
        uni.UNI7C0DBB8.noticeState.show = false
        uni.UNI7C0DBB8.noticeState.hasShown = false
        uni.UNI7C0DBB8.noticeState.haveNew = false
        uni.UNI7C0DBB8.noticeState.list = io.dcloud.uts.UTSArray()
        uni.UNI7C0DBB8.noticeState.lastId = 0
    }

    /** The banner plug-in keeps its state for the whole process: a banner left showing is dismissed. */
    @After
    fun dismissBanner() {
        uts.sdk.modules.kongbaiAppNotice.dismissPluginInAppNotice()
        app.settle()
    }

    companion object {
        val UNREAD = Regex("^(\\d+|99\\+) ")
    }
}
