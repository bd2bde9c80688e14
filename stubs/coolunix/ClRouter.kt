// Replacement of the cool-unix UI library's router (outside code), reduced to what the lifted
// Page__1 and Ui classes call: `router.path()`, the path of the page on top ("/pages/x/y"), read
// from getCurrentPages().
package uni.UNI7C0DBB8

import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.minus

open class ClRouter {
    /** The current page's path with a leading slash; "" when no page is open. */
    open fun path(): String {
        val pages = getCurrentPages()
        if (pages.length == 0) {
            return ""
        }
        return "/" + pages[pages.length - 1].route
    }
}

val router: ClRouter = ClRouter()
