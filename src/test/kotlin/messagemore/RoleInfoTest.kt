/*
 * Walks role 1's info page. The remark edit is checked both on screen and in the server store, and
 * the moments and message buttons are checked by route. Deleting the role, after its warning
 * dialog, lands on the chat list without the role.
 */
package messagemore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RoleInfoTest : MessageMoreTest() {
    @Test
    fun viewsEditsTheRemarkOpensMomentsAndChatAndDeletesTheRole() {
        val u = login()
        app.open("/pages/roleInfo/roleInfo?roleId=1")
        assertTrue(app.screen().contains("图书馆里总坐在窗边的学姐"))

        app.tap("编辑")
        app.type("请输入备注名", "小夕")
        app.tap("确认")
        assertTrue(app.screen().contains("备注名：小夕"))
        assertEquals("小夕", server.store.userRole(u.id, 1)!!.remark)

        app.tap("动态")
        assertEquals("pages/post/post", app.activeRoute())
        app.back()
        app.tap("发信息")
        assertEquals("pages/message/message", app.activeRoute())
        app.back()

        app.tap("删除该角色")
        assertTrue(app.screen().contains("重要提醒"))
        app.tap("确认删除")
        app.waitMs(1200)
        // last { } picks the delete toast out of all toasts and fails if it never showed. The wait
        // before it lets the return to the chat list happen first.
        assertEquals("删除成功", app.toasts().last { it == "删除成功" })
        assertEquals("pages/chat/chat", app.activeRoute())
        assertFalse(app.screen().contains("林夕"))
    }
}
