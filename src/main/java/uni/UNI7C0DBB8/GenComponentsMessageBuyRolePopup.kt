/*
 * Renders a centered popup that asks the user to buy a role. It shows a close button, a fixed
 * title and description, the role's avatar, name and price, and a confirm button. The parent
 * supplies every value through required props and owns visibility: popup model changes come back
 * as update:showDia. The close and confirm taps only emit events, so hiding the popup or making
 * the purchase is left to the parent. The companion's setup returns a render function that reads
 * props from the component proxy on each render, while the styles, props and emits maps register
 * the component with the framework.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNREACHABLE_CODE", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsMessageBuyRolePopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Bound to the cl-popup modelValue, so it alone decides whether the popup is open.
     */
    open var showDia: Boolean by `$props`
    /**
     * Joined to roleAvatarPath by plain concatenation with no separator added, so "cdn/" + "a.png"
     * gives "cdn/a.png" but "cdn" + "a.png" gives "cdna.png".
     */
    open var staticHost: String by `$props`
    open var roleAvatarPath: String by `$props`
    open var roleDisplayName: String by `$props`
    /**
     * Shown as display text followed by a fixed unit suffix, so 30 renders as "30" plus that
     * suffix.
     */
    open var rolePrice: Number by `$props`
    companion object {
        /**
         * Runs once per instance, capturing the instance, its proxy and its render cache. The
         * returned function is called again on every re-render.
         */
        var setup: (__props: GenComponentsMessageBuyRolePopup) -> Any? = fun(__props: GenComponentsMessageBuyRolePopup): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMessageBuyRolePopup
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The popup's visibility is owned by the parent; changes are forwarded as an update event
            val updateShowDia = fun(value: Boolean) {
                emit("update:showDia", value)
            }
            return fun(): Any? {
                // The popup opens centered at 90% size, with no header, no swipe-to-close and a
                // transparent background. The pt object gives its inner part a custom class.
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass)
                // The flag 8 with ["modelValue"] marks modelValue as the only prop compared when
                // patching. The other popup props are constant.
                return _cV(_component_cl_popup, _uM<String, Any>("modelValue" to _ctx.showDia, "onUpdate:modelValue" to updateShowDia, "direction" to "center", "swipeClose" to false, "size" to "90%", "showHeader" to false, "pt" to GenComponentsMessageBuyRolePopupPt(), "safeArea" to false, "backgroundColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "popup-content-fa"), _uA(
                            _cE("view", _uM("class" to "memory-popup buy-content"), _uA(
                                _cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun(){
                                    emit("close")
                                }), _uA(
                                    _cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit")),
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "popup-title"), "试聊次数已用完"),
                                _cE("text", _uM("class" to "popup-desc"), "聊得不错？购买该角色继续聊吧！"),
                                _cE("view", _uM("class" to "popup-role"), _uA(
                                    _cE("image", _uM("class" to "role-avatar", "src" to _ctx.staticHost + _ctx.roleAvatarPath, "mode" to "aspectFit"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "role-info"), _uA(
                                        _cE("text", _uM("class" to "role-name"), _tD(_ctx.roleDisplayName), 1),
                                        _cE("view", _uM("class" to "price"), _uA(
                                            _cE("image", _uM("class" to "price-icon", "src" to "/static/images/mine/card-icon.png", "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "price-text"), _tD(_ctx.rolePrice) + "积分", 1)
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "confirm-btn", "onClick" to fun(){
                                    emit("confirm")
                                }), _uA(
                                    _cE("text", _uM("class" to "confirm-text"), "立即购买")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "modelValue"
                ))
            }
        }
        /**
         * Built lazily, once, by normalizing styles0. Later reads reuse the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Defines only the popup-content-fa class: full width, with children centered by flex on
         * both axes.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-content-fa" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the three events the setup emits. Only update:showDia carries a value, the new
         * visibility.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "close" to null, "confirm" to null)
        /**
         * All five props are required, so the parent must pass each one.
         */
        var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true), "staticHost" to _uM("type" to "String", "required" to true), "roleAvatarPath" to _uM("type" to "String", "required" to true), "roleDisplayName" to _uM("type" to "String", "required" to true), "rolePrice" to _uM("type" to "Number", "required" to true)))
        /**
         * showDia, the one Boolean prop, is the only key listed for casting.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showDia"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
