// Replacement of the cool-unix UI library's storage constant (outside code): the suffix of the key
// under which the lifted Storage class keeps an entry's expiry time ("<key>_deadtime").
package uni.UNI7C0DBB8

const val EXPIRES_SUFFIX: String = "_deadtime"
