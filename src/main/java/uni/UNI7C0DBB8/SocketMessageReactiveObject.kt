/*
 * Wraps a SocketMessage so that its nine properties are read and written through reactive helpers
 * instead of directly. Reads pass through _tRG together with the wrapper's readonly and shallow
 * flags. Writes first check __v_canSet, then store into the wrapped __v_raw object and pass the
 * key, the old value and the new value to _tRS. All values live in __v_raw, which clones share.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The superclass is built from the raw object's values at creation, but every overridden property
 * below reads and writes __v_raw, so later changes to the raw object show through the wrapper.
 */
class SocketMessageReactiveObject(override var __v_raw: SocketMessage, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : SocketMessage(__v_raw.result, __v_raw.messageId, __v_raw.context, __v_raw.billing, __v_raw.messages, __v_raw.roleId, __v_raw.uid, __v_raw.msgType, __v_raw.isMeet), IUTSReactive<SocketMessage> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SocketMessageReactiveObject {
        // The clone keeps the same __v_raw, so the original and the clone see one set of values
        // and differ only in their flags.
        return SocketMessageReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
	override var result: MsgResult
		get() {
			return _tRG(__v_raw, "result", __v_raw.result, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// A refused write returns silently: no error is raised, and neither the raw object nor
			// _tRS is touched.
			if (!__v_canSet("result")) {
				return
			}
			// The old value is read before the assignment so that _tRS receives both values;
			// changing result from A to B passes A and then B.
			val result = __v_raw.result
			__v_raw.result = value
			_tRS(__v_raw, "result", result, value)
		}
	override var messageId: Number
		get() {
			return _tRG(__v_raw, "messageId", __v_raw.messageId, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("messageId")) {
				return
			}
			val messageId = __v_raw.messageId
			__v_raw.messageId = value
			_tRS(__v_raw, "messageId", messageId, value)
		}
	override var context: UTSJSONObject
		get() {
			return _tRG(__v_raw, "context", __v_raw.context, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("context")) {
				return
			}
			val context = __v_raw.context
			__v_raw.context = value
			_tRS(__v_raw, "context", context, value)
		}
	override var billing: UTSJSONObject
		get() {
			return _tRG(__v_raw, "billing", __v_raw.billing, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("billing")) {
				return
			}
			val billing = __v_raw.billing
			__v_raw.billing = value
			_tRS(__v_raw, "billing", billing, value)
		}
	override var messages: UTSArray<UTSJSONObject>
		get() {
			return _tRG(__v_raw, "messages", __v_raw.messages, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("messages")) {
				return
			}
			val messages = __v_raw.messages
			__v_raw.messages = value
			_tRS(__v_raw, "messages", messages, value)
		}
	override var roleId: Number
		get() {
			return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("roleId")) {
				return
			}
			val roleId = __v_raw.roleId
			__v_raw.roleId = value
			_tRS(__v_raw, "roleId", roleId, value)
		}
	override var uid: Number
		get() {
			return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("uid")) {
				return
			}
			val uid = __v_raw.uid
			__v_raw.uid = value
			_tRS(__v_raw, "uid", uid, value)
		}
	override var msgType: Number
		get() {
			return _tRG(__v_raw, "msgType", __v_raw.msgType, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("msgType")) {
				return
			}
			val msgType = __v_raw.msgType
			__v_raw.msgType = value
			_tRS(__v_raw, "msgType", msgType, value)
		}
	override var isMeet: Boolean
		get() {
			return _tRG(__v_raw, "isMeet", __v_raw.isMeet, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("isMeet")) {
				return
			}
			// The local is named meet, not isMeet, but it holds the old value just like the locals
			// in the other setters.
			val meet = __v_raw.isMeet
			__v_raw.isMeet = value
			_tRS(__v_raw, "isMeet", meet, value)
		}
}
