/*
 * Drives the chat tab end to end, one test per job, through the host's taps and screen text, with
 * the in-process server replacement supplying the data. Each test logs in first, as a guest
 * through guestLogin or a phone user through loginBySms. Tests then change server.store under its
 * lock to alter what the server returns next. Rows, unread counts and the tab badge are read back
 * through ChatTabTest's screen parsers. replyDelay sets how long the server holds replies to later
 * messages, so a reply can arrive either before or after its chat is left.
 */
package chat

import appserver.AppVersionDef
import appserver.NoticeDef
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 6, one test per job: the chat tab from a login, with the server replacement. */
class ChatTabJobsTest : ChatTabTest() {
    @Test
    fun listLoadsWithItsRowsRefreshesAndReloadsOnTheFlag() {
        guestLogin()
        assertEquals("pages/chat/chat", app.activeRoute())
        // A fresh guest has exactly one chat, 林夕's greeting, so single() fails if zero or several
        // rows show.
        val row = rows().single()
        // The row reads unread count 1, the name, an HH:mm time, then a message that starts with
        // 游客 and digits.
        assertTrue(row, Regex("^1 林夕 \\d\\d:\\d\\d 游客\\d+你好呀，我是林夕").containsMatchIn(row))
        assertEquals("1", badge())
        // A guest gets no announcements.
        assertFalse(app.screen().contains("我知道了"))

        // A remark set meanwhile shows after a pull-down refresh.
        synchronized(server.store) { server.store.state.userRoles.first { it.roleId == 1 }.remark = "学姐" }
        pullToRefresh()
        assertEquals(listOf("学姐"), names())

        // The greeting read elsewhere: the reChatList flag reloads the list when the tab shows again.
        synchronized(server.store) { server.store.state.messages.forEach { it.read = true } }
        setStorageSync("reChatList", "1")
        app.tap("我的")
        // Going to 我的 and back shows the tab again, which is when the flag is read; afterwards it
        // is cleared to an empty string.
        app.tap("聊天")
        assertEquals("", unread("学姐"))
        assertEquals("", badge())
        assertEquals("", getStorageSync("reChatList"))
    }

    @Test
    fun openingAChatClearsItsUnreadCount() {
        guestLogin()
        assertEquals("1", unread("林夕"))
        app.tap("林夕")
        // 林夕 is roleId 1, the role whose remark the first test changes.
        assertEquals("pages/message/message?roleId=1", app.pages().last())
        app.back()
        assertEquals("", unread("林夕"))
        assertEquals("", badge())
    }

    @Test
    fun longPressPinsUnpinsAndDeletesAfterACancelledTry() {
        guestLogin()
        // The newly tried chat sorts above 林夕's older one.
        tryRole("小葵")
        assertEquals(listOf("小葵", "林夕"), names())
        longPress("林夕")
        app.tap("置顶该聊天")
        assertEquals(listOf("林夕", "小葵"), names())
        longPress("林夕")
        app.tap("取消置顶")
        longPress("林夕")
        assertTrue(app.screen().contains("置顶该聊天"))

        // The delete popup closed by its close icon: nothing is deleted.
        app.tap("删除该聊天")
        // numberBefore picks the popup's close icon, the last numbered line above its 删除聊天 title.
        app.tap(numberBefore("删除聊天"))
        assertFalse(app.screen().contains("确认删除"))
        assertEquals(listOf("林夕", "小葵"), names())

        longPress("林夕")
        app.tap("删除该聊天")
        app.tap("确认删除")
        assertEquals("删除成功", app.lastToast())
        assertEquals(listOf("小葵"), names())
        // A refresh shows the delete reached the server, not just the local list.
        pullToRefresh()
        assertEquals(listOf("小葵"), names())
    }

    @Test
    fun emptyListLeadsToTheShopAndTheTabsSwitch() {
        guestLogin()
        longPress("林夕")
        app.tap("删除该聊天")
        app.tap("确认删除")
        assertTrue(app.screen().contains("暂无聊天记录"))
        app.tap("跳转商城页")
        assertEquals("pages/shop/index", app.activeRoute())
        app.tap("我的")
        assertEquals("pages/user/mine/mine", app.activeRoute())
        app.tap("聊天")
        assertEquals("pages/chat/chat", app.activeRoute())
        assertTrue(app.screen().contains("暂无聊天记录"))
    }

    @Test
    fun aReplyAfterLeavingMovesTheRowAndRaisesUnreadAndBadge() {
        guestLogin()
        tryRole("小葵")
        // 林夕's reply waits 4000 ms and 小葵's only 100 ms, so 小葵's arrives while its chat is open
        // and 林夕's after both chats are left.
        replyDelay(4000)
        sendAndLeave("林夕", "在吗")
        replyDelay(100)
        sendAndLeave("小葵", "你好")
        // Before 林夕's reply, the answered 小葵 chat is on top and nothing is unread.
        assertEquals(listOf("小葵", "林夕"), names())
        assertEquals("", badge())

        awaitBanner()
        assertEquals(listOf("林夕", "小葵"), names())
        assertTrue(rows()[0], rows()[0].contains("你说“在吗”"))
        assertEquals("1", unread("林夕"))
        assertEquals("", unread("小葵"))
        assertEquals("1", badge())
    }

    @Test
    fun theBannerShowsTheReplyAndOpensItsChat() {
        guestLogin()
        tryRole("小葵")
        // 1500 ms lets the reply land after the chat is left, which is when the banner shows.
        replyDelay(1500)
        sendAndLeave("小葵", "周末去哪")
        val banner = awaitBanner()
        assertTrue(banner, banner.startsWith("小葵 | "))
        assertTrue(banner, banner.contains("你说“周末去哪”"))
        assertEquals("1", unread("小葵"))

        // Touching overlay 1 opens the replying role's chat, roleId 3 for 小葵.
        app.touchOverlay(1)
        assertEquals("pages/message/message?roleId=3", app.pages().last())
        app.back()
        assertEquals("", unread("小葵"))
    }

    @Test
    fun announcementsPopUpAndTheBellMarksANewOne() {
        loginBySms()
        assertTrue(app.screen().contains("欢迎来到小秘境"))
        app.tap("我知道了")
        assertFalse(app.screen().contains("我知道了"))
        // Dismissing the popup stores the latest notice id, 2, so these notices do not pop up
        // again.
        assertEquals("2", getStorageSync("latestNoticeId"))
        assertFalse(noticeDotShown())

        // Notice 3 added on the server lights the bell's dot once another tab is shown, without
        // popping up.
        synchronized(server.store) { server.store.catalog.notices.add(NoticeDef(3, "周末活动", "周末登录送积分", 0, true)) }
        app.tap("商城")
        assertTrue(noticeDotShown())
        assertFalse(app.screen().contains("周末活动"))
        app.tap("公告")
        assertTrue(app.screen().contains("周末活动"))
        assertFalse(noticeDotShown())
        app.tap("我知道了")
        assertEquals("3", getStorageSync("latestNoticeId"))
    }

    @Test
    fun aNewerVersionIsAnnouncedInAModal() {
        synchronized(server.store) {
            // An android 1.0.82 entry for the app's id is announced in a modal right after login.
            server.store.catalog.appVersions.add(AppVersionDef("__UNI__7C0DBB8", "android", "1.0.82", 10182, "1.0.82 新版本", "聊天列表更流畅", "", false))
        }
        guestLogin()
        assertEquals("1.0.82 新版本 | 聊天列表更流畅", app.modalText())
        // Declining the modal leaves the user on the chat tab.
        app.modal(false)
        assertEquals("pages/chat/chat", app.activeRoute())
    }
}
