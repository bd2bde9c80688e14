/*
 * Renders a VIP membership offer page: a scrollable view with a background image, a headline, and
 * a plan card showing the current and original price from a VipPlan, plus a pay popup. The setup
 * function builds reactive state, loads the plan when mounted and again when the popup reports a
 * successful payment, and returns a render function that reads that state. Headline and button
 * wording switch between opening and renewing based on state.isVip. The constructor forwards page
 * scroll offsets to scroller. The companion also holds static style tables keyed by class name,
 * with dark-theme overrides under ".theme-dark " selectors.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesVipVip : Page {
    /**
     * Registers a scroll listener bound to this page's own instance, so every scroll event passes
     * that page's scrollTop to scroller through emit.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance during component setup. getCurrentInstance()!! throws if
         * there is no active instance, so this must only run inside setup.
         */
        var setup: (vip: GenPagesVipVip) -> Any? = fun(vip: GenPagesVipVip): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVipVip
            val _cache = __ins.renderCache
            // Re-evaluates whenever state.isVip changes, which flips both the headline and the
            // button text on the next render.
            val isVip = computed<Boolean>(fun(): Boolean {
                return state.isVip
            })
            val themeRootClass = useThemeRootClass()
            // The background path goes through getThemeAssetPath rather than being used as a fixed
            // literal.
            val pageBgImg = computed<String>(fun(): String {
                return getThemeAssetPath("/static/images/vip/bg.png")
            })
            // Seeded with getDefaultVipPlan so the price row has values before the first load
            // returns. If loading fails, this default stays and only a log line is written.
            val vipPlan = ref<VipPlan>(getDefaultVipPlan())
            val showVipPayPopup = ref(false)
            // The success callback replaces the whole plan object, which re-renders the price, the
            // original price and the plan passed to the popup.
            fun loadVipPlan() {
                getVipPlan(fun(data: VipPlan){
                    vipPlan.value = data
                }
                , fun(){
                    console.log("getVipPlan fail")
                }
                )
            }
            // Only opens the popup. Closing happens when the popup emits update:showDia, which is
            // handled below.
            fun openVipPay() {
                showVipPayPopup.value = true
            }
            // Passed to the popup as callBack. It re-fetches the plan after payment, for example
            // so renewal pricing can replace the opening price.
            fun handlePaySuccess() {
                loadVipPlan()
            }
            // The first load waits until the page is mounted. Until then the card shows the
            // default plan.
            onMounted(fun(){
                loadVipPlan()
            }
            )
            // The fragment holds the scroll-view and the popup as siblings, so the popup is not
            // inside the scrolling content. The trailing numbers are Vue patch flags: 1 marks
            // dynamic text, 2 a dynamic class, 8 dynamic props named in the following array, and
            // 64 a stable fragment.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("scroll-view", _uM("class" to _nC(_uA(
                        _uM<String, Any?>(),
                        "container",
                        unref(themeRootClass)
                    ))), _uA(
                        _cE("image", _uM("class" to "page-bg", "src" to pageBgImg.value, "mode" to "widthFix"), null, 8, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("text", _uM("class" to "title"), _tD(if (isVip.value) {
                                "续费VIP，延续以下专属特权"
                            } else {
                                "开通VIP，解锁以下专属特权"
                            }
                            ), 1),
                            _cE("view", _uM("class" to "vip-card"), _uA(
                                _cE("view", _uM("class" to "vip-card-top"), _uA(
                                    _cE("text", _uM("class" to "vip-name"), "VIP月卡"),
                                    _cE("view", _uM("class" to "vip-tag"), _uA(
                                        _cE("text", _uM("class" to "vip-tag-text"), "限时优惠")
                                    ))
                                )),
                                _cE("view", _uM("class" to "vip-price-row"), _uA(
                                    _cE("text", _uM("class" to "vip-price-unit"), "￥"),
                                    _cE("text", _uM("class" to "vip-price-value"), _tD(vipPlan.value.price), 1),
                                    _cE("text", _uM("class" to "vip-price-origin"), "￥" + _tD(vipPlan.value.originalPrice), 1)
                                )),
                                _cE("view", _uM("class" to "vip-open-btn", "onClick" to ::openVipPay), _uA(
                                    _cE("text", _uM("class" to "vip-open-btn-text"), _tD(if (isVip.value) {
                                        "立即续费"
                                    } else {
                                        "立即开通"
                                    }
                                    ), 1)
                                ))
                            ))
                        ))
                    ), 2),
                    _cV(unref(GenComponentsVipPayPopupClass), _uM("showDia" to showVipPayPopup.value, "onUpdate:showDia" to fun(`value`: Boolean){
                        // Together with the showDia prop this forms a two-way binding, so the
                        // popup can close itself by emitting false.
                        showVipPayPopup.value = `value`
                    }
                    , "plan" to vipPlan.value, "callBack" to ::handlePaySuccess), null, 8, _uA(
                        "showDia",
                        "onUpdate:showDia",
                        "plan"
                    ))
                ), 64)
            }
        }
        /**
         * Normalized from styles0 only once, on first access, and then reused for the lifetime of
         * the class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        /**
         * Attributes passed to the page fall through to its root, and no props, emits, injections
         * or local components are declared. The popup is referenced directly through
         * GenComponentsVipPayPopupClass instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * A getter, so each access builds a fresh map. Outer keys are class names. Inner keys are
         * selector contexts: "" applies always, ".vip-card " applies only inside the card, and
         * ".theme-dark " applies under the dark theme root class supplied by useThemeRootClass.
         * The container background and title color read theme CSS variables. Content padding of
         * 386rpx and the card's 930rpx top margin place the card low over the widthFix background
         * image.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() = _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "position" to "relative", "backgroundColor" to "var(--theme-bg-page)")), "page-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "zIndex" to 0)), "content" to _pS(_uM("position" to "relative", "zIndex" to 1, "width" to "750rpx", "paddingTop" to "386rpx", "paddingBottom" to "80rpx", "alignItems" to "center")), "title" to _pS(_uM("width" to "750rpx", "textAlign" to "center", "fontSize" to "32rpx", "lineHeight" to "35rpx", "height" to "35rpx", "color" to "var(--theme-text-primary)")), "vip-card" to _uM("" to _uM("width" to "650rpx", "marginTop" to "930rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "paddingTop" to "30rpx", "paddingRight" to "28rpx", "paddingBottom" to "30rpx", "paddingLeft" to "28rpx", "justifyContent" to "space-between", "backgroundColor" to "rgba(255,249,255,0.92)", "borderTopColor" to "rgba(188,151,255,0.9)", "borderRightColor" to "rgba(188,151,255,0.9)", "borderBottomColor" to "rgba(188,151,255,0.9)", "borderLeftColor" to "rgba(188,151,255,0.9)", "boxShadow" to "0 12rpx 30rpx rgba(137, 96, 227, 0.08)"), ".theme-dark " to _uM("backgroundColor" to "#262626", "borderTopColor" to "rgba(160,126,237,0.9)", "borderRightColor" to "rgba(160,126,237,0.9)", "borderBottomColor" to "rgba(160,126,237,0.9)", "borderLeftColor" to "rgba(160,126,237,0.9)", "boxShadow" to "0 12rpx 30rpx rgba(0, 0, 0, 0.18)")), "vip-card-top" to _uM(".vip-card " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "vip-name" to _uM(".vip-card " to _uM("fontSize" to "40rpx", "lineHeight" to "58rpx", "color" to "#36336E"), ".theme-dark .vip-card " to _uM("color" to "#efe8ff")), "vip-tag" to _uM(".vip-card " to _uM("height" to "62rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "borderTopLeftRadius" to "31rpx", "borderTopRightRadius" to "31rpx", "borderBottomRightRadius" to "31rpx", "borderBottomLeftRadius" to "31rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(255,230,242,0.96)"), ".theme-dark .vip-card " to _uM("backgroundColor" to "rgba(255,205,228,0.18)")), "vip-tag-text" to _uM(".vip-card " to _uM("fontSize" to "37rpx", "lineHeight" to "42rpx", "fontWeight" to 500, "color" to "#ff5aa8"), ".theme-dark .vip-card " to _uM("color" to "#ff9bc8")), "vip-price-row" to _uM(".vip-card " to _uM("flexDirection" to "row", "alignItems" to "flex-end", "marginTop" to "10rpx")), "vip-price-unit" to _uM(".vip-card " to _uM("fontSize" to "40rpx", "lineHeight" to "42rpx", "color" to "#433d80", "marginRight" to "8rpx", "marginBottom" to "6rpx"), ".theme-dark .vip-card " to _uM("color" to "#f0e9ff")), "vip-price-value" to _uM(".vip-card " to _uM("fontSize" to "64rpx", "lineHeight" to "68rpx", "fontWeight" to 700, "color" to "#433d80"), ".theme-dark .vip-card " to _uM("color" to "#f0e9ff")), "vip-price-origin" to _uM(".vip-card " to _uM("fontSize" to "40rpx", "lineHeight" to "42rpx", "color" to "#9c96ab", "textDecoration" to "line-through", "marginLeft" to "18rpx", "marginBottom" to "6rpx")), "vip-open-btn" to _uM(".vip-card " to _uM("width" to "579rpx", "height" to "89rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "marginTop" to "30rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundImage" to "linear-gradient(to bottom, #9F72EA, #8461FF)")), "vip-open-btn-text" to _uM(".vip-card " to _uM("fontSize" to "32rpx", "lineHeight" to "48rpx", "color" to "#ffffff")))
    }
}
