/*
 * Carries login data: a token and refresh token, each with an expiry, plus non-null uid and src.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class loginType (
    @JsonNotNull
    open var expire: Number,
    @JsonNotNull
    open var token: String,
    @JsonNotNull
    open var refreshExpire: Number,
    @JsonNotNull
    open var refreshToken: String,
    @JsonNotNull
    open var uid: Number,
    @JsonNotNull
    open var src: Number,
): UTSObject()
