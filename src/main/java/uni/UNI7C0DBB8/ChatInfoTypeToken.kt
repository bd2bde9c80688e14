/*
 * Subclassing TypeToken records ChatInfoRes as the generic type for JSON parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class ChatInfoTypeToken : TypeToken<ChatInfoRes> {
	constructor() : super()
}
