/*
 * Holds one navigation entry as six non-null fields. __v_create returns a NavItemReactiveObject
 * that wraps this very instance with the given flags, and the fields are open so that the wrapper
 * can override them.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class NavItem(
    @Suppress("JS_NAME") @JsonNotNull
    open var index: String,
    @Suppress("JS_NAME") @JsonNotNull
    open var title: String,
    @Suppress("JS_NAME") @JsonNotNull
    open var icon: String,
    @Suppress("JS_NAME") @JsonNotNull
    open var iconActive: String,
    @Suppress("JS_NAME") @JsonNotNull
    open var path: String,
    @Suppress("JS_NAME") @JsonNotNull
    open var badge: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NavItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
