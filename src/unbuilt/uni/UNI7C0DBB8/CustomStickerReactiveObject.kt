/*
 * Wraps a CustomSticker so that reads and writes of its content and url go to the wrapped raw
 * object, in the same pattern as FeedbackItemReactiveObject. Getters pass the raw object, the
 * name, the current value and the flags to _tRG. Setters check __v_canSet, update the raw field
 * and give the old and new values to _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue._tRS

/**
 * Content and url are copied into the superclass only to satisfy its constructor. The overrides
 * never read those copies.
 */
internal class CustomStickerReactiveObject(__v_raw: CustomSticker, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CustomSticker(__v_raw.content, __v_raw.url), io.dcloud.uniapp.vue.IUTSReactive<CustomSticker> {
    override var __v_raw: CustomSticker
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone keeps the same raw sticker and changes only the three flags.
     */
    open override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CustomStickerReactiveObject {
        return CustomStickerReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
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
    open override var url: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet<String>("url")) {
                return
            }
            var url = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", url, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
