// Stand-in for the absent uni-app x app host's launcher: runs the app under Robolectric (the
// Android host) outside Maven's test phase, as JUnit's runner with one test that starts the app
// through AppHost and then reads console commands from stdin. Screens go to stdout; the app's own
// log lines (console.log) are sent to stderr so that stdout stays the console's.
package io.dcloud.uniapp.host

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.BufferedReader
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.PrintStream
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConsoleRun {
    @Test
    fun run() {
        val out = PrintStream(FileOutputStream(FileDescriptor.out), true, "UTF-8")
        System.setOut(PrintStream(FileOutputStream(FileDescriptor.err), true, "UTF-8"))
        val input = BufferedReader(InputStreamReader(System.`in`, Charsets.UTF_8))
        // Commands are echoed when they do not come from a terminal (a piped file), else prompted.
        val echo = System.getProperty("console.echo")?.toBoolean() ?: (System.console() == null)
        AppHost.start()
        Console(input, out, echo).run()
        out.flush()
        AppHost.stop()
    }
}

fun main() {
    val result = JUnitCore.runClasses(ConsoleRun::class.java)
    for (f in result.failures) {
        System.err.println("[host] the console ended with an error: " + f.message)
        System.err.println(f.trace)
    }
    System.out.flush()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
