/*
 * A second named TypeToken that also captures PassThrough__11 for Gson.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class ParsePtToken2 : TypeToken<PassThrough__11>() {
}
