/*
 * Subclassing TypeToken records LastMessageRes as the generic type for JSON parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class LastMessageTypeToken : TypeToken<LastMessageRes> {
	constructor() : super()
}
