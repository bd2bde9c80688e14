package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

// Header sent with the avatar upload
class OnCropAuthParams: UTSJSONObject {

    var Authorization: String;

    internal constructor() {
        // The token is read once, when the object is built, so a later token change needs a new
        // instance.
        this.Authorization = getToken()
    }
}
