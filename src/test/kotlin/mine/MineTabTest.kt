/*
 * Drives the 我的 tab as a guest. The profile line shows nickname, uid and the starting 100 points,
 * and a server-side gift shows only after a refresh event. The avatar test writes a PNG for the
 * image chooser, confirms the crop and checks that the saved file exists under the server's static
 * folder. Text written under the same file name is refused, without changing the avatar or leaving
 * a loading indicator. The last two tests redeem an exchange code and copy the support group's
 * number to the Android clipboard.
 */
package mine

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** Jobs 1-4 of the 我的 tab: profile and menu, avatar, exchange code, support. */
class MineTabTest : MineTest() {
    @Test
    fun showsTheProfileRefreshesOnPullDownAndOpensTheMenuEntries() {
        val uid = guestOnMine()
        val nickname = user(uid).nickname
        assertTrue(app.screen().contains("$nickname ID:$uid"))
        assertTrue(app.screen().contains("[img] 100"))

        // 50 points are added on the server side; the screen is expected to show 150 only after
        // the refresh event on element 1.
        synchronized(server.store) { server.store.changeBalance(user(uid), 50, "测试赠送") }
        app.fire(1, "refresh")
        assertTrue(app.screen().contains("[img] 150"))

        app.tap("设置")
        // The settings page gets the uid and nickname in its query string.
        assertEquals("pages/user/set/set?uid=$uid&username=$nickname", app.pages().last())
        app.back()
        app.tap("关于小星辰")
        assertEquals("pages/agreement/index/index", app.activeRoute())
        app.back()
        app.tap("积分明细>")
        assertEquals("pages/user/details/details", app.activeRoute())
        app.back()
        app.tap("编辑你的人设与信息")
        assertEquals("pages/user/edit/edit", app.activeRoute())
        app.back()
        app.tap("邀请好友得积分")
        assertEquals("pages/user/invitation/invitation", app.activeRoute())
    }

    @Test
    fun changesTheAvatarThroughTheCropperAndShowsARefusal() {
        val uid = guestOnMine()
        writePicture()
        app.tap(2) // the avatar (no text of its own)
        app.tap("确定")
        assertTrue(app.toasts().contains("上传成功"))
        val avatar = user(uid).avatarUrl
        // The avatar URL is passed as the assertion message so a failure prints it.
        assertTrue(avatar, avatar.startsWith("/userAvatar/") && avatar.endsWith(".png"))
        assertTrue(File(server.staticDir, avatar.removePrefix("/")).isFile)
        assertFalse(app.screen().contains("确定"))

        // Same file name but not an image, so the upload takes the refusal path.
        picture.writeText("not a picture")
        app.tap(2)
        app.tap("确定")
        assertEquals("仅支持图片文件", app.lastToast())
        assertEquals(avatar, user(uid).avatarUrl)
        // After the refusal, no loading indicator may stay open.
        assertEquals(null, app.loading())
    }

    @Test
    fun redeemsAnExchangeCode() {
        val uid = guestOnMine()
        app.tap("充值码兑换")
        app.tap("兑换")
        assertEquals("请输入兑换码", app.lastToast())
        app.type("输入兑换码", "NOSUCH")
        app.tap("兑换")
        assertEquals("兑换码不存在", app.lastToast())
        // WELCOME1000 adds 1000 to the starting 100, giving 1100.
        app.type("输入兑换码", "WELCOME1000")
        app.tap("兑换")
        assertEquals("兑换成功", app.lastToast())
        assertTrue(app.screen().contains("[img] 1100"))
        assertEquals(1100, user(uid).balance)
    }

    @Test
    fun contactSupportCopiesTheGroupNumber() {
        guestOnMine()
        app.tap("联系客服")
        assertTrue(app.screen().contains("群号码：987654321"))
        app.tap("复制")
        assertEquals("复制成功", app.lastToast())
        // Reads the system clipboard through the activity the app runs in.
        val clipboard = app.activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("987654321", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
