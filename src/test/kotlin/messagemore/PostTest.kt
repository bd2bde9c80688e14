/*
 * Drives the moments page for two roles through the app. A like toggles the count on the like line
 * between 1 and 0. A send with nothing typed keeps the comment box open, while a typed comment
 * closes it and is listed as the user's. An image tap hands its full server URL to the image
 * preview. A video tap adds a player whose error event shows a toast.
 */
package messagemore

import io.dcloud.uniapp.host.HostUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PostTest : MessageMoreTest() {
    @Test
    fun listsLikesCommentsAndShowsMedia() {
        login()
        app.open("/pages/post/post?roleId=1")
        assertTrue(app.screen().contains("窗外的雨很好听"))
        // The first three numbers that numbersAfter gives for the post's text are taken, in screen
        // order, as the picture, the like button and the comment button.
        val (image, like, comment) = numbersAfter("窗外的雨很好听")
        app.tap(like)
        assertTrue(app.screen().lines().any { it.trim() == "[$like] [img] 1" })
        app.tap(like)
        assertTrue(app.screen().lines().any { it.trim() == "[$like] [img] 0" })

        app.tap(comment)
        // Sending with nothing typed must keep the comment box open, which the following check
        // relies on.
        app.tap("发送")
        assertTrue(app.screen().contains("发表评论"))
        app.type("说点什么吧...", "真好听")
        app.tap("发送")
        assertFalse(app.screen().contains("发表评论"))
        assertTrue(app.screen().contains("我： 真好听"))

        app.tap(image)
        assertEquals(listOf("http://127.0.0.1:${server.port}/moments/1/rain.jpg"), HostUi.previewImages)

        app.open("/pages/post/post?roleId=2")
        val video = numbersAfter("会议终于结束了")[0]
        assertTrue(app.screen().contains("[$video] [video http://127.0.0.1:${server.port}/moments/2/city.mp4] ▶"))
        app.tap(video)
        val player = lastNumberOf("[video")
        // The player is numbered after the tapped cover. Tapping the number just before the player
        // is expected to close it, leaving exactly one video line on screen.
        assertTrue(player > video)
        app.fire(player, "error", "{\"errMsg\":\"decode\"}")
        assertEquals("视频播放失败", app.lastToast())
        app.tap(player - 1)
        assertEquals(1, app.screen().split("[video").size - 1)
    }
}
