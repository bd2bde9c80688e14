/*
 * Named Gson TypeToken subclass that keeps PassThrough__11 reflectable at runtime.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class ParsePtToken1 : TypeToken<PassThrough__11>() {
}
