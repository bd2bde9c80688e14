package uni.UNI7C0DBB8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 类型 Token，用于 Gson 反序列化
 */
class MomentListTypeToken : TypeToken<UTSArray<Moment>>() {
}
