// Stand-in for the app's backend server, which cannot be had: the program's entry points.
// `main` serves on the server.port setting (default 18080) with state in the app.dataDir setting;
// tests call startServer(port, dataDir) in-process (port 0 picks a free port) and stop() it.
// Settings (system property or app.properties): server.seed (default stubs/server/seed.json,
// relative to the working dir), server.replyDelayMs (default 800), server.tokenTtlMs.
package appserver

import io.dcloud.uniapp.host.Settings
import java.io.File

fun startServer(port: Int, dataDir: File): Server {
    val seed = File(Settings.get("server.seed", "stubs/server/seed.json"))
    return Server(Store.load(seed, dataDir), port, dataDir)
}

fun main() {
    val server = startServer(Settings.serverPort, Settings.dataDir)
    println("[appserver] serving http://127.0.0.1:${server.port}/app/ and ${server.wsUrl} (state in ${File(Settings.dataDir, "server-state.json").absolutePath})")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    Thread.currentThread().join()
}
