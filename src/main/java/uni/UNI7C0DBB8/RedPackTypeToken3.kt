/*
 * Subclassing TypeToken records RedPack as the generic type for JSON parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class RedPackTypeToken3 : TypeToken<RedPack> {
	constructor() : super()
}
