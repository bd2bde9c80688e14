/*
 * Subclassing TypeToken records MessageRes as the generic type for JSON parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class HistoryMessageResTypeToken : TypeToken<MessageRes> {
	constructor() : super()
}
