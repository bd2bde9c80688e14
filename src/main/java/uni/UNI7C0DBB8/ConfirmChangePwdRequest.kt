/*
 * Carries the user id, current password and new password for the change-password call, copying
 * each value out of its ref when built.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class ConfirmChangePwdRequest : UTSJSONObject {
    internal constructor(uidRef: Ref<String>, passwordRef: Ref<String>, newPasswordRef: Ref<String>) : super() {
        this.uid = uidRef.value
        this.password = passwordRef.value
        this.newPassword = newPasswordRef.value
    }
    var uid: String
    var password: String
    var newPassword: String
}
