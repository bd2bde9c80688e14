package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

// Form data sent with the avatar upload
class OnCropFolderParams: UTSJSONObject {

    var folder: String;

    var isMini: String;

    internal constructor() {
        // Both values are fixed strings; isMini is the text "0", not a number.
        this.folder = "userAvatar"
        this.isMini = "0"
    }
}
