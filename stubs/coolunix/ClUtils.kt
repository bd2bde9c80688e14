// Replacement of the cool-unix UI library's small helpers (outside code): isNull, used by the
// lifted Refs class, and useParent, used by the lifted Page__1 class to find its cl-page.
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.getCurrentInstance

/** True when [value] is null. */
fun isNull(value: Any?): Boolean {
    return value == null
}

/**
 * The public instance of the nearest ancestor component registered under [name] (its options
 * name, e.g. "cl-page"), seen from the component whose setup is running; null when there is none.
 */
fun useParent(name: String): Any? {
    var parent = getCurrentInstance()?.parent
    while (parent != null) {
        if (parent.type?.resolvedOptions?.name == name) {
            return parent.proxy
        }
        parent = parent.parent
    }
    return null
}
