package message

import app.AppTest
import appserver.User
import appserver.UserRole
import com.google.gson.JsonElement

/** Base of the tests of issue 7 (the message page): a guest user, the starter role's chat and a few screen helpers. */
abstract class MessageTest : AppTest() {
    /** Logs in as a guest (100 points, the starter role 林夕 on trial) and returns the server's user. */
    fun guest(): User {
        app.tap("游客登录")
        app.modal(true)
        return server.store.state.users.last()
    }

    /** Opens the starter role's chat from the chat list. */
    fun openChat() {
        app.tap("林夕")
        app.waitMs(1000)
    }

    fun send(text: String) {
        app.type("说点什么吧...", text)
        app.tap("发送")
    }

    fun userRole(u: User): UserRole = server.store.userRole(u.id, 1)!!

    /** The contents of the user's conversation with the starter role on the server, oldest first. */
    fun conversation(u: User): List<String> = synchronized(server.store) {
        server.store.conversation(u.id, 1).map { m -> m.content?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: "" }
    }

    /** Changes the server's state, as another device or the service team would. */
    fun edit(change: () -> Unit) = synchronized(server.store) {
        change()
        server.store.dirty = true
        server.store.saveIfDirty()
    }

    fun addRoleMessage(u: User, msgType: Int, content: JsonElement) = edit {
        server.store.addMessage(u.id, 1, false, msgType, content)
    }

    /** The number of the nearest numbered line at or above the first line that contains [text]. */
    fun numberAbove(text: String): Int {
        val lines = app.screen().lines()
        val at = lines.indexOfFirst { it.contains(text) }
        return (at downTo 0).firstNotNullOf { Regex("^\\s*\\[(\\d+)]").find(lines[it])?.groupValues?.get(1)?.toInt() }
    }

    /** The number of the first numbered line below the first line that contains [text]. */
    fun numberBelow(text: String): Int {
        val lines = app.screen().lines()
        val at = lines.indexOfFirst { it.contains(text) }
        return lines.drop(at + 1).firstNotNullOf { Regex("^\\s*\\[(\\d+)]").find(it)?.groupValues?.get(1)?.toInt() }
    }
}
