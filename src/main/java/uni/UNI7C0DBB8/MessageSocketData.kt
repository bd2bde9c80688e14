/*
 * Builds a fixed-shape JSON object with a type tag and a data object, reading every passed ref and
 * the message once, at construction, so later changes to those refs do not alter an object already
 * built.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.parseInt

// Socket payload for a text message sent by the user.
class MessageSocketData(messageText: Ref<String>, userId: Number, roleText: Ref<String>, debug: kotlin.jvm.internal.Ref.BooleanRef, message: Message, yyJson: String) : UTSJSONObject() {
	var type = "message"
	/**
	 * createdAt is the construction time in ISO form, roleId is the role text run through
	 * parseInt, and contextMessages always starts as an empty array.
	 */
	var data: UTSJSONObject = _uO(
		"senderType" to "user",
		"messageText" to messageText.value,
		"createdAt" to Date().toISOString(),
		"userId" to userId,
		"roleId" to parseInt(roleText.value),
		"contextMessages" to UTSArray<Any?>(),
		"debug" to debug.element,
		"id" to message.id,
		"yyJson" to yyJson
	)
}
