/*
 * Subclassing TypeToken keeps the generic type UTSArray<NewRoleItem> available at runtime, so
 * Gson-style parsing can build a typed array.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class NewRoleItemListTypeToken : TypeToken<UTSArray<NewRoleItem>>()
