/*
 * Does for NavItem what MyRoleReactiveObject does for MyRole. Each of the six fields is read
 * through _tRG and written on the wrapped __v_raw, with _tRS told of the change, but only after
 * __v_canSet allows it. Wrappers made by NavItem.__v_create or __v_clone share one raw NavItem and
 * differ only in their flags.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress(
    "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE",
    "UNCHECKED_CAST",
    "USELESS_CAST"
)
class NavItemReactiveObject : NavItem, IUTSReactive<NavItem> {
    @Suppress("JS_NAME")
    override var __v_raw: NavItem
    @Suppress("JS_NAME")
    override var __v_isReadonly: Boolean
    @Suppress("JS_NAME")
    override var __v_isShallow: Boolean
    @Suppress("JS_NAME")
    override var __v_skip: Boolean
    @Suppress("JS_NAME")
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NavItemReactiveObject {
        // Wraps __v_raw rather than this, so a clone of a clone still points straight at the
        // original NavItem.
        return NavItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The values passed to super only fill NavItem's required constructor arguments; the overrides
     * below never read them, so they do not follow later changes to raw.
     */
    constructor(__v_raw: NavItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(index = (__v_raw as NavItem).index, title = __v_raw.title, icon = __v_raw.icon, iconActive = __v_raw.iconActive, path = __v_raw.path, badge = __v_raw.badge) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var index: String
        get() {
            return _tRG(__v_raw, "index", __v_raw.index, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns without touching raw or calling _tRS.
            if (!__v_canSet("index")) {
                return
            }
            // Captured before the write so that _tRS receives the real previous value.
            val oldValue = this.__v_raw.index
            this.__v_raw.index = value
            _tRS(__v_raw, "index", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var icon: String
        get() {
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("icon")) {
                return
            }
            val oldValue = this.__v_raw.icon
            this.__v_raw.icon = value
            _tRS(__v_raw, "icon", oldValue, value)
        }
    /**
     * icon and iconActive are independent fields; setting one leaves the other unchanged.
     */
    override var iconActive: String
        get() {
            return _tRG(__v_raw, "iconActive", __v_raw.iconActive, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("iconActive")) {
                return
            }
            val oldValue = this.__v_raw.iconActive
            this.__v_raw.iconActive = value
            _tRS(__v_raw, "iconActive", oldValue, value)
        }
    /**
     * path is stored as given; this wrapper neither validates nor normalises it.
     */
    override var path: String
        get() {
            return _tRG(__v_raw, "path", __v_raw.path, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("path")) {
                return
            }
            val oldValue = this.__v_raw.path
            this.__v_raw.path = value
            _tRS(__v_raw, "path", oldValue, value)
        }
    override var badge: Number
        get() {
            return _tRG(__v_raw, "badge", __v_raw.badge, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // badge accepts any Number with no check here, so zero or negative values pass through
            // unchanged to raw.
            if (!__v_canSet("badge")) {
                return
            }
            val oldValue = this.__v_raw.badge
            this.__v_raw.badge = value
            _tRS(__v_raw, "badge", oldValue, value)
        }
}
