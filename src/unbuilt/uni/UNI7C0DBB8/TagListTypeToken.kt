/*
 * Subclassing TypeToken keeps UTSArray<Tag> available at runtime for typed JSON parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class TagListTypeToken : TypeToken<UTSArray<Tag>>()
