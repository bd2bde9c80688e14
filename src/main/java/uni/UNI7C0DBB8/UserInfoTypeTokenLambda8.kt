package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

// Type token for parsing user info in the setup callback
class UserInfoTypeTokenLambda8: TypeToken<UserInfo> {

    /**
     * A separate token class of the same type as UserInfoTypeToken.
     */
    constructor()
}
