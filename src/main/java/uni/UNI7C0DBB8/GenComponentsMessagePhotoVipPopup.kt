/*
 * Shows a centered popup with a promo image, a round close button and an action button, all built
 * on the cl-popup component. The component keeps no open state of its own. Whether it is visible
 * depends only on the required showDia prop, and it emits update:showDia so the parent can change
 * that prop, as with v-model. setup creates the computed class config and the event helpers once,
 * then returns a render function that rebuilds the vnode tree on every render. The companion
 * object declares the props, emits and styles the framework reads when it creates the component.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenComponentsMessagePhotoVipPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reads come through the $props delegate, so each render sees the current value the parent
     * passed.
     */
    open var showDia: Boolean by `$props`

    companion object {
        var setup: (props: GenComponentsMessagePhotoVipPopup) -> Any = fun(props: GenComponentsMessagePhotoVipPopup): Any {
            // The instance exists only while setup is running, so it is captured here and reused
            // later by emit and the render closure.
            val __temp = getCurrentInstance()!!
            val __props = __temp.proxy as GenComponentsMessagePhotoVipPopup
            val _cache = __temp.renderCache
            val rootClass = useThemeRootClass()
            // Event names sent through this helper should match the emits map, which declares only
            // update:showDia and viewVip.
            fun emit(event: String, vararg args: Any?) {
                __temp.emit(event, *args)
            }
            // Returns fixed class names for cl-popup's root, inner and container. Their rules in
            // styles0 make those layers transparent, so only the image shows.
            val popupPt = computed(fun(): UTSJSONObject {
                return _uO("className" to "photo-vip-popup-root", "inner" to _uO("className" to "popup-inner-custom"), "container" to _uO("className" to "photo-vip-popup-container"))
            }
            )
            // Every close path ends here: the close button, onViewVip, and cl-popup's own
            // update:modelValue, which fires on a mask tap because maskClosable is true.
            fun onUpdateShowDia(value: Boolean) {
                emit("update:showDia", value)
            }
            // Asks the parent to open the VIP page, then closes the popup
            fun onViewVip() {
                emit("viewVip")
                onUpdateShowDia(false)
            }
            return fun(): Any? {
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass)
                // swipeClose is false and showHeader is false, so the popup can only be closed by
                // a mask tap or the two buttons. The trailing 8 with modelValue and pt marks those
                // two as the props to diff on re-render.
                return _cV(_component_cl_popup, _uM("modelValue" to __props.showDia, "onUpdate:modelValue" to ::onUpdateShowDia, "direction" to "center", "swipeClose" to false, "size" to "664rpx", "showHeader" to false, "pt" to unref(popupPt), "safeArea" to false, "backgroundColor" to "transparent", "maskClosable" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The class list joins the static popup-content-fa with the theme root class.
                    // That class supplies the CSS variables used by the popup-action gradient.
                    return _uA(_cE("view", _uM("class" to _nC(_uA(
                        _uM<String, Any?>(),
                        "popup-content-fa",
                        unref(rootClass)
                    ))), _uA(_cE("view", _uM("class" to "photo-vip-popup"), _uA(_cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun(){
                        // Asks the parent to hide the popup. The prop does not change until the
                        // parent updates showDia.
                        onUpdateShowDia(false)
                    }), _uA(_cE("image", _uM("class" to "close-btn-bg", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))), 8, _uA("onClick")), _cE("image", _uM("class" to "popup-bg", "src" to "/static/images/vip/chooseimg.png", "mode" to "aspectFill")), _cE("view", _uM("class" to "popup-action", "onClick" to ::onViewVip), _uA(_cE("text", _uM("class" to "popup-action-text"), "查看VIP特权")))))), 2))
                }
                ), "_" to 1), 8, _uA("modelValue", "pt"))
            }
        }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "viewVip" to null)
        /**
         * showDia is a required Boolean, so a parent that omits it breaks the contract this popup
         * depends on to open and close.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showDia"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalizes styles0 once, on first access, and then reuses the result.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // popup-action is centered horizontally by left 50% plus translateX(-50%). Its
                // zIndex of 2 keeps it above the background image, and the close button's zIndex
                // of 3 keeps that button on top.
                return _uM("popup-content-fa" to _pS(_uM("width" to "664rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "!backgroundColor" to "rgba(0,0,0,0)")), "photo-vip-popup-root" to _pS(_uM("!backgroundColor" to "rgba(0,0,0,0)")), "popup-inner-custom" to _pS(_uM("!backgroundColor" to "rgba(0,0,0,0)", "!paddingBottom" to 0)), "photo-vip-popup-container" to _pS(_uM("!backgroundColor" to "rgba(0,0,0,0)")), "photo-vip-popup" to _pS(_uM("width" to "664rpx", "height" to "501rpx", "position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "popup-bg" to _pS(_uM("width" to "664rpx", "height" to "501rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx")), "close-btn-wrap" to _pS(_uM("position" to "absolute", "top" to "18rpx", "right" to "18rpx", "zIndex" to 3, "width" to "50rpx", "height" to "50rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "close-btn-bg" to _pS(_uM("width" to "44rpx", "height" to "44rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "close-icon" to _pS(_uM("width" to "22rpx", "height" to "22rpx")), "popup-action" to _pS(_uM("position" to "absolute", "left" to "50%", "bottom" to "44rpx", "transform" to "translateX(-50%)", "width" to "540rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(to bottom, var(--theme-brand-gradient-start), var(--theme-brand-gradient-end))", "zIndex" to 2)), "popup-action-text" to _pS(_uM("fontSize" to "32rpx", "lineHeight" to "40rpx", "color" to "#ffffff")))
            }
    }
}
