/*
 * Shows a user's VIP membership screen: on load it fetches the VIP state with the plan list and
 * the points balance, copies them into reactive refs, and a render function builds the page from
 * those refs. The plan-rule helpers (level lookup, lock, action label, price formatting) read the
 * loaded plans and current tier, so their answers change once loadVipState has filled them. Buying
 * goes through one popup: openUpgrade checks the lock, sets the plan id and opens it, and the
 * popup's success event reloads the VIP state. The page fetches again on each later show, but only
 * after the first load has finished.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * The VIP centre (pages/vip/vipCenter, opened from the premium role page): the user's main,
 * weekly and memory cards, the points balance, the experience-card deduction, the premium role
 * statistics, every plan with its price per day and lock, the benefits table and the premium
 * plan's introduction. Renewing, upgrading or buying a plan goes through the upgrade popup.
 */
open class GenPagesVipVipCenter : io.dcloud.uniapp.framework.Page {
    /**
     * Runs for each page instance; the scroll handler passes every scroll offset on to the emitter
     * returned by getScroller, so whatever listens there follows this page's scrolling.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        io.dcloud.uniapp.framework.onPageScroll(fun(options: OnPageScrollOptions) {
            getScroller().emit(options.scrollTop)
        }, __ins)
    }
    /**
     * Holds the setup function and the component options shared by every instance of the page.
     */
    companion object {
        /**
         * Creates all page state as local refs once per page instance, registers the load and show
         * hooks, and returns the render function; the helpers close over these refs, and the ones
         * defined later call the earlier ones through their references.
         */
        var setup = fun(__props: GenPagesVipVipCenter): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVipVipCenter
            val _cache = __ins.renderCache
            // True until the first VIP-state request answers, whether it succeeds or fails;
            // refreshes leave it false, so the skeleton only shows on first entry.
            val loading = ref(true)
            // Points balance; stays 0 until a balance request answers with code 200.
            val balance = ref<Number>(0)
            // Current tier from the server; 0 or less means no VIP, which turns off every lock and
            // every upgrade label.
            val vipLevel = ref<Number>(0)
            // Plan list as the server returns it, kept in that order for the plan rows; empty
            // until the first successful load.
            val plans = ref(_uA<VipPlanV2>())
            // Cards: the main plan, the weekly card and the memory add-on.
            val mainCardActive = ref(false)
            val mainCardPlanId = ref<Number>(0)
            val mainCardLevel = ref<Number>(0)
            val mainCardEndAt = ref("")
            val mainCardStartAt = ref("")
            val mainCardDays = ref<Number>(0)
            val weeklyCardActive = ref(false)
            val weeklyCardPlanId = ref<Number>(0)
            val weeklyCardLevel = ref<Number>(0)
            val weeklyCardEndAt = ref("")
            val weeklyCardStartAt = ref("")
            val weeklyCardDays = ref<Number>(0)
            val memoryCardActive = ref(false)
            val memoryCardPlanId = ref<Number>(0)
            val memoryCardLevel = ref<Number>(0)
            val memoryCardEndAt = ref("")
            val memoryCardStartAt = ref("")
            val memoryCardDays = ref<Number>(0)
            // The experience card's price is taken off a later monthly plan once.
            val has99Deduction = ref(false)
            // Formatted with formatMoney in the deduction notice, which only shows while
            // has99Deduction is true.
            val deduction99 = ref<Number>(0)
            // Premium role statistics, already formatted for display.
            val roleCount = ref("0")
            val buyoutValue = ref("0")
            val monthlyNewCount = ref("0")
            val monthlyNewValue = ref("0")
            // price99: the experience card (level 1); price299 with the other premium fields: the
            // highest plan, shown by the premium introduction.
            val price99 = ref("--")
            val price299 = ref("--")
            // Id and level of the highest plan, used by the premium introduction's button; both
            // stay 0 until a load finds a plan, and then that button does nothing.
            val premiumPlanId = ref<Number>(0)
            val premiumPlanLevel = ref<Number>(0)
            val premiumName = ref("")
            val premiumPriceUnit = ref("/月")
            val premiumDayPrice = ref("--")
            // Plan opened by the empty state's button; starts at 1 and is chosen again on every
            // successful load.
            val recommendPlanId = ref<Number>(1)
            // Bound two-way to the upgrade popup; upgradePlanId is set before this turns true, so
            // the popup receives the chosen plan together with the open flag.
            val showUpgradePopup = ref(false)
            val upgradePlanId = ref<Number>(0)
            fun gen_formatMoney_fn(amount: Number): String {
                // One decimal with a trailing ".0" dropped: 29 → "29", 9.9 → "9.9".
                val s = amount.toFixed(1)
                if (s.substring(s.length - 2) == ".0") {
                    return s.substring(0, s.length - 2)
                }
                return s
            }
            val formatMoney = ::gen_formatMoney_fn
            fun gen_formatDayPrice_fn(price: Number, days: Number): String? {
                // No price per day for a plan without days, rather than a division by zero.
                if (days <= 0) {
                    return null
                }
                // One decimal is kept even when it is zero, unlike formatMoney: 29 over 30 days is
                // 0.966… and shows "1.0"; 30 over 7 days shows "4.3".
                return (price / days).toFixed(1)
            }
            val formatDayPrice = ::gen_formatDayPrice_fn
            fun gen_priceUnit_fn(days: Number): String {
                // A month for 28 days or more, else the plan's own length (as the plan intro).
                if (days >= 28) {
                    return "/月"
                }
                // A shorter plan shows its own length: 7 days gives "/7天"; 28 days already counts
                // as a month.
                return "/" + days.toString(10) + "天"
            }
            val priceUnit = ::gen_priceUnit_fn
            fun gen_planLevel_fn(planId: Number): Number {
                // The first plan with a matching id decides the level.
                for (p in plans.value) {
                    if (numberEquals(p.id, planId)) {
                        return p.level
                    }
                }
                // Plans not loaded yet: ids follow the levels of the plan table.
                return planId
            }
            val planLevel = ::gen_planLevel_fn
            fun gen_isPlanLocked_fn(planId: Number): Boolean {
                // A plan below the current tier cannot be bought; the memory add-on (level 2)
                // stands beside every tier and is never locked. The same rule as the plan intro.
                val level = planLevel(planId)
                // Worked: at tier 3, a plan of level 1 is locked, level 2 is not (the add-on), and
                // levels 3 and above stay open. With tier 0, or a plan level of 0, nothing is
                // locked.
                return level > 0 && !numberEquals(level, 2) && vipLevel.value > 0 && level < vipLevel.value
            }
            val isPlanLocked = ::gen_isPlanLocked_fn
            // Asks the server for the balance of the uid held in the app's global data; any code
            // other than 200 leaves the shown balance unchanged, and a failed request is only
            // logged.
            fun gen_loadBalance_fn() {
                get("app/user/balance", _uO("uid" to getApp().globalData.uid), fun(res: UTSJSONObject){
                    if (numberEquals(res["code"], 200)) {
                        balance.value = res["data"] as Number
                    }
                }, fun(err: RequestFail){
                    console.log(err)
                })
            }
            val loadBalance = ::gen_loadBalance_fn
            // Success copies every part of the state in one pass and clears loading last; failure
            // clears loading and shows a toast but keeps whatever the refs held, so a failed
            // refresh keeps showing the previous data.
            fun gen_loadVipState_fn() {
                getVipPlansV2(fun(res: VipPlansV2Res){
                    val state = res.vipState
                    vipLevel.value = state.vipLevel
                    plans.value = res.plans
                    val main = state.mainPlan
                    // Comparing with true makes a missing active flag count as not held.
                    mainCardActive.value = main.active == true
                    // A missing plan id or level becomes 0, which openUpgrade treats as a card
                    // that isn't held.
                    mainCardPlanId.value = main.planId ?: 0
                    mainCardLevel.value = main.level ?: 0
                    mainCardEndAt.value = main.endAt ?: ""
                    mainCardStartAt.value = main.startAt ?: ""
                    mainCardDays.value = main.days ?: 0
                    val weekly = state.weeklyCard
                    weeklyCardActive.value = weekly.active == true
                    weeklyCardPlanId.value = weekly.planId ?: 0
                    weeklyCardLevel.value = weekly.level ?: 0
                    weeklyCardEndAt.value = weekly.endAt ?: ""
                    weeklyCardStartAt.value = weekly.startAt ?: ""
                    weeklyCardDays.value = weekly.days ?: 0
                    val memory = state.memoryCard
                    memoryCardActive.value = memory.active == true
                    memoryCardPlanId.value = memory.planId ?: 0
                    memoryCardLevel.value = memory.level ?: 0
                    memoryCardEndAt.value = memory.endAt ?: ""
                    memoryCardStartAt.value = memory.startAt ?: ""
                    memoryCardDays.value = memory.days ?: 0
                    has99Deduction.value = res.has99Deduction
                    deduction99.value = res.deduction99
                    // Counts are turned to text as they are, values go through formatMoney: 800
                    // shows "800" and 1234.56 shows "1234.6".
                    roleCount.value = res.stats.roleCount.toString(10)
                    buyoutValue.value = formatMoney(res.stats.buyoutValue)
                    monthlyNewCount.value = res.stats.monthlyNewCount.toString(10)
                    monthlyNewValue.value = formatMoney(res.stats.monthlyNewValue)
                    // One pass finds both the level-1 price and the highest plan; with several
                    // level-1 plans the last one sets price99, and on equal top levels the first
                    // plan is kept, because only a strictly higher level replaces it.
                    var top: VipPlanV2? = null
                    for (p in res.plans) {
                        if (numberEquals(p.level, 1)) {
                            price99.value = formatMoney(p.price)
                        }
                        if (top == null || p.level > top.level) {
                            top = p
                        }
                    }
                    // With no plans the premium fields keep their previous values: "--", an empty
                    // name and 0 on first load.
                    if (top != null) {
                        premiumPlanId.value = top.id
                        premiumPlanLevel.value = top.level
                        premiumName.value = top.name
                        price299.value = formatMoney(top.price)
                        premiumPriceUnit.value = priceUnit(top.days)
                        // A top plan without days shows "--" as its price per day.
                        premiumDayPrice.value = formatDayPrice(top.price, top.days) ?: "--"
                    }
                    // The plan intro shows plans 1 and 2: the experience card for a user without
                    // VIP, then the memory add-on while it is missing.
                    if (vipLevel.value <= 0) {
                        recommendPlanId.value = 1
                    } else if (!memoryCardActive.value) {
                        recommendPlanId.value = 2
                    } else {
                        // A VIP user who already holds the memory add-on is pointed back to plan
                        // 1.
                        recommendPlanId.value = 1
                    }
                    // Cleared only after every ref is set, so the first render after the skeleton
                    // already has complete data.
                    loading.value = false
                }, fun(){
                    // Cleared on failure too, so the page leaves the skeleton and shows the
                    // defaults or the last loaded data.
                    loading.value = false
                    uni_showToast(ShowToastOptions(title = "网络异常，请稍后重试", icon = "none"))
                })
            }
            val loadVipState = ::gen_loadVipState_fn
            fun gen_openIntro_fn(planId: Number) {
                // The plan id goes into the intro page's query as base-10 text.
                uni_navigateTo(NavigateToOptions(url = "/pages/vip/vipIntro?planId=" + planId.toString(10)))
            }
            val openIntro = ::gen_openIntro_fn
            // Reads recommendPlanId at click time, so it follows the latest successful load.
            fun gen_openRecommendedIntro_fn() {
                openIntro(recommendPlanId.value)
            }
            val openRecommendedIntro = ::gen_openRecommendedIntro_fn
            fun gen_openUpgrade_fn(planId: Number, level: Number) {
                // A card that is not held (plan 0, level 0) has nothing to renew.
                if (planId <= 0 || level <= 0) {
                    return
                }
                // The lock is checked before any state changes, so a locked plan only shows the
                // toast and the popup keeps its previous plan id.
                if (isPlanLocked(planId)) {
                    uni_showToast(ShowToastOptions(title = "当前会员档位更高，暂不支持降级购买", icon = "none"))
                    return
                }
                // Set before the open flag so the popup gets this plan as it opens.
                upgradePlanId.value = planId
                showUpgradePopup.value = true
            }
            val openUpgrade = ::gen_openUpgrade_fn
            fun gen_onUpgradePopupChange_fn(show: Boolean) {
                // Keeps the open flag in step when the popup closes itself; otherwise the flag
                // would stay true, and the next openUpgrade would set true again without any
                // change to react to.
                showUpgradePopup.value = show
            }
            val onUpgradePopupChange = ::gen_onUpgradePopupChange_fn
            // The plan id it receives is not used, and only the VIP state is reloaded, not the
            // balance.
            fun gen_onUpgradeSuccess_fn(planId: Number) {
                // The cards, level and locks change with the purchase.
                loadVipState()
            }
            val onUpgradeSuccess = ::gen_onUpgradeSuccess_fn
            fun gen_planAction_fn(plan: VipPlanV2): String {
                // Checks run in this order and the first match decides: a held card below the
                // current tier shows "不可降级" rather than "续费".
                if (isPlanLocked(plan.id)) {
                    return "不可降级"
                }
                // A plan counts as held only while its card is active; a matching id on an
                // inactive card falls through to the next checks.
                if ((mainCardActive.value && numberEquals(plan.id, mainCardPlanId.value)) || (weeklyCardActive.value && numberEquals(plan.id, weeklyCardPlanId.value)) || (memoryCardActive.value && numberEquals(plan.id, memoryCardPlanId.value))) {
                    return "续费"
                }
                // Worked: at tier 1 a plan of level 3 that isn't held gives "升级"; the add-on
                // (level 2), and any plan not held by a user without VIP, get "开通".
                if (vipLevel.value > 0 && !numberEquals(plan.level, 2) && plan.level > vipLevel.value) {
                    return "升级"
                }
                return "开通"
            }
            val planAction = ::gen_planAction_fn
            // Both requests start together and answer independently, in either order.
            onLoad(fun(_: OnLoadOptions){
                loadVipState()
                loadBalance()
            })
            // Back from the plan intro, where a plan may have been bought.
            onPageShow(fun(){
                // Skipped while the first load is still pending, as right after onLoad, which
                // keeps the two requests from being sent twice; later refreshes leave loading
                // false, so data updates in place without the skeleton.
                if (!loading.value) {
                    loadVipState()
                    loadBalance()
                }
            })
            return fun(): Any? {
                // The header and the upgrade popup sit outside the scroll view; inside it, the
                // first view is a spacer that pushes the content down by the status bar height
                // plus 100rpx.
                return _cE("view", _uM("class" to "vc-page"), _uA(
                    _cV(unref(GenComponentsHeaderClass), _uM("title" to "会员中心", "showBack" to true, "showBg" to false)),
                    _cE("scroll-view", _uM("class" to "vc-scroll", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "vc-zw")),
                        if (isTrue(loading.value)) {
                            // Two grey placeholder cards stand in while loading is true.
                            _cE("view", _uM("key" to 0, "class" to "vc-skeleton"), _uA(
                                _cE("view", _uM("class" to "vc-skeleton-card")),
                                _cE("view", _uM("class" to "vc-skeleton-card"))
                            ))
                        } else {
                            _cE(Fragment, _uM("key" to 1), _uA(
                                _cE("view", _uM("class" to "vc-balance"), _uA(
                                    _cE("text", _uM("class" to "vc-balance-label"), "积分余额"),
                                    _cE("text", _uM("class" to "vc-balance-value"), _tD(balance.value), 1)
                                )),
                                if (isTrue(mainCardActive.value)) {
                                    // The remaining days are drawn as text laid over the status
                                    // card; renewing and the intro both use the main plan's id.
                                    _cE("view", _uM("key" to 0, "class" to "vc-card"), _uA(
                                        _cV(unref(GenComponentsVipVipStatusCardClass), _uM("level" to mainCardLevel.value, "endAt" to mainCardEndAt.value, "days" to mainCardDays.value, "startAt" to mainCardStartAt.value, "onRenew" to fun(){
                                            // Renewal goes through openUpgrade, so a main plan
                                            // below the current tier is refused with the downgrade
                                            // toast.
                                            openUpgrade(mainCardPlanId.value, mainCardLevel.value)
                                        }, "onIntro" to fun(){
                                            openIntro(mainCardPlanId.value)
                                        }), null, 8, _uA(
                                            "level",
                                            "endAt",
                                            "days",
                                            "startAt"
                                        )),
                                        _cE("text", _uM("class" to "vc-card-days"), "剩余" + _tD(mainCardDays.value) + "天", 1)
                                    ))
                                } else {
                                    // Without an active main plan this empty state replaces the
                                    // card, and its button opens the recommended plan's intro.
                                    _cE("view", _uM("key" to 1, "class" to "vc-empty"), _uA(
                                        _cE("text", _uM("class" to "vc-empty-text"), "暂未开通会员"),
                                        _cE("view", _uM("class" to "vc-empty-btn", "onClick" to openRecommendedIntro), _uA(
                                            _cE("text", _uM("class" to "vc-empty-btn-text"), "了解会员")
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                },
                                if (isTrue(weeklyCardActive.value)) {
                                    // The weekly card repeats the main card's layout with its own
                                    // refs; when it isn't held only a placeholder is rendered.
                                    _cE("view", _uM("key" to 2, "class" to "vc-card"), _uA(
                                        _cV(unref(GenComponentsVipVipStatusCardClass), _uM("level" to weeklyCardLevel.value, "endAt" to weeklyCardEndAt.value, "days" to weeklyCardDays.value, "startAt" to weeklyCardStartAt.value, "onRenew" to fun(){
                                            openUpgrade(weeklyCardPlanId.value, weeklyCardLevel.value)
                                        }, "onIntro" to fun(){
                                            openIntro(weeklyCardPlanId.value)
                                        }), null, 8, _uA(
                                            "level",
                                            "endAt",
                                            "days",
                                            "startAt"
                                        )),
                                        _cE("text", _uM("class" to "vc-card-days"), "剩余" + _tD(weeklyCardDays.value) + "天", 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(memoryCardActive.value)) {
                                    // The memory add-on's card follows the same pattern with its
                                    // own refs.
                                    _cE("view", _uM("key" to 3, "class" to "vc-card"), _uA(
                                        _cV(unref(GenComponentsVipVipStatusCardClass), _uM("level" to memoryCardLevel.value, "endAt" to memoryCardEndAt.value, "days" to memoryCardDays.value, "startAt" to memoryCardStartAt.value, "onRenew" to fun(){
                                            openUpgrade(memoryCardPlanId.value, memoryCardLevel.value)
                                        }, "onIntro" to fun(){
                                            openIntro(memoryCardPlanId.value)
                                        }), null, 8, _uA(
                                            "level",
                                            "endAt",
                                            "days",
                                            "startAt"
                                        )),
                                        _cE("text", _uM("class" to "vc-card-days"), "剩余" + _tD(memoryCardDays.value) + "天", 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(has99Deduction.value)) {
                                    // The notice takes the card price from price99, so it shows
                                    // "--" there when no level-1 plan has loaded.
                                    _cE("view", _uM("key" to 4, "class" to "vc-deduction"), _uA(
                                        _cE("text", _uM("class" to "vc-deduction-text"), "已购¥" + _tD(price99.value) + "体验卡，开通月卡可抵扣¥" + _tD(formatMoney(deduction99.value)), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "vc-stats"), _uA(
                                    _cE("view", _uM("class" to "vc-stat"), _uA(
                                        _cE("text", _uM("class" to "vc-stat-value"), _tD(roleCount.value), 1),
                                        _cE("text", _uM("class" to "vc-stat-label"), "尊享角色")
                                    )),
                                    _cE("view", _uM("class" to "vc-stat"), _uA(
                                        _cE("text", _uM("class" to "vc-stat-value"), _tD(buyoutValue.value), 1),
                                        _cE("text", _uM("class" to "vc-stat-label"), "买断价值(积分)")
                                    )),
                                    _cE("view", _uM("class" to "vc-stat"), _uA(
                                        _cE("text", _uM("class" to "vc-stat-value"), _tD(monthlyNewCount.value), 1),
                                        _cE("text", _uM("class" to "vc-stat-label"), "本月上新")
                                    )),
                                    _cE("view", _uM("class" to "vc-stat"), _uA(
                                        _cE("text", _uM("class" to "vc-stat-value"), _tD(monthlyNewValue.value), 1),
                                        _cE("text", _uM("class" to "vc-stat-label"), "上新价值(积分)")
                                    ))
                                )),
                                _cE("view", _uM("class" to "vc-plans"), _uA(
                                    _cE("text", _uM("class" to "vc-plans-title"), "会员方案"),
                                    _cE(Fragment, null, RenderHelpers.renderList(plans.value, fun(plan, __key, __index, _cached): Any {
                                        // Worked out once per row for the grey button style; the
                                        // label comes from planAction, which checks the lock
                                        // again.
                                        val locked = isPlanLocked(plan.id)
                                        // Rows are keyed by plan id, so ids must be unique within
                                        // the list.
                                        return _cE("view", _uM("class" to "vc-plan", "key" to plan.id), _uA(
                                            _cE("view", _uM("class" to "vc-plan-info"), _uA(
                                                _cE("text", _uM("class" to "vc-plan-name"), _tD(plan.name), 1),
                                                _cE("text", _uM("class" to "vc-plan-price"), "¥" + _tD(formatMoney(plan.price)) + _tD(priceUnit(plan.days)) + " · 约¥" + _tD(formatDayPrice(plan.price, plan.days) ?: "--") + "/天", 1)
                                            )),
                                            if (plan.id >= 1 && plan.id <= 2) {
                                                _cE("view", _uM("key" to 0, "class" to "vc-plan-intro", "onClick" to fun(){
                                                    openIntro(plan.id)
                                                }), _uA(
                                                    _cE("text", _uM("class" to "vc-plan-intro-text"), "介绍")
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "vc-plan-btn",
                                                _uM("vc-plan-btn-locked" to locked)
                                            )), "onClick" to fun(){
                                                // A locked row still calls openUpgrade, which shows
                                                // the downgrade toast and leaves the popup closed.
                                                openUpgrade(plan.id, plan.level)
                                            }), _uA(
                                                _cE("text", _uM("class" to "vc-plan-btn-text"), _tD(planAction(plan)), 1)
                                            ), 10, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    }), 128)
                                )),
                                _cV(unref(GenComponentsVipVipBenefitsTableClass)),
                                _cV(unref(GenComponentsVipVipIntroPremiumClass), _uM("name" to premiumName.value, "price" to price299.value, "priceUnit" to premiumPriceUnit.value, "dayPrice" to premiumDayPrice.value, "onCta" to fun(){
                                    // Buys the highest plan; with no plans loaded its id and level
                                    // are 0, and openUpgrade returns without doing anything.
                                    openUpgrade(premiumPlanId.value, premiumPlanLevel.value)
                                }), null, 8, _uA(
                                    "name",
                                    "price",
                                    "priceUnit",
                                    "dayPrice"
                                ))
                            ), 64)
                        }
                    )),
                    _cV(unref(GenComponentsVipVipUpgradePopupClass), _uM("showDia" to showUpgradePopup.value, "planId" to upgradePlanId.value, "onUpdate:showDia" to onUpgradePopupChange, "onSuccess" to onUpgradeSuccess), null, 8, _uA(
                        "showDia",
                        "planId"
                    ))
                ))
            }
        }
        /**
         * Built on first access from the single style sheet below and kept from then on.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; styles reads it once and keeps the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // vc-scroll covers the whole page absolutely with zIndex 1; vc-card-days is
                // absolute inside vc-card, whose relative position anchors the remaining-days text
                // over the status card.
                return _uM(
                    "vc-page" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "backgroundColor" to "#f6f5fa")),
                    "vc-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "position" to "absolute", "height" to "100%", "top" to 0, "left" to 0, "zIndex" to 1)),
                    "vc-zw" to _pS(_uM("height" to "var(--status-bar-height)", "marginBottom" to "100rpx")),
                    "vc-skeleton-card" to _pS(_uM("width" to "675rpx", "height" to "264rpx", "marginTop" to "31rpx", "marginLeft" to "38rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundColor" to "#ebe9f2")),
                    "vc-balance" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to "20rpx", "marginRight" to "38rpx", "marginLeft" to "38rpx")),
                    "vc-balance-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#6b6880")),
                    "vc-balance-value" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to "bold", "color" to "#222036")),
                    "vc-card" to _pS(_uM("position" to "relative")),
                    "vc-card-days" to _pS(_uM("position" to "absolute", "top" to "56rpx", "right" to "70rpx", "fontSize" to "22rpx", "color" to "#FBEFCF")),
                    "vc-empty" to _pS(_uM("width" to "675rpx", "marginTop" to "31rpx", "marginLeft" to "38rpx", "paddingTop" to "40rpx", "paddingBottom" to "40rpx", "alignItems" to "center", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundColor" to "#25182f")),
                    "vc-empty-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#FBEFCF")),
                    "vc-empty-btn" to _pS(_uM("marginTop" to "24rpx", "paddingTop" to "14rpx", "paddingRight" to "40rpx", "paddingBottom" to "14rpx", "paddingLeft" to "40rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundColor" to "#FBEFCF")),
                    "vc-empty-btn-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#25182f", "fontWeight" to "bold")),
                    "vc-deduction" to _pS(_uM("marginTop" to "20rpx", "marginRight" to "38rpx", "marginLeft" to "38rpx", "paddingTop" to "18rpx", "paddingRight" to "24rpx", "paddingBottom" to "18rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#fff4e0")),
                    "vc-deduction-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#b36b00")),
                    "vc-stats" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "24rpx", "marginRight" to "38rpx", "marginLeft" to "38rpx", "paddingTop" to "24rpx", "paddingBottom" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#ffffff")),
                    "vc-stat" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center")),
                    "vc-stat-value" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#222036")),
                    "vc-stat-label" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "22rpx", "color" to "#9a98a8")),
                    "vc-plans" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "38rpx", "marginLeft" to "38rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#ffffff")),
                    "vc-plans-title" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to "bold", "color" to "#222036", "marginBottom" to "12rpx")),
                    "vc-plan" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "18rpx", "paddingBottom" to "18rpx", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f0eff5")),
                    "vc-plan-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "vc-plan-name" to _pS(_uM("fontSize" to "28rpx", "color" to "#222036", "fontWeight" to "bold")),
                    "vc-plan-price" to _pS(_uM("marginTop" to "6rpx", "fontSize" to "24rpx", "color" to "#6b6880")),
                    "vc-plan-intro" to _pS(_uM("marginRight" to "16rpx", "paddingTop" to "10rpx", "paddingRight" to "16rpx", "paddingBottom" to "10rpx", "paddingLeft" to "16rpx")),
                    "vc-plan-intro-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#7b5cff")),
                    "vc-plan-btn" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "28rpx", "paddingBottom" to "12rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#222036")),
                    "vc-plan-btn-locked" to _pS(_uM("backgroundColor" to "#c9c7d4")),
                    "vc-plan-btn-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#FBEFCF"))
                )
            }
        /**
         * No props, emits, injections or registered components; the child components are used
         * directly in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page with its options and setup, together with the factory that builds a
 * GenPagesVipVipCenter for each instance; the setup's cast holds because instances come from that
 * factory.
 */
val GenPagesVipVipCenterClass = CreateVueComponent(GenPagesVipVipCenter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesVipVipCenter.inheritAttrs, inject = GenPagesVipVipCenter.inject, props = GenPagesVipVipCenter.props, propsNeedCastKeys = GenPagesVipVipCenter.propsNeedCastKeys, emits = GenPagesVipVipCenter.emits, components = GenPagesVipVipCenter.components, styles = GenPagesVipVipCenter.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesVipVipCenter.setup(props as GenPagesVipVipCenter)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesVipVipCenter {
    return GenPagesVipVipCenter(instance, renderer)
})
