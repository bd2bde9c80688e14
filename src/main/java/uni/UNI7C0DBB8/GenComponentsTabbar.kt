/*
 * Draws a fixed three-item bar at the bottom of the screen and moves between the app's tab pages.
 * Setup builds a computed list of NavItem entries, a switch handler and a render function. The
 * render function reads that list and marks as active the one item whose key equals the index
 * prop, which swaps in its active icon and text colour. Any item whose badge count is above zero
 * gets a red count bubble. The companion holds the prop declaration and a style map that is built
 * once, on first use.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * The app's own bottom tab bar. The tab pages hide the native bar and draw this one with the key
 * of their own tab in `index` ("chat", "shop" or "mine"). Tapping another tab switches to its page;
 * the chat tab carries the total unread count of the chat list as its badge.
 */
open class GenComponentsTabbar : VueComponent {
    /**
     * Hands the instance to VueComponent; all state lives in the setup closure, not in fields.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * The shown tab's key, compared as plain text with each NavItem.index. A value that matches
     * none of the three leaves every item inactive, and every tap then switches. The prop default
     * makes it "chat" when the page passes nothing.
     */
    open var index: String by `$props`
    companion object {
        var setup: (__props: GenComponentsTabbar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsTabbar
            val _cache = __ins.renderCache
            // The items are rebuilt whenever the unread total changes, so the badge follows the
            // chat list without any event of its own.
            val items = computed<UTSArray<NavItem>>(fun(): UTSArray<NavItem> {
                return _uA(
                    NavItem(index = "chat", title = "聊天", icon = "/static/images/tabbar/chat.png", iconActive = "/static/images/tabbar/chat-active.png", path = "/pages/chat/chat", badge = state.allUnReadNum),
                    NavItem(index = "shop", title = "商城", icon = "/static/images/tabbar/shop.png", iconActive = "/static/images/tabbar/shop-active.png", path = "/pages/shop/index", badge = 0),
                    NavItem(index = "mine", title = "我的", icon = "/static/images/tabbar/mine.png", iconActive = "/static/images/tabbar/mine-active.png", path = "/pages/user/mine/mine", badge = 0)
                )
            })
            // A tap on the tab that is already shown does nothing, so the page is not re-entered.
            val switchTo = fun(item: NavItem) {
                // Plain string equality on the tab keys, so only an exact key match counts as the
                // current tab.
                if (item.index == _ctx.index) {
                    return
                }
                // The item's path is passed as the url. The call has no success or fail callback,
                // so this code does nothing with the result of the switch.
                uni_switchTab(SwitchTabOptions(url = item.path))
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "tabbar"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(items.value, fun(item: NavItem, __key: Number, __index: Number, _cached: Any?): Any {
                        val active = item.index == _ctx.index
                        // Each item's key is its index, and the three keys differ, so each item
                        // keeps its own node across re-renders. The click handler captures that
                        // item for switchTo.
                        return _cE("view", _uM("key" to item.index, "class" to _nC(_uA("tabbar-item", _uM("tabbar-item-active" to active))), "onClick" to fun(){
                            switchTo(item)
                        }), _uA(
                            _cE("image", _uM("class" to "tabbar-icon", "src" to if (active) item.iconActive else item.icon, "mode" to "aspectFit"), null, 8, _uA("src")),
                            _cE("text", _uM("class" to _nC(_uA("tabbar-text", _uM("tabbar-text-active" to active)))), _tD(item.title), 3),
                            if (item.badge > 0) {
                                _cE("view", _uM("key" to 0, "class" to "tabbar-badge"), _uA(
                                    _cE("text", _uM("class" to "tabbar-badge-text"), _tD(if (item.badge > 99) "99+" else item.badge), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 10, _uA("onClick"))
                    }), 128)
                ))
            }
        }
        /**
         * Built on first access from styles0 and then kept for the life of the process.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // tabbar-item is position relative, so the absolute badge's top 6rpx and left
                // 130rpx are measured from its own item, not from the bar.
                return _uM("tabbar" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "height" to "120rpx", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "boxShadow" to "0 -2rpx 12rpx rgba(0, 0, 0, 0.06)", "zIndex" to 100)), "tabbar-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "position" to "relative")), "tabbar-icon" to _pS(_uM("width" to "48rpx", "height" to "48rpx")), "tabbar-text" to _pS(_uM("fontSize" to "22rpx", "color" to "#9e9e9e", "marginTop" to "6rpx")), "tabbar-text-active" to _pS(_uM("color" to "#8461ff")), "tabbar-badge" to _pS(_uM("position" to "absolute", "top" to "6rpx", "left" to "130rpx", "minWidth" to "32rpx", "height" to "32rpx", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ff5858", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "tabbar-badge-text" to _pS(_uM("fontSize" to "20rpx", "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares index as a String prop with "chat" as its default.
         */
        var props = _nP(_uM("index" to _uM("type" to "String", "default" to "chat")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "index"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
