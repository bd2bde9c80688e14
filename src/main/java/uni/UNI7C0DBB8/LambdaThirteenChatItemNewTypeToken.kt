/*
 * Holds the same UTSArray<ChatItemNew> element type, for a second parsing call site.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class LambdaThirteenChatItemNewTypeToken : TypeToken<UTSArray<ChatItemNew>>() {
}
