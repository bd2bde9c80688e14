// Stand-in for the absent uni-app x runtime (io.dcloud.uts): UTSAndroid, the bridge to the Android
// host. The host sets [topActivity] and, if the app's static files are elsewhere, [staticDir].
package io.dcloud.uts

import android.app.Activity
import java.io.File

object UTSAndroid {
    /** The Activity that shows the current page; set by the host. */
    @Volatile
    var topActivity: Activity? = null

    /** The folder that "/static/..." paths resolve against. */
    @Volatile
    var staticDir: File = File("static")

    fun getTopPageActivity(): Activity? = topActivity

    /** "/static/a/b.png" (or "static/a/b.png") -> a path under [staticDir]; other paths are returned as given. */
    fun getResourcePath(path: String): String {
        val p = path.removePrefix("/")
        return if (p == "static" || p.startsWith("static/")) File(staticDir, p.removePrefix("static").removePrefix("/")).path else path
    }
}
