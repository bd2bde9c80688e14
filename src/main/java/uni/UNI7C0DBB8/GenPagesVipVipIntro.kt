/*
 * A membership plan intro page that shows one of two plans, chosen by the planId query value. On
 * load it reads planId, then calls getVipPlansV2 and copies the matching plan's name, price,
 * billing unit, per-day price and level into reactive refs that the render function reads. Tapping
 * the call to action checks the target level against the user's current vipLevel and then opens
 * the upgrade popup. A successful upgrade reloads the data, and swapping plans opens this page
 * again with the other planId.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesVipVipIntro : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Each scroll event's scrollTop is passed to getScroller().emit, so listeners there follow
        // this page's offset.
        io.dcloud.uniapp.framework.onPageScroll(fun(options: OnPageScrollOptions) {
            getScroller().emit(options.scrollTop)
        }, __ins)
    }
    companion object {
        var setup = fun(__props: GenPagesVipVipIntro): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesVipVipIntro;
            val _cache = __ins.renderCache;
            // Both watermark arrays are indexed by planId - 1, so planId 1 reads entry 0 and
            // planId 2 reads entry 1.
            val planMonthClassicWatermarkSrcs = _uA(
                "/static/images/vip-center/intro/vip29_n1-441.png",
                "/static/images/vip-center/intro/vip99_n1-350.png"
            );
            val planMonthPremiumWatermarkSrcs = _uA(
                "/static/images/vip-center/intro/vip29_n1-424.png",
                "/static/images/vip-center/intro/vip99_n1-333.png"
            );
            // Stays at 1 unless onLoad receives a planId that parses to a number from 1 to 2.
            val planId = ref<Number>(1);
            val planName = ref("");
            // The "--" placeholders stay on screen until loadIntroData finds a matching plan with
            // positive price and days.
            val price = ref("--");
            val priceUnit = ref("/月");
            val dayPrice = ref("--");
            val targetLevel = ref<Number>(0);
            val vipLevel = ref<Number>(0);
            val showUpgrade = ref(false);
            val upgradePlanId = ref<Number>(0);
            // As written this always returns false, so the page uses vi-page-light and the title
            // color #222036.
            val isPremiumTheme = computed(fun(): Boolean {
                return false;
            }
            );
            val pageTitleColor = computed(fun(): String { 
                if (isPremiumTheme.value) {
                    return "#FBEFCF";
                }
                return "#222036";
            }
            );
            val topWatermarkSrc = computed(fun(): String { 
                // An out-of-range planId falls back to the first entry: planId 3 gives index 2,
                // which is not below length 2, so entry 0 is used.
                val index = planId.value - 1;
                if ((index >= 0) && (index < planMonthClassicWatermarkSrcs.length)) {
                    return planMonthClassicWatermarkSrcs[index];
                }
                return planMonthClassicWatermarkSrcs[0];
            }
            );
            // Uses the same index rule as above but on the second array, and this is the image
            // that the render function draws as the vi-bg background.
            val bottomWatermarkSrc = computed(fun(): String { 
                val index = planId.value - 1;
                if ((index >= 0) && (index < planMonthPremiumWatermarkSrcs.length)) {
                    return planMonthPremiumWatermarkSrcs[index];
                }
                return planMonthPremiumWatermarkSrcs[0];
            }
            );
            // Rounds to one decimal and drops a trailing ".0": 29 gives "29.0", then "29"; 29.5
            // stays "29.5"; 29.96 rounds to "30.0", then "30".
            val formatMoney = fun(value: Number): String {
                val s = value.toFixed(1);
                if (s.substring(s.length - 2) == ".0") {
                    return s.substring(0, s.length - 2);
                }
                return s;
            }
            ;
            // Unlike formatMoney this keeps ".0": 29 over 30 days is 0.966…, which gives "1.0". A
            // zero or negative day count gives "--" instead of dividing.
            val formatDayPrice = fun(value: Number, days: Number): String {
                if (days <= 0) {
                    return "--";
                }
                return (value / days).toFixed(1);
            }
            ;
            val loadIntroData = fun(){
                getVipPlansV2(fun(res: VipPlansV2Res){
                    // vipLevel is refreshed on every response, so onUpgradeTap compares against
                    // the latest tier.
                    vipLevel.value = res.vipState.vipLevel;
                    var curDays: Number = 0;
                    var curPrice: Number = 0;
                    // The loop never breaks, so if several plans share the id, the last match
                    // wins.
                    for(i in res.plans){
                        if (numberEquals(i.id, planId.value)) {
                            planName.value = i.name;
                            curPrice = i.price;
                            curDays = i.days;
                            targetLevel.value = i.level;
                        }
                    }
                    // When nothing matches, curPrice and curDays stay 0 and the price fields keep
                    // their earlier values.
                    if (curPrice > 0 && curDays > 0) {
                        price.value = formatMoney(curPrice);
                        // Plans of 28 days or more are shown as monthly; a 7-day plan is shown as
                        // "/7天".
                        if (curDays >= 28) {
                            priceUnit.value = "/月";
                        } else {
                            priceUnit.value = "/" + curDays.toString(10) + "天";
                        }
                        dayPrice.value = formatDayPrice(curPrice, curDays);
                    }
                })
            }
            ;
            // The id argument is ignored; reloading refreshes vipLevel and the plan fields after
            // the purchase.
            val onUpgradeSuccess = fun(id: Number){
                loadIntroData();
            }
            ;
            val onUpgradeTap = fun(): Unit {
                // Target level 2 is never blocked, and neither is a target of 0 or a user with
                // vipLevel 0. For example, vipLevel 3 with target 1 shows the toast, while target
                // 2 goes on to the popup.
                val level = targetLevel.value;
                // Buying a plan below the current membership tier is not allowed
                if (level > 0 && !numberEquals(level, 2) && vipLevel.value > 0 && level < vipLevel.value) {
                    showToast(ShowToastOptions(title = "当前会员档位更高，暂不支持降级购买", icon = "none"));
                    return;
                }
                // The popup receives the planId as it is at tap time, held separately from the
                // page's own planId.
                upgradePlanId.value = planId.value;
                showUpgrade.value = true;
            }
            ;
            // Wired to the intro component's onSwap event. Ids of 0 or less are ignored, and an id
            // outside 1 to 2 makes the new page fall back to plan 1 in onLoad.
            val onUpgradePlanTap = fun(id: Number): Unit {
                if (id > 0) {
                    navigateTo(NavigateToOptions(url = "/pages/vip/vipIntro?planId=" + id.toString(10)));
                }
            }
            ;
            // Receives the popup's update:showDia event, which keeps showUpgrade in step when the
            // popup closes itself.
            val onVisibleChange = fun(value: Boolean){
                showUpgrade.value = value;
            }
            ;
            // A non-numeric planId parses to NaN, which fails both range checks, so the default
            // plan 1 is kept and the data still loads.
            onLoad(fun(options: OnLoadOptions){
                if (options["planId"] != null) {
                    val id = parseInt(options["planId"]!!);
                    if ((id >= 1) && (id <= 2)) {
                        planId.value = id;
                    }
                }
                loadIntroData();
            }
            );
            // Each _cE/_cV call passes patch flag 8 with the list of props that change on
            // re-render, and the root passes flag 2 because only its class is dynamic.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA(
                    _uM<String, Any?>(),
                    "vi-page",
                    (if (isPremiumTheme.value) {
                        "vi-page-premium"
                    } else {
                        "vi-page-light"
                    })
                ))), _uA(
                    _cE("image", _uM("class" to "vi-bg", "src" to bottomWatermarkSrc.value, "mode" to "scaleToFill"), null, 8, _uA(
                        "src"
                    )),
                    _cV(unref(genComponentsHeaderClass), _uM("title" to planName.value, "showBack" to true, "showBg" to false, "titleColor" to pageTitleColor.value), null, 8, _uA(
                        "title",
                        "titleColor"
                    )),
                    _cE("scroll-view", _uM("class" to "vi-scroll", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "zw")),
                        _cE("view", _uM("class" to "vi-content"), _uA(
                            _cV(unref(genComponentsVipVipIntroStandardClass), _uM("planId" to planId.value, "name" to planName.value, "price" to price.value, "priceUnit" to priceUnit.value, "dayPrice" to dayPrice.value, "onCta" to onUpgradeTap, "onSwap" to onUpgradePlanTap), null, 8, _uA(
                                "planId",
                                "name",
                                "price",
                                "priceUnit",
                                "dayPrice"
                            ))
                        ))
                    )),
                    _cV(unref(genComponentsVipVipUpgradePopupClass), _uM("showDia" to showUpgrade.value, "planId" to upgradePlanId.value, "onUpdate:showDia" to onVisibleChange, "onSuccess" to onUpgradeSuccess), null, 8, _uA(
                        "showDia",
                        "planId"
                    ))
                ), 2);
            }
            ;
        }
        ;
        /**
         * Normalized from styles0 through _nCS once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * vi-scroll (zIndex 1) lies over vi-bg (zIndex 0), and the zw spacer pushes content below
         * the status bar plus 100rpx for the header.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "vi-page" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx")),
                    "vi-page-light" to _pS(_uM("backgroundColor" to "#ffffff")),
                    "vi-page-premium" to _pS(_uM("backgroundColor" to "#25182f")),
                    "vi-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "1333rpx", "zIndex" to 0)),
                    "vi-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "position" to "absolute", "height" to "100%", "top" to 0, "left" to 0, "zIndex" to 1)),
                    "vi-content" to _pS(_uM("position" to "relative", "zIndex" to 1, "width" to "750rpx")),
                    "zw" to _pS(_uM("height" to "var(--status-bar-height)", "marginBottom" to "100rpx"))
                );
            }
        /**
         * The page declares no props, emits, injections or locally registered components; the
         * child components are referenced directly in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
