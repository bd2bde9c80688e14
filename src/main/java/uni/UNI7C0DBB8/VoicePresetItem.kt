/*
 * Holds one voice preset's nine non-null fields as a reactive data object. A separate wrapper
 * class builds its reactive view.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class VoicePresetItem constructor(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var tag: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var instructions: String,
    @JsonNotNull
    open var voiceType: String,
    @JsonNotNull
    open var pitch: Number,
    @JsonNotNull
    open var speed: Number,
    @JsonNotNull
    open var volume: Number,
) : UTSReactiveObject() {
    /**
     * Builds a VoicePresetItemReactiveObject around this instance with the given flags. That
     * wrapper reads and writes fields on this same object, so changes made through it land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VoicePresetItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
