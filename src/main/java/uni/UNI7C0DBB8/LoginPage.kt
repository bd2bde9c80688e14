/*
 * Describes the login page entry as a UTSJSONObject, pairing its route path with a LoginPageStyle
 * instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class LoginPage : UTSJSONObject {
    var path: String
    var style: LoginPageStyle
    internal constructor() : super() {
        path = "pages/login/login"
        style = LoginPageStyle()
    }
}
