package app

import appserver.Server
import appserver.startServer
import io.dcloud.uniapp.host.AppHost
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

/**
 * Base of the app's tests: each test gets a fresh data folder, the server replacement started in-process on a free
 * loopback port, and the app started from its own `main` through the host (the console's API).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: Server
    lateinit var dataDir: File
    val app = AppHost

    /** Settings a test class needs before the app starts (system properties). */
    open fun settings(): kotlin.collections.Map<String, String> = emptyMap()

    @Before
    fun startApp() {
        dataDir = Files.createTempDirectory("app").toFile()
        server = startServer(0, dataDir)
        System.setProperty("server.port", server.port.toString())
        System.setProperty("app.dataDir", dataDir.path)
        System.setProperty("server.replyDelayMs", "100")
        for ((k, v) in settings()) System.setProperty(k, v)
        beforeStart()
        app.start()
    }

    /** Runs before the app starts: a test class resets here what the app keeps for the whole process. */
    open fun beforeStart() {}

    @After
    fun stopApp() {
        app.stop()
        server.stop()
        for (k in settings().keys) System.clearProperty(k)
        dataDir.deleteRecursively()
    }

    /** Logs a new user in by phone and SMS code through the login page, as a user does. */
    fun loginBySms(phone: String = "13800138000") {
        app.tap("手机验证码登录")
        app.type("请输入手机号", phone)
        app.tap("发送验证码")
        app.type("请输入验证码", server.smsCode(phone)!!)
        app.tap(lastNumberOf("[ ]"))
        app.tap("确定")
        app.waitMs(2000)
    }

    /** The number of the last screen line that contains [text]. */
    fun lastNumberOf(text: String): Int =
        Regex("\\[(\\d+)]").find(app.screen().lines().last { it.contains(text) && it.trim().startsWith("[") })!!.groupValues[1].toInt()
}
