/*
 * Holds mutable app-wide state: socket fields, a uid defaulting to -1, a numeric src and
 * per-platform version strings.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

open class GenGlobalData {
    open var socketTask: Boolean = false
    open var uid: Number = -1
    open var socket: MySocket? = null
    open var momentsInterval: Number? = null
    open var src: Number = 1003
    open var ver: UTSJSONObject = object : UTSJSONObject(){
		var ios: String = "1.0.83"
		var android: String = "1.0.81"
		var mpwx: String = "1.0.5"
    }
}
