/*
 * Shows a VIP membership offer as a dialog page: a title image, four info images in a scroll area,
 * a card with the plan's current and original price, an open button and a close icon. On mount the
 * plan is fetched through getVipPlan, replacing the default plan the card first renders. The open
 * button sets showPayDialog, which is passed to the pay popup component as showDia and written
 * back through its update event. When the popup calls its callBack, handlePaySuccess hides the
 * popup, reloads the plan and closes this page, in that order.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.console

open class GenPagesDialogVipIndex : io.dcloud.uniapp.framework.Page {
    /**
     * Each scroll event on this page passes its scrollTop to scroller.emit, so whatever listens on
     * scroller sees this page's scroll offset while the dialog is open.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll({ options: OnPageScrollOptions ->
            scroller.emit(options.scrollTop);
        }, __ins);
    }
    companion object {
        /**
         * Runs once per page instance and returns the render function. All state (vipPlan,
         * showPayDialog) lives in this closure, so each opened dialog starts over from
         * defaultVipPlan and a hidden popup.
         */
        var setup = fun(__props: GenPagesDialogVipIndex): Any? {
            val __ins = getCurrentInstance()!!;
            // The proxy is cast to this class only so closeDialog can reach its `$page` and close
            // this exact dialog page.
            val __ctx = __ins.proxy as GenPagesDialogVipIndex;
            val __renderer = __ins.renderCache;
            val themeRootClass = useThemeRootClass();
            // Inside computed, the path is worked out again only if getThemeAssetPath reads
            // reactive state. If it reads none, the first path stays cached for the life of the
            // page.
            val dialogBgSrc = computed(fun(): String {
                return getThemeAssetPath("/static/images/vip/dialog.png");
            })
            val titleSrc = computed(fun(): String {
                return getThemeAssetPath("/static/images/vip/title.png");
            })
            // Starting from defaultVipPlan lets the card render price and originalPrice before the
            // fetch returns. If the fetch fails, the default stays on screen.
            val vipPlan = ref<VipPlan>(defaultVipPlan);
            // Drives the pay popup's visibility. It becomes true only through openVipPay or the
            // popup's own update event.
            val showPayDialog = ref(false);
            val info1 = computed(fun(): String {
                return getThemeAssetPath("/static/images/vip/1.png");
            })
            val info2 = computed(fun(): String {
                return getThemeAssetPath("/static/images/vip/2.png");
            })
            val info3 = computed(fun(): String {
                return getThemeAssetPath("/static/images/vip/3.png");
            })
            val info4 = computed(fun(): String {
                return getThemeAssetPath("/static/images/vip/4.png");
            })
            // The gen* helpers take their refs as parameters instead of closing over them. The
            // short wrappers below bind them to this instance's refs.
            val genLoadVipPlan = fun(vipPlan: Ref<VipPlan>) {
                // On success the whole plan object is replaced, so the card re-renders both
                // prices. On failure it only logs, and the previous plan is kept.
                getVipPlan(fun(plan: VipPlan) {
                    vipPlan.value = plan;
                }
                , fun() {
                    console.log("getVipPlan fail");
                });
            }
            val genOpenVipPay = fun(showPayDialog: Ref<Boolean>) {
                showPayDialog.value = true;
            }
            // The popup is hidden before the reload and before callBack, which is closeDialog
            // here. The dialog page therefore closes last, after the popup flag is already false.
            val genHandlePaySuccess = fun(showPayDialog: Ref<Boolean>, loadVipPlan: () -> Unit, callBack: () -> Unit) {
                showPayDialog.value = false;
                loadVipPlan();
                callBack();
            }
            val loadVipPlan = fun(){
                genLoadVipPlan(vipPlan);
            };
            val openVipPay = fun(){
                genOpenVipPay(showPayDialog);
            };
            // Closes this dialog page with a fade-out (only this one: the bind-account dialog a
            // payment opens stays). It is used by the close icon and, after payment, by
            // handlePaySuccess.
            val closeDialog = fun(){
                closeDialogPage(CloseDialogPageOptions(dialogPage = __ctx.`$page`, animationType = "fade-out"));
            };
            val handlePaySuccess = fun(){
                genHandlePaySuccess(showPayDialog, loadVipPlan, closeDialog);
            };
            // The plan is loaded once per mount, with no retry. Later refreshes come only from
            // handlePaySuccess.
            onMounted(fun(){
                loadVipPlan();
            });
            // The render function runs again whenever a value it reads changes: vipPlan,
            // showPayDialog or one of the computed image paths.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                        _uM<String, Any?>(),
                        "vip-dialog",
                        unref(themeRootClass)
                    ))), _uA(
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("image", _uM("src" to titleSrc.value, "class" to "vip-title"), null, 8, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "vip-scroll-wrap"), _uA(
                                _cE("scroll-view", _uM("class" to "vip-scroll", "scroll-y" to "true", "show-scrollbar" to "false"), _uA(
                                    _cE("view", _uM("class" to "vip-scroll-content"), _uA(
                                        _cE("image", _uM("src" to info1.value, "class" to "vip-info", "mode" to "widthFix"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("image", _uM("src" to info2.value, "class" to "vip-info", "mode" to "widthFix"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("image", _uM("src" to info3.value, "class" to "vip-info", "mode" to "widthFix"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("image", _uM("src" to info4.value, "class" to "vip-info", "mode" to "widthFix"), null, 8, _uA(
                                            "src"
                                        ))
                                    ))
                                ))
                            )),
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
                                _cE("view", _uM("class" to "vip-open-btn", "onClick" to openVipPay), _uA(
                                    _cE("text", _uM("class" to "vip-open-btn-text"), "立即开通")
                                ))
                            )),
                            _cE("image", _uM("class" to "close-icon", "onClick" to closeDialog, "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                        ))
                    ), 2),
                    _cV(unref(GenComponentsVipPayPopupClass), _uM("showDia" to showPayDialog.value, "onUpdate:showDia" to fun(v: Boolean){
                        showPayDialog.value = v;
                    }
                    , "plan" to vipPlan.value, "callBack" to handlePaySuccess), null, 8, _uA(
                        "showDia",
                        "onUpdate:showDia",
                        "plan"
                    ))
                ), 64);
            }
            ;
        }
        ;
        /**
         * Built once, on first access, by normalizing styles0 with _nCS. styles0 itself is a
         * getter that builds a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Under each class, the outer key is the ancestor selector the rules need: ""
                // applies with no ancestor, ".content " only inside the content view, and
                // ".theme-dark " only under an ancestor with that class. This is how the dark card
                // colors override the light ones. The var(--theme-…) colors come from theme
                // variables defined outside this file.
                return _uM("vip-dialog" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "var(--theme-bg-mask)", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "content" to _pS(_uM("width" to "703rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "backgroundColor" to "var(--theme-bg-card)", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "close-icon" to _uM(".content " to _uM("width" to "43rpx", "height" to "43rpx", "position" to "absolute", "top" to "10rpx", "right" to "10rpx")), "vip-title" to _uM(".content " to _uM("width" to "548rpx", "height" to "41rpx", "objectFit" to "contain")), "vip-scroll-wrap" to _uM(".content " to _uM("width" to "100%", "height" to "514rpx", "marginTop" to "15rpx")), "vip-scroll" to _uM(".content .vip-scroll-wrap " to _uM("width" to "100%", "height" to "514rpx")), "vip-scroll-content" to _uM(".content .vip-scroll-wrap " to _uM("width" to "100%", "alignItems" to "center", "paddingBottom" to "10rpx")), "vip-info" to _uM(".content .vip-scroll-wrap " to _uM("width" to "650rpx", "objectFit" to "contain", "marginBottom" to "10rpx")), "vip-card" to _uM("" to _uM("width" to "650rpx", "marginTop" to "15rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx", "justifyContent" to "space-between", "backgroundColor" to "rgba(255,249,255,0.92)", "borderTopColor" to "rgba(188,151,255,0.9)", "borderRightColor" to "rgba(188,151,255,0.9)", "borderBottomColor" to "rgba(188,151,255,0.9)", "borderLeftColor" to "rgba(188,151,255,0.9)", "boxShadow" to "0 12rpx 30rpx rgba(137, 96, 227, 0.08)"), ".theme-dark " to _uM("backgroundColor" to "#262626", "borderTopColor" to "rgba(160,126,237,0.9)", "borderRightColor" to "rgba(160,126,237,0.9)", "borderBottomColor" to "rgba(160,126,237,0.9)", "borderLeftColor" to "rgba(160,126,237,0.9)", "boxShadow" to "0 12rpx 30rpx rgba(0, 0, 0, 0.18)")), "vip-card-top" to _uM(".vip-card " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "vip-name" to _uM(".vip-card " to _uM("fontSize" to "40rpx", "lineHeight" to "58rpx", "color" to "#36336E"), ".theme-dark .vip-card " to _uM("color" to "#efe8ff")), "vip-tag" to _uM(".vip-card " to _uM("height" to "62rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "borderTopLeftRadius" to "31rpx", "borderTopRightRadius" to "31rpx", "borderBottomRightRadius" to "31rpx", "borderBottomLeftRadius" to "31rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(255,230,242,0.96)"), ".theme-dark .vip-card " to _uM("backgroundColor" to "rgba(255,205,228,0.18)")), "vip-tag-text" to _uM(".vip-card " to _uM("fontSize" to "37rpx", "lineHeight" to "42rpx", "fontWeight" to 500, "color" to "#ff5aa8"), ".theme-dark .vip-card " to _uM("color" to "#ff9bc8")), "vip-price-row" to _uM(".vip-card " to _uM("flexDirection" to "row", "alignItems" to "flex-end", "marginTop" to "5rpx")), "vip-price-unit" to _uM(".vip-card " to _uM("fontSize" to "40rpx", "lineHeight" to "42rpx", "color" to "#433d80", "marginRight" to "8rpx", "marginBottom" to "6rpx"), ".theme-dark .vip-card " to _uM("color" to "#f0e9ff")), "vip-price-value" to _uM(".vip-card " to _uM("fontSize" to "64rpx", "lineHeight" to "68rpx", "fontWeight" to 700, "color" to "#433d80"), ".theme-dark .vip-card " to _uM("color" to "#f0e9ff")), "vip-price-origin" to _uM(".vip-card " to _uM("fontSize" to "40rpx", "lineHeight" to "42rpx", "color" to "#9c96ab", "textDecoration" to "line-through", "marginLeft" to "18rpx", "marginBottom" to "6rpx")), "vip-open-btn" to _uM(".vip-card " to _uM("width" to "579rpx", "height" to "89rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "marginTop" to "18rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundImage" to "linear-gradient(to bottom, #9F72EA, #8461FF)")), "vip-open-btn-text" to _uM(".vip-card " to _uM("fontSize" to "32rpx", "lineHeight" to "48rpx", "color" to "#ffffff")));
            }
        /**
         * With inheritAttrs true, attributes the page does not declare pass through to its root
         * element.
         */
        var inheritAttrs = true;
        /**
         * The page declares no injections, emits, props or local components. The pay popup is
         * rendered straight from GenComponentsVipPayPopupClass, not looked up by name.
         */
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
