/*
 * Holds an access_token and openid pair as a UTSJSONObject, both mutable strings.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class GenPagesLoginLoginLoginByPhoneData(access_token: String, openid: String): UTSJSONObject() {
    var access_token: String = access_token
    var openid: String = openid
}
