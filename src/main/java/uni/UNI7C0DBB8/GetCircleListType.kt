package uni.UNI7C0DBB8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

// Carries the generic moment-list type for JSON parsing.
class GetCircleListType : TypeToken<UTSArray<Moment>>()
