/*
 * Subclassing TypeToken records AudioMsg as the generic type for JSON parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class AudioMsgTypeToken2 : TypeToken<AudioMsg> {
	constructor() : super()
}
