/*
 * Subclassing TypeToken records an array of String as the generic type for JSON parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class StringArrayTypeToken : TypeToken<UTSArray<String>> {
	constructor() : super()
}
