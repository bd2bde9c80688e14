/*
 * Subclassing TypeToken records UserRoleStatus as the generic type for JSON parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class UserRoleStatusTypeToken : TypeToken<UserRoleStatus> {
	constructor() : super()
}
