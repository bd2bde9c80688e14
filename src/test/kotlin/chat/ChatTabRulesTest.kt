package chat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 6, the rules the chat tab's jobs rest on. */
class ChatTabRulesTest : ChatTabTest() {
    /** Pinned chats come first, newest pin first, across reloads and new messages; unpinning puts a chat after them. */
    @Test
    fun pinOrder() {
        guestLogin()
        tryRole("小葵")
        assertEquals(listOf("小葵", "林夕"), names())
        longPress("林夕")
        app.tap("置顶该聊天")
        assertEquals(listOf("林夕", "小葵"), names())
        // The server lists 小葵 first; the pin keeps 林夕 on top.
        pullToRefresh()
        assertEquals(listOf("林夕", "小葵"), names())
        // A new message moves its chat up, but not above a pinned one.
        replyDelay(100)
        sendAndLeave("小葵", "你好")
        assertEquals(listOf("林夕", "小葵"), names())

        longPress("小葵")
        app.tap("置顶该聊天")
        assertEquals(listOf("小葵", "林夕"), names())
        pullToRefresh()
        assertEquals(listOf("小葵", "林夕"), names())
        longPress("小葵")
        app.tap("取消置顶")
        assertEquals(listOf("林夕", "小葵"), names())
    }

    /** A role's message counts as unread (row, badge, banner) only when its chat is not the open one. */
    @Test
    fun unreadCountsOnlyForAChatThatIsNotOpen() {
        guestLogin()
        tryRole("小葵")
        assertEquals("1", unread("林夕"))

        // The reply arrives while 小葵's chat is open.
        replyDelay(100)
        sendAndLeave("小葵", "一")
        assertEquals("", unread("小葵"))
        assertTrue(app.overlays().isEmpty())
        assertEquals("1", badge())

        // The reply arrives after leaving: the row and the badge count it.
        replyDelay(1500)
        sendAndLeave("小葵", "二")
        awaitBanner()
        assertEquals("1", unread("小葵"))
        assertEquals("2", badge())

        // The banner opens 小葵's chat; its reply arrives while another chat (林夕's) is open.
        app.touchOverlay(1)
        app.type("说点什么吧...", "三")
        app.tap("发送")
        app.back()
        app.tap("林夕")
        assertTrue(awaitBanner(), awaitBanner().startsWith("小葵 | "))
        app.back()
        assertEquals("1", unread("小葵"))
        assertEquals("", unread("林夕"))
        assertEquals("1", badge())
    }
}
