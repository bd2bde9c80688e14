/*
 * Checks the feedback page end to end and catches the page's debug event reports with an
 * in-process HTTP server. The listener starts as the test object is built, settings() points the
 * app's host map at its port, and stopListener shuts it after each test. The test covers the empty
 * and over-300-character refusals, a stored submission, and a server-side reply seen after the
 * page is opened again. It also checks that every caught report is a POST to /event tagged
 * feedback-white-screen.
 */
package mine

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Job 8: the feedback page, reached by URL. Its debug reports name 203.0.113.10:7777; the host map sends them to a
 * loopback listener of this test instead.
 */
class FeedbackTest : MineTest() {
    /**
     * Synchronized because the server's handler thread adds to the list while the test thread
     * reads it.
     */
    private val reports: MutableList<String> = Collections.synchronizedList(ArrayList())
    /**
     * Port 0 on loopback lets the system pick a free port, which settings() reads back from
     * listener.address.
     */
    private val listener: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            reports.add(ex.requestMethod + " " + ex.requestURI.path + " " + ex.requestBody.readBytes().toString(Charsets.UTF_8))
            // 204 with a length of -1 sends headers and no body; closing the exchange ends the
            // reply.
            ex.sendResponseHeaders(204, -1)
            ex.close()
        }
        start()
    }

    override fun settings(): kotlin.collections.Map<String, String> =
        super.settings() + ("app.hostMap" to "203.0.113.10:7777=127.0.0.1:${listener.address.port}")

    @After
    fun stopListener() {
        listener.stop(0)
    }

    @Test
    fun showsTheHistoryWithRepliesAndSendsFeedback() {
        val uid = guestOnMine()
        app.open("/pages/user/feedback/feedback")
        assertTrue(app.screen().contains("暂无反馈记录"))
        app.tap("发送")
        assertEquals("请输入反馈内容", app.lastToast())
        app.type("输入消息...", "x".repeat(301))
        app.tap("发送")
        assertEquals("反馈内容不能超过300字", app.lastToast())
        app.type("输入消息...", "聊天页偶尔卡顿")
        app.tap("发送")
        assertEquals("提交成功", app.lastToast())
        assertTrue(app.screen().contains("聊天页偶尔卡顿"))

        // Read under the store lock; single() fails unless this guest has exactly one feedback
        // entry.
        val id = synchronized(server.store) { server.store.state.feedback.single { it.uid == uid }.id }
        server.replyFeedback(id, "已修复，请更新")
        // The page is left and opened again so the history is loaded afresh with the reply.
        app.back()
        app.open("/pages/user/feedback/feedback")
        assertTrue(app.screen().contains("官方回复"))
        assertTrue(app.screen().contains("已修复，请更新"))

        assertTrue(reports.isNotEmpty())
        assertTrue(reports.all { it.startsWith("POST /event ") && it.contains("feedback-white-screen") })
    }
}
