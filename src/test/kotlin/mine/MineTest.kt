package mine

import app.AppTest
import appserver.User
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Base of the mine-tab tests: a guest login onto the 我的 tab, and the picture the image chooser hands back. */
abstract class MineTest : AppTest() {
    /** The file the image chooser stand-in hands back (setting app.imageFile); a test writes it when it needs it. */
    val picture: File get() = File(dataDir, "picture.png")

    override fun settings(): kotlin.collections.Map<String, String> = mapOf("app.imageFile" to picture.path)

    /** Logs in as a guest (游客登录, confirm), opens the 我的 tab and returns the uid it shows. */
    fun guestOnMine(): Int {
        app.tap("游客登录")
        app.modal(true)
        app.tap("我的")
        return Regex("ID:(\\d+)").find(app.screen())!!.groupValues[1].toInt()
    }

    fun user(uid: Int): User = synchronized(server.store) { server.store.user(uid)!! }

    /** Writes a small PNG picture to [picture]. */
    fun writePicture(width: Int = 16, height: Int = 12) {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, 0x8c49fc)
        ImageIO.write(image, "png", picture)
    }
}
