/*
 * Reactive record of an image's width, height and loaded flag, with isLoaded starting false.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ImageInfo(
    @JsonNotNull
    open var width: Number,
    @JsonNotNull
    open var height: Number,
    @JsonNotNull
    open var isLoaded: Boolean = false
) : UTSReactiveObject() {
    /**
     * The wrapper keeps this instance as its raw target, so writes made through it change this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ImageInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
