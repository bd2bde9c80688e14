/*
 * Tests the message page's header menu, voice presets, custom stickers and photo sending for a
 * user signed in by SMS. Before each chat opens, an 8×8 PNG is written where the app.imageFile
 * setting points, so the image chooser has a file to return. vipAccount must run before login(),
 * because it creates the account with a month card that the login then signs into. Results are
 * checked both on screen and on the server's userRole for role 1.
 */
package messagemore

import appserver.Card
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The message page's settings menu, voice presets, custom stickers and photos (issue 8, jobs 3 to 5). */
class ChatMenuTest : MessageMoreTest() {
    /** The file the image chooser stand-in hands back (setting app.imageFile). */
    private val picture: File get() = File(dataDir, "picture.png")

    /**
     * Only the path is set here; openChat writes the file before each chat opens.
     */
    override fun settings(): kotlin.collections.Map<String, String> = mapOf("app.imageFile" to picture.path)

    /** Opens the starter role's chat, with a picture ready for the image chooser. */
    private fun openChat() {
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture)
        app.tap("林夕")
        app.waitMs(1000)
    }

    /** Opens the header's 更多 menu (its icon is the second numbered element). */
    private fun openMenu() = app.tap(2)

    /** Makes the account that [login] signs into a month-card VIP before it signs in. */
    private fun vipAccount() = synchronized(server.store) {
        val now = server.store.now()
        // The card ends 30 days after now, which is 30 × 24 × 3600 × 1000 = 2,592,000,000 ms. That
        // is above Int's maximum, so the 30L keeps the product in Long.
        server.store.newUser { it.phone = phone; it.mainCard = Card(1, 1, now, now + 30L * 24 * 3600 * 1000) }
    }

    @Test
    fun voicePresetsLoadPreviewAndSave() {
        val u = login()
        openChat()
        openMenu()
        app.tap("音色选择")
        assertTrue(app.screen().contains("默认音色不支持试听，请选择其他音色"))
        app.tap("元气少女")
        app.tap("试听")
        assertTrue(app.screen().contains("已完成“元气少女”的试听"))
        app.tap("确认修改")
        assertEquals("设置成功", app.lastToast())
        // 元气少女 is saved on the role as voice preset id 1.
        assertEquals(1, server.store.userRole(u.id, 1)!!.voicePresetId)
    }

    @Test
    fun menuSetsMemorySwitchesPinBackgroundIntimacyAndResets() {
        vipAccount()
        val u = login()
        val ur = server.store.userRole(u.id, 1)!!
        openChat()
        openMenu()
        app.tap("修改>")
        app.tap("无限制")
        app.tap("确认")
        // The unlimited memory option costs more points than the new account has, even as a VIP,
        // so the recharge prompt appears.
        assertEquals("积分不足，请充值", app.lastToast())
        assertTrue(app.screen().contains("积分充值"))
        app.back()
        openChat()
        openMenu()
        // Each switch is the first numbered element after its label, and each tap flips the server
        // flag before the next assertion.
        app.tap(numbersAfter("主动发消息").first())
        assertFalse(ur.allowProactive)
        app.tap(numbersAfter("显示朋友圈").first())
        assertFalse(ur.showMoments)
        app.tap("置顶聊天")
        openMenu()
        assertTrue(app.screen().contains("取消置顶"))
        app.tap("聊天背景")
        assertTrue(ur.chatBg.startsWith("/chatBg/"))
        openMenu()
        app.tap("修改亲密度")
        app.type("请输入亲密度", "101")
        // The confirm button is the second numbered element after the hint. 101 lies outside 1-100
        // and is refused, while 50 is saved.
        val confirm = numbersAfter("提示：亲密度")[1]
        app.tap(confirm)
        assertEquals("亲密度范围为1-100", app.lastToast())
        app.type("请输入亲密度", "50")
        app.tap(confirm)
        assertEquals("修改成功", app.lastToast())
        assertTrue(app.screen().contains("亲密度50.0"))
        openMenu()
        app.tap("重置对话")
        assertEquals("已重置对话", app.lastToast())
        assertFalse(app.screen().contains("你好呀，我是林夕"))
        // Resetting empties both the screen and the server conversation.
        assertTrue(server.store.conversation(u.id, 1).isEmpty())
    }

    @Test
    fun customStickerNeedsARemarkAndAPhotoNeedsVip() {
        login()
        openChat()
        app.tap("表情")
        app.tap("添加表情")
        app.tap("确认添加")
        // Without a remark the sticker is not added.
        assertFalse(app.toasts().contains("添加成功"))
        app.type("请简要描述表情内容...", "开心")
        app.tap("确认添加")
        assertEquals("添加成功", app.lastToast())
        assertTrue(app.screen().contains("[img] 开心"))
        app.tap("照片")
        // A user without VIP who taps 照片 is sent to the VIP page instead of the chooser.
        app.tap("查看VIP特权")
        assertEquals("pages/vip/vip", app.activeRoute())
    }

    @Test
    fun aVipSendsAPhotoWithItsRemarkAndGetsAReply() {
        vipAccount()
        val u = login()
        openChat()
        app.tap("照片")
        assertTrue(app.screen().contains("待发送照片"))
        app.type("请简要描述照片内容...", "海边的日落")
        app.tap("发送照片")
        app.waitMs(1500)
        assertTrue(app.screen().contains("海边的日落"))
        assertTrue(app.screen().contains("你说“【图片】海边的日落”"))
        // The photo goes out as msgType 14, and the reply quotes it with the 【图片】 prefix.
        assertEquals(14, server.store.conversation(u.id, 1).first { it.isUser }.msgType)
    }
}
