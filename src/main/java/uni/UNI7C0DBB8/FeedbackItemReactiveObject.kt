/*
 * Wraps a FeedbackItem so that every property read and write goes to the wrapped raw object. Each
 * getter passes the raw object, the property name, its current value and the readonly and shallow
 * flags to _tRG, and returns that result. Each setter first asks __v_canSet, then replaces the
 * value on the raw object and hands the old and new values to _tRS. FeedbackItem.__v_create builds
 * this wrapper, and __v_clone makes sibling wrappers that share the same raw object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives copies of the raw values, but all eight properties are
 * overridden without backing fields. Those copies are never read back here, so the state lives
 * only in __v_raw.
 */
internal class FeedbackItemReactiveObject(__v_raw: FeedbackItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FeedbackItem(__v_raw.id, __v_raw.content, __v_raw.adminReply, __v_raw.replyText, __v_raw.hasReply, __v_raw.status, __v_raw.createdAt, __v_raw.timeText), io.dcloud.uniapp.vue.IUTSReactive<FeedbackItem> {
    override var __v_raw: FeedbackItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Only the flags change. The clone wraps the same __v_raw, so a write through any clone is
     * seen by every other wrapper of that item.
     */
    open override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FeedbackItemReactiveObject {
        return FeedbackItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var id: Number
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped quietly, with no exception, and the
            // raw value stays as it was.
            if (!__v_canSet<Number>("id")) {
                return
            }
            // The previous value is captured before the raw field is overwritten, so _tRS gets
            // both values. For a status going from 0 to 1, it receives the raw object, "status", 0
            // and 1.
            var id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    open override var content: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet<String>("content")) {
                return
            }
            var content = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", content, value)
        }
    open override var adminReply: String?
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "adminReply", __v_raw.adminReply, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // adminReply is nullable, so the check uses String? and a null value is written
            // through like any other.
            if (!__v_canSet<String?>("adminReply")) {
                return
            }
            var adminReply = __v_raw.adminReply
            __v_raw.adminReply = value
            _tRS(__v_raw, "adminReply", adminReply, value)
        }
    open override var replyText: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "replyText", __v_raw.replyText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet<String>("replyText")) {
                return
            }
            var replyText = __v_raw.replyText
            __v_raw.replyText = value
            _tRS(__v_raw, "replyText", replyText, value)
        }
    open override var hasReply: Boolean
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "hasReply", __v_raw.hasReply, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet<Boolean>("hasReply")) {
                return
            }
            var hasReply = __v_raw.hasReply
            __v_raw.hasReply = value
            _tRS(__v_raw, "hasReply", hasReply, value)
        }
    open override var status: Number
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet<Number>("status")) {
                return
            }
            var status = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", status, value)
        }
    open override var createdAt: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "createdAt", __v_raw.createdAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet<String>("createdAt")) {
                return
            }
            var createdAt = __v_raw.createdAt
            __v_raw.createdAt = value
            _tRS(__v_raw, "createdAt", createdAt, value)
        }
    open override var timeText: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "timeText", __v_raw.timeText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet<String>("timeText")) {
                return
            }
            var timeText = __v_raw.timeText
            __v_raw.timeText = value
            _tRS(__v_raw, "timeText", timeText, value)
        }
    /**
     * These assignments run after the superclass constructor. They store the constructor's __v_raw
     * parameter and flags into the overriding fields.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
