/*
 * Holds the starting snapshot of a touch gesture (start position, start distance, image size,
 * translation and crop box size) plus a touch flag, a mode and a direction; __v_create hands the
 * object to TouchStateReactiveObject for reactive wrapping.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TouchState (
    @JsonNotNull
    open var startX: Number,
    @JsonNotNull
    open var startY: Number,
    @JsonNotNull
    open var startDistance: Number,
    @JsonNotNull
    open var startImageWidth: Number,
    @JsonNotNull
    open var startImageHeight: Number,
    @JsonNotNull
    open var startTranslateX: Number,
    @JsonNotNull
    open var startTranslateY: Number,
    @JsonNotNull
    open var startCropBoxWidth: Number,
    @JsonNotNull
    open var startCropBoxHeight: Number,
    @JsonNotNull
    open var isTouching: Boolean = false,
    @JsonNotNull
    open var mode: String,
    @JsonNotNull
    open var direction: String
) : UTSReactiveObject() {
    /**
     * Each call builds a new wrapper around this same instance and passes the three flags through
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TouchStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
