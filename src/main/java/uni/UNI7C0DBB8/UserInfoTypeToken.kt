package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

// Type token for parsing user info in getUserInfo
class UserInfoTypeToken: TypeToken<UserInfo> {

    /**
     * Keeps the UserInfo type at runtime for parsing.
     */
    constructor()
}
