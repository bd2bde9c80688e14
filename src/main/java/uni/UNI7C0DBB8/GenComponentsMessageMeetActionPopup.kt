/*
 * Shows a centered confirmation popup that asks the user how point charges for meet mode should be
 * handled. The parent controls visibility through the required showDia prop and the update:showDia
 * event, in v-model style. The point prop fills in the per-round cost shown in the text. setup
 * builds the emit helpers once, then returns a render function that reads showDia and point from
 * the proxy on each render. Picking an option emits confirm with "auto" or "remind", then requests
 * closing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("USELESS_CAST")
open class GenComponentsMessageMeetActionPopup : VueComponent {
  @Suppress("UNUSED_PARAMETER")
  constructor(__ins: ComponentInternalInstance): super(__ins as GenericComponentInstance) {}
  /**
   * Reads and writes go straight to the props map, so the cast relies on the parent passing a
   * Boolean, as the required declaration below demands.
   */
  private val showDiaDelegate: Map<String, Any?> = `$props`;
  open var showDia: Boolean
    get() = showDiaDelegate.get("showDia") as Boolean
    set(value) {
      showDiaDelegate.put("showDia", value)
    }
  private val pointDelegate: Map<String, Any?> = `$props`;
  /**
   * Falls back to 0 through the prop default, so the text then says each round costs 0 points.
   */
  open var point: Number
    get() = pointDelegate.get("point") as Number
    set(value) {
      pointDelegate.put("point", value)
    }
  companion object {
    /**
     * Runs once per instance and returns the render function. getCurrentInstance and proxy are
     * force-unwrapped, so this only works while a component is being set up.
     */
    var setup: (__props: GenComponentsMessageMeetActionPopup) -> Any? = fun(props: GenComponentsMessageMeetActionPopup): Any? {
      val instance = getCurrentInstance()!!
      val __ins = instance.proxy!!
      val `$props` = __ins as GenComponentsMessageMeetActionPopup
      val `$ctx` = instance.renderCache
      // Forwards a component event to the parent
      fun emit(event: String, vararg args: Any?) {
        instance.emit(event, *args)
      }
      // The popup never writes showDia itself. It asks the parent to change it, and the new value
      // comes back as a prop on the next render.
      val updateShow: (value: Boolean) -> Unit = fun(value: Boolean) {
        emit("update:showDia", value)
      }
      // Reports the chosen mode, then closes the popup
      val choose = fun(value: String) {
        emit("confirm", value)
        updateShow(false)
      }
      // Each call rebuilds the vnode tree from the current showDia and point.
      return fun(): Any? {
        val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass)
        // modelValue is tied to showDia, and cl-popup's own close requests go through updateShow.
        // The popup is 90% wide with no header and swipe-to-close turned off. The inner part gets
        // a custom class and a transparent background, so the white rounded card below supplies
        // the visible box.
        return _cV(_component_cl_popup, _uM("modelValue" to `$props`.showDia, "onUpdate:modelValue" to updateShow, "direction" to "center", "swipeClose" to false, "size" to "90%", "showHeader" to false, "pt" to object : UTSJSONObject(){
          var inner = object : UTSJSONObject(){
            var className = "popup-inner-custom"
          }
          }, "safeArea" to false, "backgroundColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
          return _uA(
            _cE("view", _uM("class" to "popup-content-fa"), _uA(
              _cE("view", _uM("class" to "meet-action-popup"), _uA(
                _cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun(){
                  updateShow(false)
                }
                ), _uA(
                  _cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                ), 8, _uA(
                  "onClick"
                )),
                _cE("text", _uM("class" to "popup-title"), "见面约会"),
                _cE("text", _uM("class" to "popup-desc"), " 开启见面模式后每轮对话消耗" + _tD(`$props`.point) + "积分，" + "为了不影响您的游玩体验，" + "您可以选择自动扣取积分，或者" + "10轮对话结束后询问是否继续约会 ", 1),
                _cE("view", _uM("class" to "btn-wrapper"), _uA(
                  _cE("view", _uM("class" to "action-btn primary-btn", "onClick" to fun(){
                    // Emits "auto", shown as auto-deducting points for 72 hours. The badge sits
                    // beside it in the same wrapper.
                    choose("auto")
                  }
                  ), _uA(
                    _cE("text", _uM("class" to "btn-text"), "72小时内自动扣积分")
                  ), 8, _uA(
                    "onClick"
                  )),
                  _cE("view", _uM("class" to "badge"), _uA(
                    _cE("text", _uM("class" to "badge-text"), "最佳体验")
                  ))
                )),
                _cE("view", _uM("class" to "action-btn secondary-btn", "onClick" to fun(){
                  // Emits "remind", shown as "remind me when it ends".
                  choose("remind")
                }
                ), _uA(
                  _cE("text", _uM("class" to "btn-text"), "结束时提醒我")
                ), 8, _uA(
                  "onClick"
                ))
              ))
            ))
          )
        }
        ), "_" to 1), 8, _uA(
          "modelValue"
        ))
      }
      ;
    }
    ;
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    /**
     * The parent can only listen for these two events. confirm carries one String, either "auto"
     * or "remind".
     */
    var emits: Map<String, Any?> = _uM("update:showDia" to null, "confirm" to null)
    /**
     * showDia must be supplied, while point is optional and defaults to 0.
     */
    var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true), "point" to _uM("type" to "Number", "default" to 0)))
    /**
     * Both keys are listed here so their incoming values are cast to the declared types.
     */
    var propsNeedCastKeys = _uA(
      "showDia",
      "point"
    )
    /**
     * Left empty because cl-popup is resolved by name inside the render function.
     */
    var components: Map<String, CreateVueComponent> = _uM()
    val styles0: Map<String, Map<String, Map<String, Any?>>>
      get() {
        // Each access builds a new map. Border radii and padding are given per side rather than as
        // shorthand.
        return _uM("popup-content-fa" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "meet-action-popup" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingBottom" to "50rpx")), "close-btn-wrap" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "6rpx", "marginRight" to "3rpx")), "close-icon" to _pS(_uM("width" to "43rpx", "height" to "43rpx")), "popup-title" to _pS(_uM("fontSize" to "36rpx", "color" to "#404040", "fontWeight" to "bold", "marginTop" to "-32rpx", "letterSpacing" to "2rpx", "lineHeight" to "48rpx")), "popup-desc" to _pS(_uM("fontSize" to "30rpx", "color" to "#222036", "lineHeight" to "48rpx", "letterSpacing" to "2rpx", "marginTop" to "30rpx", "marginBottom" to "40rpx", "paddingTop" to 0, "paddingRight" to "54rpx", "paddingBottom" to 0, "paddingLeft" to "54rpx")), "btn-wrapper" to _pS(_uM("position" to "relative", "width" to "600rpx", "paddingTop" to "30rpx", "marginBottom" to "30rpx", "alignItems" to "center")), "action-btn" to _pS(_uM("width" to "535rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "primary-btn" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)")), "secondary-btn" to _pS(_uM("backgroundColor" to "#f1a74e", "marginBottom" to "30rpx")), "btn-text" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#ffffff")), "badge" to _pS(_uM("position" to "absolute", "right" to "0rpx", "top" to "10rpx", "backgroundColor" to "#ff62b0", "height" to "47rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "badge-text" to _pS(_uM("fontSize" to "24rpx", "fontWeight" to "bold", "color" to "#ffffff")))
      }
    /**
     * The style map is normalized once, on first use, and then shared by all instances.
     */
    val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0)) }
  }
}
