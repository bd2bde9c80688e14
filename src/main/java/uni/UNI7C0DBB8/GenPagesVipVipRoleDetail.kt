/*
 * Shows the detail page of one premium role, picked by the roleId page parameter, and lets the
 * user trial, claim, buy or chat with it according to flags the server returns. setup keeps the
 * page state in refs, derives all display text through computed values, and returns a render
 * function that reads them. onLoad starts three independent requests for VIP plans, role detail
 * and balance. The skeleton stays until both the plans and the detail callbacks have reported,
 * whether they succeed or fail. The bottom buttons dispatch to the claim, buy, trial or navigation
 * handlers, and a purchase that fails for lack of funds opens the recharge component, which is
 * bound to coins, need and balance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * Page class whose companion object supplies setup, styles and empty component options; the
 * constructor receives the internal instance and renderer name and passes them to Page.
 */
open class GenPagesVipVipRoleDetail : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Registers a page-scroll hook tied to this instance's __ins that forwards each scrollTop
        // value to scroller.emit.
        io.dcloud.uniapp.framework.onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop)
        }, __ins)
    }
    companion object {
        /**
         * setup runs once per page instance. Every handler and computed value below closes over
         * the locals declared here, so they share one roleId, one role ref and the two readiness
         * flags.
         */
        var setup = fun(__props: GenPagesVipVipRoleDetail): Any? {
            // getCurrentInstance is asserted non-null, so setup must run while the component is
            // being created.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVipVipRoleDetail
            val _cache = __ins.renderCache
            // uid is read from global data once, when setup runs. Every request below reuses this
            // captured value, and later changes to the global are not seen.
            val uid = getApp().globalData.uid;
            // roleId stays 0 until onLoad parses the query. It is a plain var, not a ref, so
            // changing it does not re-render, and each request reads it at call time.
            var roleId: Number = 0;
            // loading starts true so the first render shows the skeleton. Only tryFinishLoading
            // sets it to false, and nothing sets it back to true.
            val loading = ref(true);
            // Seeded with a placeholder role (id 0, price 0, every flag false, lastChat null), so
            // the computed values and template can read fields before the detail request returns.
            // loadRoleDetail replaces the whole object rather than patching fields.
            var role = ref(VipPremiumRoleDetailRes(role = VipPremiumRoleInfo(id = 0, roleName = "", tags = UTSArray(), avatarPath = "", description = "", price = 0, rarity = "", trialRounds = 0), canTrial = false, canBuy = false, owned = false, claimable = false, premiumQuotaRemaining = 0, locked = false, discount = 0, premiumQuotaPerOrder = 0, vipLevel = 0, isNewThisMonth = false, lastChat = null));
            // Holds display text, not a number: "--" until applyPlanPrices finds a plan at level 2
            // or above, then that plan's formatted lowest price, e.g. "25".
            var vipLevel = ref("--" as String);
            // Drives the recharge component's showDia prop. It opens in showChargeDialogHandle and
            // closes through chargeFinish or the component's update:showDia event.
            var coins = ref(false as Boolean);
            // Passed to the recharge component as showNeed; it is true only when need is positive,
            // that is, when the balance falls short of the price.
            var roleShare = ref(false as Boolean);
            var need = ref<Number>(0);
            // Set only by loadBalance on a 200 response. It stays 0 if that request fails or
            // returns another code, and it is not refreshed after a purchase attempt.
            var balance = ref<Number>(0);
            // Passed as the recharge component's callBack. It only closes the dialog and does not
            // reload the balance.
            var chargeFinish = fun() {
                coins.value = false;
            }
            // Called only from buyRole, with buyPrice as num.
            var showChargeDialogHandle = fun(num: Number) {
                // need is the price minus the current balance and can be negative. With balance 60
                // and price 95, need is 35 and roleShare is true. With balance 120, need is -25
                // and roleShare is false, but the dialog still opens.
                need.value = num - balance.value;
                roleShare.value = need.value > 0;
                coins.value = true;
            }
            var loadBalance = fun() {
                get("app/user/balance", _uO("uid" to uid), { res ->
                    if (numberEquals(res["code"], 200)) {
                        // The data field is cast straight to Number. Codes other than 200 leave
                        // balance unchanged with no message to the user.
                        balance.value = res["data"] as Number;
                    }
                }, {
                    console.log(it);
                });
            }
            // Opens the system image previewer with a one-element list; the hero's click handler
            // calls it with the avatar URL.
            var showImg = fun(src: String) {
                uni_previewImage(PreviewImageOptions(urls = _uA<String>(src)));
            }
            // Rounds to one decimal and drops a trailing ".0". For example, 30 becomes "30.0" and
            // then "30"; 29.96 also becomes "30"; 29.5 stays "29.5".
            var formatMoney = fun(n: Number): String {
                var s = n.toFixed(1);
                if (s.substring(s.length - 2) == ".0") {
                    return s.substring(0, s.length - 2);
                }
                return s;
            }
            var discountLabel = fun(rate: Number): String {
                // Turns a rate in 0..1 into the tenths-based figure used by the label. 0.95 gives
                // round(95) = 95, then 9.5, then "9.5". 0.8 gives 80, then 8, then "8.0", which is
                // trimmed below.
                var pct = (io.dcloud.uts.Math.round(rate * 100) / 10).toFixed(1);
                // Uses the same ".0" trim as formatMoney, then appends the discount suffix, so 0.8
                // yields "8折" and 0.95 yields "9.5折".
                if (pct.substring(pct.length - 2) == ".0") {
                    return pct.substring(0, pct.length - 2) + "折";
                }
                return pct + "折";
            }
            // 折后价:原价×折扣向下取整,加极小量抵消浮点误差
            var buyPrice = computed(fun(): Number {
                // Worked example: price 199 at discount 0.95 gives 189.05, which floors to 189,
                // and price 100 at 0.95 gives 95. A null, zero or negative discount returns the
                // original price unchanged.
                val d = role.value.discount;
                if (d != null && d > 0) {
                    return io.dcloud.uts.Math.floor(role.value.role.price * d + 0.000001);
                }
                return role.value.role.price;
            });
            // Concatenates staticHost and avatarPath without inserting a separator. The result
            // feeds both the hero image and the full-screen preview.
            var avatarSrc = computed(fun(): String {
                return staticHost + role.value.role.avatarPath;
            });
            // hero 左上角标签文案:已锁定→"需有效会员";否则→"尊享角色"
            var heroTag = computed(fun(): String {
                // Only locked is consulted. owned, canBuy and the other flags do not change this
                // text, and the template switches the tag icon and text colour on the same flag.
                if (role.value.locked) {
                    return "需有效会员";
                }
                return "尊享角色";
            });
            // Prefers the tags joined with a middle dot, so ["a","b"] gives "a·b". With no tags it
            // falls back to the full description, which the hero style cuts to one line with an
            // ellipsis.
            var subLine = computed(fun(): String {
                val tags = role.value.role.tags;
                if (tags.length > 0) {
                    return tags.join("·");
                }
                return role.value.role.description;
            });
            var trialText = computed(fun(): String {
                // trialRounds of 3 inserts 3 into the label. Zero or a negative count leaves the
                // bare trial text with no number.
                val n = role.value.role.trialRounds;
                if (n > 0) {
                    return "试聊" + n.toString(10) + "轮";
                }
                return "试聊";
            });
            // 底部主按钮文案:已拥有→开始对话;可领取→领取;可买→价签;不可买→开通会员解锁
            var primaryText = computed(fun(): String {
                // Checks run in the same order as onPrimary: owned, then claimable, then buyable.
                // A buyable role with price 100 and discount 0.95 reads "95积分·9.5折".
                val r = role.value;
                if (r.owned) {
                    return "开始对话";
                }
                if (r.claimable) {
                    return "凭资格免费领取";
                }
                // When canBuy is true but discount is null, this branch is skipped and the
                // membership fallback text is shown.
                if (r.canBuy && r.discount != null) {
                    return buyPrice.value.toString(10) + "积分·" + run {
                        val rr = r.discount!!;
                        discountLabel(rr)
                    };
                }
                return "开通会员解锁";
            });
            // 未拥有、未锁定、可购买且折扣在 (0,1) 之间时展示划线原价,其余隐藏
            var showOrigin = computed(fun(): Boolean {
                // Example: discount 0.95 on an unowned, unlocked, buyable role shows the
                // struck-through original price next to buyPrice. A discount of 1, 0 or null hides
                // it.
                val r = role.value;
                return !r.owned && !r.locked && r.canBuy && r.discount != null && r.discount!! > 0 && r.discount!! < 1;
            });
            // 锁定卡片说明文案,插入续费档位 vipLevel
            var unlockMsg = computed(fun(): String {
                // Reads vipLevel, so the text updates when the plans arrive and contains "--"
                // before that. It is shown only in the locked card.
                return "你已买断「" + role.value.role.roleName + "」，角色与全部聊天记录永久保留。尊享角色需有效会员(≥" + vipLevel.value + "档)才能继续对话续费后立即恢复;锁定期间她的主动消息照常送达。";
            });
            var lastChatText = computed(fun(): String {
                val lc = role.value.lastChat;
                // lastChat must be non-null and have a positive timestamp; a timestamp of 0 is
                // treated the same as having no history.
                if (lc != null && lc.at > 0) {
                    val d = Date(lc.at);
                    // getMonth is zero-based, hence the +1. The month and day come from the
                    // device's local time and are followed by lc.count.
                    return (d.getMonth() + 1).toString(10) + "月" + d.getDate().toString(10) + "日·共" + lc.count.toString(10) + "条对话";
                }
                return "暂无聊天记录";
            });
            var ctaBottomText = computed(fun(): String {
                // Only vipLevel varies here; the discount wording is a fixed literal and does not
                // read role.discount.
                return vipLevel.value + "档会员" + "95折" + "解锁";
            });
            var heroSub = computed(fun(): String {
                // Returns a fixed string and has no reactive dependency.
                return "开通即可试聊本月新角色";
            });
            var goMessage = fun() {
                // roleId goes into the query in base 10. updateChatList is called as soon as
                // navigateTo is issued, without waiting for the navigation to complete.
                uni_navigateTo(NavigateToOptions(url = "/pages/message/message?roleId=" + roleId.toString(10)));
                updateChatList();
            }
            var goVipCenter = fun() {
                // Serves both as the primary action when the role is neither owned, claimable nor
                // buyable and as the locked-state renew button.
                uni_navigateTo(NavigateToOptions(url = "/pages/vip/vipCenter"));
            }
            var onTrial = fun() {
                // canTrial is checked first. When it is false, only a toast naming the required
                // tier from vipLevel appears, and no request is sent.
                if (!role.value.canTrial) {
                    uni_showToast(ShowToastOptions(title = "尊享角色需 ≥" + vipLevel.value + "档会员才能试聊", icon = "none"));
                    return;
                }
                // The loading overlay is hidden in both the success and the error callback. On
                // error only a console log follows, with no toast.
                uni_showLoading(ShowLoadingOptions(title = "添加中"));
                get("app/role/trialRole", _uO("uid" to uid, "roleId" to roleId), { res ->
                    uni_hideLoading(null);
                    // A 200 code opens the chat directly. Any other code shows the server's msg,
                    // cast to String.
                    if (numberEquals(res["code"], 200)) {
                        goMessage();
                    } else {
                        uni_showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"));
                    }
                }, {
                    uni_hideLoading(null);
                    console.log(it);
                });
            }
            var claimRole = fun() {
                uni_showLoading(ShowLoadingOptions(title = "领取中"));
                // Unlike the trial and buy requests, this POST sends only roleId and not uid.
                post("app/vip/premium/claim", _uO("roleId" to roleId), { res ->
                    uni_hideLoading(null);
                    if (numberEquals(res["code"], 200)) {
                        uni_showToast(ShowToastOptions(title = "领取成功", icon = "success"));
                        goMessage();
                    } else {
                        uni_showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"));
                    }
                }, {
                    uni_hideLoading(null);
                    console.log(it);
                });
            }
            // On success the user goes straight to the chat. On a business failure the toast
            // always shows, and the charge dialog also opens when the message contains "不足".
            var buyRole = fun() {
                uni_showLoading(ShowLoadingOptions(title = "购买中"));
                get("app/role/buy", _uO("uid" to uid, "roleId" to roleId), { res ->
                    uni_hideLoading(null);
                    if (numberEquals(res["code"], 200)) {
                        uni_showToast(ShowToastOptions(title = "购买成功", icon = "success"));
                        goMessage();
                    } else {
                        var msg = res["msg"] as String;
                        // 余额不足时弹出充值弹窗
                        if (!numberEquals(msg.indexOf("不足", null), -1)) {
                            // The shortfall is computed from buyPrice, the discounted price,
                            // against the balance loaded when the page opened.
                            showChargeDialogHandle(buyPrice.value);
                        }
                        uni_showToast(ShowToastOptions(title = msg, icon = "none"));
                    }
                }, {
                    uni_hideLoading(null);
                    console.log(it);
                });
            }
            // owned takes precedence over claimable, and claimable over canBuy. Only when none of
            // the three is true does the tap open the VIP center.
            var onPrimary = fun() {
                if (role.value.owned) {
                    goMessage();
                } else if (role.value.claimable) {
                    claimRole();
                } else if (role.value.canBuy) {
                    buyRole();
                } else {
                    goVipCenter();
                }
            }
            // galleryReady records that the role detail request has finished, successfully or not;
            // planReady records the same for the plans request. Only tryFinishLoading reads them.
            var galleryReady = false;
            var planReady = false;
            // 角色详情与会员方案都返回后才关闭骨架屏
            var tryFinishLoading = fun() {
                // Whichever of the two callbacks finishes last flips loading. If either request
                // never calls back, the skeleton stays.
                if (galleryReady && planReady) {
                    loading.value = false;
                }
            }
            var loadRoleDetail = fun() {
                get("app/vip/premium/roleDetail", _uO("roleId" to roleId), { res ->
                    if (numberEquals(res["code"], 200) && res["data"] != null) {
                        // Round-trips the untyped data through JSON to build a typed
                        // VipPremiumRoleDetailRes. The !! throws if the parse yields null.
                        role.value = JSON.parse<VipPremiumRoleDetailRes>(JSON.stringify(res["data"]))!!;
                    } else {
                        uni_showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"));
                    }
                    // The flag is set after either branch, so a non-200 code still ends the
                    // skeleton and leaves the placeholder role on screen.
                    galleryReady = true;
                    tryFinishLoading();
                }, {
                    // On a network failure the skeleton still ends, the placeholder data shows,
                    // and a generic retry toast follows.
                    console.log(it);
                    galleryReady = true;
                    tryFinishLoading();
                    uni_showToast(ShowToastOptions(title = "网络异常，请稍后重试", icon = "none"));
                });
            }
            // 由会员方案确定续费档位:取等级 ≥2 的方案中的最低价作为 vipLevel 文案
            var applyPlanPrices = fun(res: VipPlansV2Res) {
                // minPrice 0 marks "no match yet". Example: plans (level 1, 10), (level 2, 30),
                // (level 3, 25). Level 1 is skipped, 30 is taken, then 25 replaces it, so vipLevel
                // becomes "25". With no plan at level 2 or above, vipLevel keeps "--".
                var minPrice: Number = 0;
                run {
                    var i: Number = 0;
                    while(i < res.plans.length){
                        val p = res.plans[i];
                        if (p.level >= 2 && (numberEquals(minPrice, 0) || p.price < minPrice)) {
                            minPrice = p.price;
                            // vipLevel is rewritten on every lower price rather than once after
                            // the loop; the final text is the same.
                            vipLevel.value = formatMoney(p.price);
                        }
                        i++;
                    }
                }
            }
            var loadPlans = fun() {
                // Both the success and failure callbacks set planReady. A failed plans request
                // therefore still lets the page leave the skeleton, with vipLevel left at "--".
                getVipPlansV2(fun(res: VipPlansV2Res){
                    applyPlanPrices(res);
                    planReady = true;
                    tryFinishLoading();
                }, fun(){
                    planReady = true;
                    tryFinishLoading();
                });
            }
            // Runs before any request. A missing roleId leaves it 0, and that or any parsed value
            // at or below 0 shows a not-found toast and goes back after 800 ms. None of the
            // loaders run in that case, so loading stays true.
            io.dcloud.uniapp.framework.onLoad(fun(options: OnLoadOptions){
                if (options.get("roleId") != null) {
                    roleId = parseInt(options.get("roleId") as String);
                }
                if (roleId <= 0) {
                    uni_showToast(ShowToastOptions(title = "角色不存在", icon = "none"));
                    setTimeout(fun(){
                        uni_navigateBack(NavigateBackOptions(delta = 1));
                    }, 800);
                    return;
                }
                // The three requests start together and can complete in any order. The skeleton
                // waits only for plans and detail, while balance updates whenever it arrives.
                loadPlans();
                loadRoleDetail();
                loadBalance();
            });
            // The render function reads refs through unref and computed values through .value, so
            // it re-runs when any of them change.
            return fun(): Any? {
                return _cE("view", _uM("class" to "vrd-page"), _uA(
                    _cE("view", _uM("class" to "vrd-bg-fa"), _uA(
                        _cE("image", _uM("class" to "vrd-bg", "src" to "/static/images/vip/premium/vip-detail-top.png", "mode" to "scaleToFill")),
                        _cE("image", _uM("class" to "vrd-bg bg-bottom", "src" to "/static/images/vip/premium/vip-detail-bottom.png", "mode" to "scaleToFill"))
                    )),
                    _cV(unref(GenComponentsHeaderClass), _uM("title" to "权益对比", "showBack" to true, "showBg" to false)),
                    _cE("scroll-view", _uM("class" to "vrd-scroll", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "vrd-zw")),
                        _cE("view", _uM("class" to "vrd-content"), _uA(
                            if (isTrue(unref(loading))) {
                                // Skeleton of one hero block and two fixed-size cards, shown while
                                // loading is true.
                                _cE("view", _uM("key" to 0, "class" to "vrd-skeleton"), _uA(
                                    _cE("view", _uM("class" to "vrd-skeleton-hero")),
                                    _cE("view", _uM("class" to "vrd-skeleton-card")),
                                    _cE("view", _uM("class" to "vrd-skeleton-card"))
                                ))
                            } else {
                                // Loaded content: the hero card, then either the locked cards or
                                // the intro and new-role cards, chosen by role.locked.
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cE("view", _uM("class" to "vrd-hero", "onClick" to fun(){
                                        showImg(avatarSrc.value);
                                    }), _uA(
                                        _cE("image", _uM("class" to "vrd-hero-img", "src" to avatarSrc.value, "mode" to "widthFix"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "vrd-hero-mask",
                                            _uM("vrd-hero-mask-locked" to unref(role).locked)
                                        ))), null, 2),
                                        if (isTrue(unref(role).locked)) {
                                            // The large lock icon, the darker mask class, the
                                            // small tag icon and the white tag text all follow
                                            // role.locked.
                                            _cE("image", _uM("key" to 0, "class" to "vrd-hero-lock", "src" to "/static/images/vip/premium/vip-detail-lock-lg.png", "mode" to "aspectFit"))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "vrd-hero-tag"), _uA(
                                            if (isTrue(unref(role).locked)) {
                                                _cE("image", _uM("key" to 0, "class" to "vrd-hero-tag-lock", "src" to "/static/images/vip/premium/vip-detail-lock-sm.png", "mode" to "aspectFit"))
                                            } else {
                                                _cE("image", _uM("key" to 1, "class" to "vrd-hero-tag-icon", "src" to "/static/images/vip/premium/vip-detail-vip-tag.png", "mode" to "aspectFit"))
                                            },
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "vrd-hero-tag-text",
                                                _uM("vrd-hero-tag-text-locked" to unref(role).locked)
                                            ))), _tD(heroTag.value), 3)
                                        )),
                                        if (isTrue(!unref(role).locked && unref(role).isNewThisMonth)) {
                                            // The NEW badge needs the role to be unlocked and
                                            // isNewThisMonth to be true.
                                            _cE("view", _uM("key" to 1, "class" to "vrd-hero-new"), _uA(
                                                _cE("text", _uM("class" to "vrd-hero-new-text"), "本月NEW")
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "vrd-hero-name"), _tD(unref(role).role.roleName), 1),
                                        _cE("text", _uM("class" to "vrd-hero-sub"), _tD(subLine.value), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    if (isTrue(unref(role).locked)) {
                                        // Locked branch: the explanation from unlockMsg, then the
                                        // last-chat summary and a fixed note that memory is kept.
                                        _cE(Fragment, _uM("key" to 0), _uA(
                                            _cE("view", _uM("class" to "vrd-lock-card"), _uA(
                                                _cE("image", _uM("class" to "vrd-lock-card-icon", "src" to "/static/images/vip/premium/vip-detail-lock-md.png", "mode" to "aspectFit")),
                                                _cE("text", _uM("class" to "vrd-lock-card-title"), "会员已到期·对话已锁定"),
                                                _cE("text", _uM("class" to "vrd-lock-card-desc"), _tD(unlockMsg.value), 1)
                                            )),
                                            _cE("view", _uM("class" to "vrd-last-card"), _uA(
                                                _cE("view", _uM("class" to "vrd-last-row"), _uA(
                                                    _cE("text", _uM("class" to "vrd-last-title"), "上次聊天"),
                                                    _cE("text", _uM("class" to "vrd-last-value"), _tD(lastChatText.value), 1)
                                                )),
                                                _cE("view", _uM("class" to "vrd-last-row vrd-last-row2"), _uA(
                                                    _cE("text", _uM("class" to "vrd-last-title"), "记忆"),
                                                    _cE("view", _uM("class" to "vrd-last-right"), _uA(
                                                        _cE("image", _uM("class" to "vrd-last-check", "src" to "/static/images/vip/premium/vip-detail-check.png", "mode" to "aspectFit")),
                                                        _cE("text", _uM("class" to "vrd-last-value"), "已完整保留")
                                                    ))
                                                ))
                                            ))
                                        ), 64)
                                    } else {
                                        // Unlocked branch: the full description, then the
                                        // new-roles card, whose two lines come from ctaBottomText
                                        // and heroSub.
                                        _cE(Fragment, _uM("key" to 1), _uA(
                                            _cE("view", _uM("class" to "vrd-intro-card"), _uA(
                                                _cE("text", _uM("class" to "vrd-intro-title"), "角色介绍"),
                                                _cE("text", _uM("class" to "vrd-intro-desc"), _tD(unref(role).role.description), 1)
                                            )),
                                            _cE("view", _uM("class" to "vrd-new-card"), _uA(
                                                _cE("image", _uM("class" to "vrd-new-card-bg", "src" to "/static/images/vip/premium/vip-detail-newcard-bg.png", "mode" to "scaleToFill")),
                                                _cE("view", _uM("class" to "vrd-new-card-content"), _uA(
                                                    _cE("image", _uM("class" to "vrd-new-card-icon", "src" to "/static/images/shop/vip-crown.png", "mode" to "aspectFit")),
                                                    _cE("view", _uM("class" to "vrd-new-card-texts"), _uA(
                                                        _cE("text", _uM("class" to "vrd-new-card-title"), "本月上新尊享角色"),
                                                        _cE("text", _uM("class" to "vrd-new-card-line"), _tD(ctaBottomText.value), 1),
                                                        _cE("text", _uM("class" to "vrd-new-card-line"), _tD(heroSub.value), 1)
                                                    ))
                                                ))
                                            ))
                                        ), 64)
                                    }
                                ), 64)
                            },
                            _cE("view", _uM("class" to "vrd-bottom-space"))
                        ))
                    )),
                    if (isTrue(!unref(loading))) {
                        // The fixed bottom bar appears only after loading ends, so its actions
                        // never run against the placeholder role.
                        _cE("view", _uM("key" to 0, "class" to "vrd-bottom"), _uA(
                            if (isTrue(unref(role).locked)) {
                                // For a locked role, a single full-width renew button opens the
                                // VIP center and a hint appears below it; no trial or buy button
                                // is offered.
                                _cE(Fragment, _uM("key" to 0), _uA(
                                    _cE("view", _uM("class" to "vrd-cta-full", "onClick" to goVipCenter), _uA(
                                        _cE("text", _uM("class" to "vrd-cta-full-text"), "续费恢复对话")
                                    )),
                                    _cE("text", _uM("class" to "vrd-locked-hint"), "续费任意有效档位即可恢复·记录与记忆不受影响")
                                ), 64)
                            } else {
                                // For an unlocked role, the trial button is greyed by the disabled
                                // class when canTrial is false but remains tappable, so onTrial
                                // can show its toast. The primary button sits beside it.
                                _cE("view", _uM("key" to 1, "class" to "vrd-bottom-row"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "vrd-trial",
                                        _uM("vrd-trial-disabled" to !unref(role).canTrial)
                                    )), "onClick" to onTrial), _uA(
                                        _cE("text", _uM("class" to "vrd-trial-text"), _tD(trialText.value), 1)
                                    ), 2),
                                    _cE("view", _uM("class" to "vrd-cta", "onClick" to onPrimary), _uA(
                                        _cE("text", _uM("class" to "vrd-cta-text"), _tD(primaryText.value), 1),
                                        if (isTrue(showOrigin.value)) {
                                            // Struck-through original price: the raw role.price
                                            // with the points suffix, crossed by the absolutely
                                            // positioned vrd-cta-origin-line.
                                            _cE("view", _uM("key" to 0, "class" to "vrd-cta-origin"), _uA(
                                                _cE("text", _uM("class" to "vrd-cta-origin-text"), _tD(unref(role).role.price) + "积分", 1),
                                                _cE("view", _uM("class" to "vrd-cta-origin-line"))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                ))
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenComponentsRechargeClass), _uM("showDia" to unref(coins), "onUpdate:showDia" to fun(value: Boolean){
                        trySetRefValue(coins, value);
                    }, "balance" to unref(balance), "callBack" to chargeFinish, "showNeed" to unref(roleShare), "need" to unref(need)), null, 8, _uA(
                        "showDia",
                        "balance",
                        "showNeed",
                        "need"
                    ))
                ));
            }
        };
        /**
         * Built lazily once from styles0 on first access and then reused by every instance of this
         * page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so this map is rebuilt on each read. Each entry's value is either a direct
         * style map or a map keyed by an ancestor selector string, which applies only under that
         * ancestor, e.g. vrd-hero-img inside .vrd-hero. vrd-trial-text has two contexts, so its
         * text turns grey inside .vrd-trial-disabled.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // vrd-bg-fa and vrd-scroll are both absolutely positioned over vrd-page with
                // zIndex 0 and 1, so the content scrolls over the background. vrd-bottom is fixed
                // with zIndex 10 and stays above both.
                return _uM(
                    "vrd-page" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "backgroundColor" to "#f5f5fe")),
                    "vrd-bg-fa" to _pS(_uM("position" to "absolute", "width" to "750rpx", "height" to "100%", "zIndex" to 0, "left" to 0, "top" to 0, "justifyContent" to "space-between")),
                    "vrd-bg" to _pS(_uM("width" to "750rpx", "height" to "590rpx")),
                    "bg-bottom" to _pS(_uM("width" to "750rpx", "height" to "590rpx")),
                    "vrd-bg-fade" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "590rpx", "zIndex" to 0, "backgroundImage" to "linear-gradient(to bottom, rgba(245, 245, 254, 0), #f5f5fe)")),
                    "vrd-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "position" to "absolute", "height" to "100%", "top" to 0, "left" to 0, "zIndex" to 1)),
                    "vrd-zw" to _pS(_uM("height" to "var(--status-bar-height)", "marginBottom" to "130rpx")),
                    "vrd-content" to _pS(_uM("position" to "relative", "zIndex" to 1, "width" to "750rpx")),
                    "vrd-share" to _pS(_uM("width" to "36rpx", "height" to "36rpx")),
                    "vrd-hero" to _pS(_uM("marginTop" to 0, "marginRight" to "36rpx", "marginBottom" to 0, "marginLeft" to "36rpx", "width" to "678rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "position" to "relative", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "boxShadow" to "0rpx 4rpx 16rpx 0rpx rgba(80, 72, 152, 0.3)")),
                    "vrd-hero-img" to _uM(".vrd-hero " to _uM("width" to "674rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx")),
                    "vrd-hero-mask" to _uM(".vrd-hero " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "674rpx", "height" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(90, 76, 136, 0.58))", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx")),
                    "vrd-hero-mask-locked" to _uM(".vrd-hero " to _uM("backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0.5), black)")),
                    "vrd-hero-lock" to _uM(".vrd-hero " to _uM("position" to "absolute", "left" to "290rpx", "top" to 0, "bottom" to 0, "marginTop" to "auto", "marginBottom" to "auto", "width" to "98rpx", "height" to "98rpx")),
                    "vrd-hero-tag" to _uM(".vrd-hero " to _uM("position" to "absolute", "left" to "18rpx", "top" to "24rpx", "height" to "52rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "backgroundColor" to "#2a2958", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "flexDirection" to "row", "alignItems" to "center")),
                    "vrd-hero-tag-icon" to _uM(".vrd-hero .vrd-hero-tag " to _uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "8rpx")),
                    "vrd-hero-tag-lock" to _uM(".vrd-hero .vrd-hero-tag " to _uM("width" to "28rpx", "height" to "28rpx", "marginRight" to "8rpx")),
                    "vrd-hero-tag-text" to _uM(".vrd-hero .vrd-hero-tag " to _uM("fontSize" to "26rpx", "color" to "#f9cc43")),
                    "vrd-hero-tag-text-locked" to _uM(".vrd-hero .vrd-hero-tag " to _uM("color" to "#ffffff")),
                    "vrd-hero-new" to _uM(".vrd-hero " to _uM("position" to "absolute", "right" to "18rpx", "top" to "24rpx", "height" to "54rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "backgroundColor" to "#fb6685", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "vrd-hero-new-text" to _uM(".vrd-hero .vrd-hero-new " to _uM("fontSize" to "24rpx", "color" to "#ffffff")),
                    "vrd-hero-name" to _uM(".vrd-hero " to _uM("position" to "absolute", "left" to "38rpx", "bottom" to "82rpx", "fontSize" to "54rpx", "fontWeight" to 600, "color" to "#ffffff", "lineHeight" to "76rpx")),
                    "vrd-hero-sub" to _uM(".vrd-hero " to _uM("position" to "absolute", "left" to "38rpx", "bottom" to "34rpx", "width" to "600rpx", "fontSize" to "30rpx", "color" to "#ffffff", "lineHeight" to "40rpx", "lines" to 1, "textOverflow" to "ellipsis")),
                    "vrd-intro-card" to _pS(_uM("marginTop" to "42rpx", "marginRight" to "36rpx", "marginBottom" to 0, "marginLeft" to "36rpx", "width" to "678rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundColor" to "#ffffff", "boxShadow" to "0rpx 4rpx 16rpx 0rpx rgba(80, 72, 152, 0.09)", "paddingTop" to "28rpx", "paddingRight" to "38rpx", "paddingBottom" to "30rpx", "paddingLeft" to "38rpx")),
                    "vrd-intro-title" to _uM(".vrd-intro-card " to _uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#222036", "lineHeight" to "44rpx")),
                    "vrd-intro-desc" to _uM(".vrd-intro-card " to _uM("marginTop" to "8rpx", "fontSize" to "26rpx", "color" to "#36336e", "lineHeight" to "39rpx")),
                    "vrd-new-card" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "36rpx", "marginBottom" to 0, "marginLeft" to "36rpx", "width" to "678rpx", "minHeight" to "178rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "position" to "relative", "overflow" to "hidden", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff")),
                    "vrd-new-card-bg" to _uM(".vrd-new-card " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "678rpx", "height" to "178rpx")),
                    "vrd-new-card-content" to _uM(".vrd-new-card " to _uM("width" to "678rpx", "height" to "178rpx", "flexDirection" to "row", "alignItems" to "center")),
                    "vrd-new-card-icon" to _uM(".vrd-new-card " to _uM("marginLeft" to "17rpx", "marginRight" to "12rpx", "width" to "126rpx", "height" to "126rpx")),
                    "vrd-new-card-texts" to _uM(".vrd-new-card " to _uM("width" to "500rpx", "paddingTop" to "28rpx", "paddingBottom" to "24rpx")),
                    "vrd-new-card-title" to _uM(".vrd-new-card .vrd-new-card-texts " to _uM("fontSize" to "36rpx", "fontWeight" to 600, "color" to "#222036", "lineHeight" to "44rpx")),
                    "vrd-new-card-line" to _uM(".vrd-new-card .vrd-new-card-texts " to _uM("marginTop" to "8rpx", "fontSize" to "26rpx", "color" to "#36336e", "lineHeight" to "32rpx")),
                    "vrd-lock-card" to _pS(_uM("marginTop" to "42rpx", "marginRight" to "36rpx", "marginBottom" to 0, "marginLeft" to "36rpx", "width" to "678rpx", "minHeight" to "238rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundColor" to "#fff8f0", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#fad688", "borderRightColor" to "#fad688", "borderBottomColor" to "#fad688", "borderLeftColor" to "#fad688", "boxShadow" to "0rpx 4rpx 16rpx 0rpx rgba(80, 72, 152, 0.09)", "paddingTop" to "29rpx", "paddingRight" to "38rpx", "paddingBottom" to "30rpx", "paddingLeft" to "38rpx", "position" to "relative")),
                    "vrd-lock-card-icon" to _uM(".vrd-lock-card " to _uM("position" to "absolute", "left" to "38rpx", "top" to "29rpx", "width" to "40rpx", "height" to "40rpx")),
                    "vrd-lock-card-title" to _uM(".vrd-lock-card " to _uM("marginLeft" to "54rpx", "fontSize" to "32rpx", "fontWeight" to 600, "color" to "#222036", "lineHeight" to "44rpx")),
                    "vrd-lock-card-desc" to _uM(".vrd-lock-card " to _uM("marginTop" to "18rpx", "fontSize" to "26rpx", "color" to "#36336e", "lineHeight" to "39rpx")),
                    "vrd-last-card" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "36rpx", "marginBottom" to 0, "marginLeft" to "36rpx", "width" to "678rpx", "minHeight" to "184rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundColor" to "#ffffff", "boxShadow" to "0rpx 4rpx 16rpx 0rpx rgba(80, 72, 152, 0.09)", "paddingTop" to "32rpx", "paddingRight" to "38rpx", "paddingBottom" to "32rpx", "paddingLeft" to "38rpx")),
                    "vrd-last-row" to _uM(".vrd-last-card " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "vrd-last-row2" to _uM(".vrd-last-card " to _uM("marginTop" to "40rpx")),
                    "vrd-last-title" to _uM(".vrd-last-card " to _uM("fontSize" to "30rpx", "color" to "#36336e", "lineHeight" to "40rpx")),
                    "vrd-last-right" to _uM(".vrd-last-card " to _uM("flexDirection" to "row", "alignItems" to "center")),
                    "vrd-last-check" to _uM(".vrd-last-card .vrd-last-right " to _uM("width" to "36rpx", "height" to "36rpx", "marginRight" to "8rpx")),
                    "vrd-last-value" to _uM(".vrd-last-card " to _uM("fontSize" to "28rpx", "fontWeight" to 500, "color" to "#36336e", "lineHeight" to "40rpx")),
                    "vrd-bottom-space" to _pS(_uM("height" to "260rpx")),
                    "vrd-bottom" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingTop" to "16rpx", "paddingRight" to "36rpx", "paddingBottom" to "20rpx", "paddingLeft" to "36rpx", "flexDirection" to "column", "zIndex" to 10)),
                    "vrd-bottom-row" to _uM(".vrd-bottom " to _uM("flexDirection" to "row", "alignItems" to "center")),
                    "vrd-trial" to _uM(".vrd-bottom " to _uM("width" to "230rpx", "height" to "100rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#fefeff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#c4b3ff", "borderRightColor" to "#c4b3ff", "borderBottomColor" to "#c4b3ff", "borderLeftColor" to "#c4b3ff", "alignItems" to "center", "justifyContent" to "center")),
                    "vrd-trial-text" to _uM(".vrd-bottom .vrd-trial " to _uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#6d45fd"), ".vrd-bottom .vrd-trial-disabled " to _uM("color" to "#9ea1b5")),
                    "vrd-trial-disabled" to _uM(".vrd-bottom " to _uM("backgroundColor" to "#e8eaf0", "borderTopColor" to "#e8eaf0", "borderRightColor" to "#e8eaf0", "borderBottomColor" to "#e8eaf0", "borderLeftColor" to "#e8eaf0")),
                    "vrd-cta" to _uM(".vrd-bottom " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "marginLeft" to "6rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "vrd-cta-text" to _uM(".vrd-bottom .vrd-cta " to _uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#ffffff")),
                    "vrd-cta-origin" to _uM(".vrd-bottom .vrd-cta " to _uM("position" to "relative", "height" to "40rpx", "justifyContent" to "center", "marginLeft" to "8rpx")),
                    "vrd-cta-origin-text" to _uM(".vrd-bottom .vrd-cta .vrd-cta-origin " to _uM("fontSize" to "26rpx", "color" to "rgba(255,255,255,0.55)")),
                    "vrd-cta-origin-line" to _uM(".vrd-bottom .vrd-cta .vrd-cta-origin " to _uM("position" to "absolute", "left" to 0, "right" to 0, "top" to "19rpx", "height" to "2rpx", "backgroundColor" to "rgba(255,255,255,0.55)")),
                    "vrd-cta-full" to _uM(".vrd-bottom " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "116rpx", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "alignItems" to "center", "justifyContent" to "center")),
                    "vrd-cta-full-text" to _uM(".vrd-bottom .vrd-cta-full " to _uM("fontSize" to "44rpx", "fontWeight" to 600, "color" to "#ffffff")),
                    "vrd-locked-hint" to _uM(".vrd-bottom " to _uM("marginTop" to "30rpx", "fontSize" to "22rpx", "fontWeight" to 500, "color" to "#696f8d", "textAlign" to "center")),
                    "vrd-skeleton-hero" to _uM(".vrd-skeleton " to _uM("marginTop" to 0, "marginRight" to "36rpx", "marginBottom" to 0, "marginLeft" to "36rpx", "width" to "678rpx", "height" to "678rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundColor" to "#ffffff")),
                    "vrd-skeleton-card" to _uM(".vrd-skeleton " to _uM("marginTop" to "42rpx", "marginRight" to "36rpx", "marginBottom" to 0, "marginLeft" to "36rpx", "width" to "678rpx", "height" to "184rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundColor" to "#ffffff"))
                )
            }
        /**
         * Component options: attributes are inherited, and there are no injections, emits, props
         * or locally registered components.
         */
        var inheritAttrs = true;
        var inject = _uM<String, Map<String, Any?>>();
        var emits = _uM<String, Any?>();
        var props = _nP(_uM<String, Map<String, Any?>>());
        var propsNeedCastKeys = _uA<String>();
        var components = _uM<String, CreateVueComponent>();
    }
}
