/*
 * Wraps the user id, copied from its ref, as the delete-account request body.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class ConfirmDeleteAccountRequest : UTSJSONObject {
    internal constructor(uidRef: Ref<String>) : super() {
        this.uid = uidRef.value
    }
    var uid: String
}
