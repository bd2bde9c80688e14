package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

// Keeps the generic type PassThrough__3 available for gson at runtime
class ParsePtToken2: TypeToken<PassThrough__3>() {
}
