// Replacement of the cool-unix UI library's locale function t (outside code). cool-unix keys its
// messages by their Chinese source text and falls back to the key when the current language has
// no entry; this app ships no message tables and runs in Chinese, so every key is its own text.
package uni.UNI7C0DBB8

/** The text of [key] in the current language (the Chinese key itself). */
fun t(key: String): String {
    return key
}
