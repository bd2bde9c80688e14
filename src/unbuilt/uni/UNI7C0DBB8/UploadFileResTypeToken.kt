package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

// Type token for parsing the upload response
class UploadFileResTypeToken: TypeToken<UploadFileRes> {

    /**
     * The subclass keeps the generic UploadFileRes type available at runtime for parsing.
     */
    constructor()
}
