/*
 * Describes the invitation page entry as a UTSJSONObject, pairing its nested route under
 * pages/user with an InvitationPageStyle instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class InvitationPage : UTSJSONObject {
    var path: String
    var style: InvitationPageStyle
    internal constructor() : super() {
        path = "pages/user/invitation/invitation"
        style = InvitationPageStyle()
    }
}
