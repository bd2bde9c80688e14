package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * JSON 处理类型
 */
class RetTypeToken: TypeToken<Ret>() {
}
