/*
 * TypeToken subclass keeping the WxPayAppRes type available at runtime.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class WxPayAppResTypeToken: TypeToken<WxPayAppRes>()
