package messagemore

import app.AppTest
import appserver.User

/** Base of the tests of issue 8 (message page, the rest): a logged-in user and a few screen helpers. */
abstract class MessageMoreTest : AppTest() {
    val phone = "13800138008"

    /** Logs in by SMS code (a new account: 100 points, role 1 林夕 on trial) and returns the server's user. */
    fun login(): User {
        loginBySms(phone)
        return user()
    }

    fun user(): User = server.store.state.users.first { it.phone == phone }

    /** The numbers of the numbered elements on the lines after the first line containing [text]. */
    fun numbersAfter(text: String): List<Int> {
        val lines = app.screen().lines()
        val from = lines.indexOfFirst { it.contains(text) }
        return lines.drop(from + 1).mapNotNull { Regex("^\\s*\\[(\\d+)]").find(it)?.groupValues?.get(1)?.toInt() }
    }
}
