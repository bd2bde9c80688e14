/*
 * Builds a JSON body whose ids field joins strings with commas.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class MessageReadBody(array: UTSArray<String>) : UTSJSONObject() {
	/**
	 * For example, an array of "a" and "b" gives "a,b".
	 */
	var ids = array.join(",")
}
