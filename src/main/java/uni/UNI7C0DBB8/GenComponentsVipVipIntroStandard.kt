/*
 * Renders a pricing introduction for one of two hard-coded membership tiers. It shows a price
 * header, an optional badge, note and tip, a card of benefit rows, an optional swap banner, a
 * purchase button and a closing fit line. The name and price strings come from props, while planId
 * picks a tier through the tierIndex function. The reactive tier value then feeds every
 * tier-specific part of the render function. The purchase button emits "cta", and the swap banner
 * emits "swap" with the tier's swapTarget; that banner exists only when the target is positive.
 */
package uni.UNI7C0DBB8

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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * Component class whose five props are exposed as delegated properties backed by `$props`, so the
 * render function reads them through the proxy instance and picks up parent updates.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsVipVipIntroStandard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Selects the tier, 1-based; values outside 1..tiers.length fall back to the first tier, so
     * the default of 1 and any unknown id render the same tier.
     */
    open var planId: Number by `$props`
    open var name: String by `$props`
    open var price: String by `$props`
    open var priceUnit: String by `$props`
    open var dayPrice: String by `$props`
    /**
     * Static component options read by the uni-app Vue runtime: attribute inheritance, declared
     * events, prop definitions, the setup function and styles.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Declares the two events this component emits, with no validators; parents listen for
         * them as cta and swap.
         */
        var emits: Map<String, Any?> = _uM("cta" to null, "swap" to null)
        /**
         * Prop definitions with defaults, so a parent that passes nothing gets the price "--", the
         * unit "/月", the dayPrice "--", an empty name and planId 1.
         */
        var props = _nP(_uM("planId" to _uM("type" to "Number", "default" to 1), "name" to _uM("type" to "String", "default" to ""), "price" to _uM("type" to "String", "default" to "--"), "priceUnit" to _uM("type" to "String", "default" to "/月"), "dayPrice" to _uM("type" to "String", "default" to "--")))
        /**
         * Lists every declared prop as needing a cast, so incoming values are converted to the
         * declared Number or String types before the typed delegates read them.
         */
        var propsNeedCastKeys = _uA(
            "planId",
            "name",
            "price",
            "priceUnit",
            "dayPrice"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per instance: it builds the static tier data and the reactive tier selection,
         * then returns the render closure that the runtime calls on each re-render.
         */
        var setup = fun(__props: GenComponentsVipVipIntroStandard): Any {
            // Setup only runs while the runtime has a current instance, so the non-null assertion
            // holds here; the instance is kept for emitting events later from click handlers.
            var __ins = getCurrentInstance()!!;
            // The proxy is read inside the render closure for name, price and priceUnit, so those
            // reads stay reactive to prop changes.
            var __renderer = __ins.proxy as GenComponentsVipVipIntroStandard
            var __ctx = __ins.renderCache
            // Thin wrapper that forwards an event name and its arguments to the instance's emit,
            // which notifies the parent's listener for that event.
            fun emit(instance: ComponentInternalInstance, event: String, vararg args: Any?){
                instance.emit(event, *args)
            }
            // Benefit rows for the first tier; each row has an icon path, a title, one or more
            // description lines, and a big flag that enlarges the row through the vis-row-big
            // class.
            val standardRows: UTSArray<VipIntroRow> = _uA(VipIntroRow(icon = "/static/images/vip-center/intro/vip29_n1-450.png", title = "给角色发送照片", descs = _uA("TA会看到并回应你的照片"), big = false), VipIntroRow(icon = "/static/images/vip-center/intro/vip29_n1-459.png", title = "标准记忆", descs = _uA("陪伴连续性保障，聊天有上下文"), big = false), VipIntroRow(icon = "/static/images/vip-center/intro/vip29_n1-468.png", title = "轻享卡全部权益", descs = _uA("发照片·表情包·自定义上传"), big = false))
            // Benefit rows for the second tier; only the last row is big, and it carries two
            // description lines, so the second line is spaced by vis-row-desc-gap.
            val premiumRows: UTSArray<VipIntroRow> = _uA(VipIntroRow(icon = "/static/images/vip-center/intro/vip99_n1-371.png", title = "已购角色无限记忆", descs = _uA("TA记得你们之间的每一件事"), big = false), VipIntroRow(icon = "/static/images/vip-center/intro/vip99_n1-380.png", title = "轻享卡全部权益", descs = _uA("发照片·表情包·自定义上传"), big = false), VipIntroRow(icon = "/static/images/vip-center/intro/vip99_n1-365.png", title = "亲密度自由掌控", descs = _uA("突破亲密度上限（对话增加由40提升至100）并享受亲密度增长倍率，对话增加亲密度速度提升100%，升温快人一步", "更可随心设置亲密度数值（1~100），一键锁定，关系进度由你说了算"), big = true))
            // The two tier definitions, in planId order: index 0 uses standardRows and index 1
            // uses premiumRows; empty strings in text fields make the template skip the matching
            // element.
            val tiers: UTSArray<VipIntroTier> = _uA(VipIntroTier("", "", "", "", standardRows, "/static/images/vip-center/intro/vip29_n1-488.png", 2, "/static/images/vip-center/intro/deco_29_l.png", "/static/images/vip-center/intro/deco_29_r.png", "/static/images/vip-center/intro/vip29_n1-456.png", "适合：已拥有角色、想要更多互动的你"), VipIntroTier("让每一次陪伴被记住", "", "", "单买无限记忆¥100/角色，\n拥有2个及以上角色，无限记忆卡更划算！", premiumRows, "", 0, "/static/images/vip-center/intro/deco_99_l.png", "/static/images/vip-center/intro/deco_99_r.png", "/static/images/vip-center/intro/vip99_n1-368.png", "适合：有2个及以上买断角色的深度玩家"))
            // Maps the 1-based plan id to a tier index, falling back to the first tier.
            fun genTierIndexFn(planId: Number): Number {
                // For example, planId 2 gives idx 1, the second tier, while planId 3 gives 2 and
                // planId 0 gives -1; both fail the range check below and return 0.
                val idx = planId - 1
                // The bound uses tiers.length, so adding a tier to the array makes its planId
                // valid with no change here.
                return if (idx >= 0 && idx < tiers.length) {
                    idx
                } else 0
            }
            // Function reference used by the tier computed; it keeps the index rule in one named
            // place.
            val tierIndex = ::genTierIndexFn
            // Recomputed whenever planId changes, so switching the prop swaps every tier-driven
            // part of the render at once.
            val tier = computed<VipIntroTier>(fun(): VipIntroTier {
                return tiers[tierIndex(__props.planId)]
            }
            )
            // Badge slot height in rpx: 63 leaves room for the 52rpx badge pill when the tier has
            // a badge, and 11 keeps a small fixed gap above the name when it does not.
            val badgeHeight = computed<Number>(fun(): Number {
                return if (tier.value.badge != "") {
                    63
                } else {
                    11
                }
            }
            )
            // Click handler for the purchase button; it emits cta with no payload, so the parent
            // decides the purchase from its own plan state.
            val onCta = fun(){
                emit(__ins, "cta")
            }
            // Click handler for the swap banner; it passes the target tier so the parent can
            // switch planId to that tier.
            val onSwap = fun(){
                // The render creates the banner only when swapTarget is positive, so this check
                // also keeps a zero or negative target from ever being emitted.
                if (tier.value.swapTarget > 0) {
                    emit(__ins, "swap", tier.value.swapTarget)
                }
            }
            // Render closure rebuilt on each update; numeric fourth arguments to _cE are Vue patch
            // flags: 1 text, 2 class, 3 text and class, 4 style, 8 listed props, 128 keyed
            // fragment.
            return fun(): Any? {
                // Root wraps a padded content column; every section below is stacked in this one
                // column in fixed order.
                return _cE("view", _uM("class" to "vis-root"), _uA(
                    _cE("view", _uM("class" to "vis-content"), _uA(
                        _cE("view", _uM("class" to "vis-badge-slot", "style" to _nS("height:" + toString(badgeHeight.value, 10) + "rpx")), _uA(
                            if (tier.value.badge != "") {
                                // Badge pill shown only when the tier's badge text is non-empty,
                                // matching the 63rpx slot height chosen by badgeHeight.
                                _cE("view", _uM("key" to 0, "class" to "vis-badge"), _uA(
                                    _cE("text", _uM("class" to "vis-badge-text"), _tD(tier.value.badge), 1)
                                ))
                            } else {
                                // A comment placeholder stands in for a false v-if branch, so
                                // sibling positions stay stable when the branch toggles.
                                _cC("v-if", true)
                            }
                    ), 4),
                        _cE("text", _uM("class" to "vis-price-name"), _tD(__renderer.name), 1),
                        _cE("view", _uM("class" to "vis-price-line"), _uA(
                            _cE("text", _uM("class" to "vis-price-qian"), "¥"),
                            _cE("text", _uM("class" to "vis-price-value"), _tD(__renderer.price), 1),
                            _cE("text", _uM("class" to "vis-price-unit"), _tD(__renderer.priceUnit), 1),
                            _cE("text", _uM("class" to "vis-day-price"), "≈" + _tD(__renderer.dayPrice) + "元/天", 1)
                        )),
                        if (tier.value.note != "") {
                            // Note pill with an arrow image; it appears only when note text
                            // exists, and keys 0, 1 and 2 keep the conditional siblings distinct
                            // for diffing.
                            _cE("view", _uM("key" to 0, "class" to "vis-note"), _uA(
                                _cE("image", _uM("class" to "vis-note-arrow", "src" to tier.value.noteArrow, "mode" to "scaleToFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "vis-note-text"), _tD(tier.value.note), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (tier.value.tip != "") {
                            // Tip box shown only for a non-empty tip; the tip text keeps its
                            // embedded newline as a line break in the text node.
                            _cE("view", _uM("key" to 1, "class" to "vis-tip"), _uA(
                                _cE("text", _uM("class" to "vis-tip-text"), _tD(tier.value.tip), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "vis-card"), _uA(
                            _cE("view", _uM("class" to "vis-head"), _uA(
                                _cE("image", _uM("class" to "vis-head-deco-l", "src" to tier.value.decoLeft, "mode" to "scaleToFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("class" to "vis-head-underline")),
                                _cE("text", _uM("class" to "vis-head-text"), "开通" + _tD(__renderer.name) + "，解锁以下权益", 1),
                                _cE("image", _uM("class" to "vis-head-deco-r", "src" to tier.value.decoRight, "mode" to "scaleToFill"), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(tier.value.rows, fun(row, idx, __index, _cached): Any {
                                // Each benefit row is keyed by its index; the first row gets
                                // vis-row-first, raising its top margin from 19rpx to 30rpx, and
                                // big rows grow to a 361rpx minimum height.
                                return _cE("view", _uM("key" to idx, "class" to _nC(_uA(
                                    "vis-row",
                                    _uM("vis-row-first" to numberEquals(idx, 0), "vis-row-big" to row.big)
                                ))), _uA(
                                    _cE("image", _uM("class" to "vis-row-icon", "src" to row.icon, "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "vis-row-body"), _uA(
                                        _cE("text", _uM("class" to "vis-row-title"), _tD(row.title), 1),
                                        _cE(Fragment, null, RenderHelpers.renderList(row.descs, fun(desc, dIdx, __index, _cached): Any {
                                            // Description lines after the first get
                                            // vis-row-desc-gap, widening the top margin from 16rpx
                                            // to 28rpx; flag 3 marks both text and class as
                                            // dynamic.
                                            return _cE("text", _uM("key" to dIdx, "class" to _nC(_uA(
                                                "vis-row-desc",
                                                _uM("vis-row-desc-gap" to (dIdx > 0))
                                            ))), _tD(desc), 3)
                                        }
                                        ), 128)
                                    )),
                                    _cE("view", _uM("class" to "vis-row-check"), _uA(
                                        _cE("image", _uM("class" to "vis-row-check-icon", "src" to tier.value.checkIcon, "mode" to "scaleToFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    ))
                                ), 2)
                            }), 128)
                        )),
                        if (tier.value.swapTarget > 0) {
                            // Swap banner shown only for a positive swapTarget; its background
                            // image fills the 649x156rpx box, and overflow hidden clips the image
                            // to the rounded corners.
                            _cE("view", _uM("key" to 0, "class" to "vis-swap", "onClick" to onSwap), _uA(
                                _cE("image", _uM("class" to "vis-swap-bg", "src" to tier.value.swapBg, "mode" to "scaleToFill"), null, 8, _uA(
                                    "src"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "vis-cta", "onClick" to onCta), _uA(
                            _cE("text", _uM("class" to "vis-cta-text"), "开通" + _tD(__renderer.name) + " · ¥" + _tD(__renderer.price) + _tD(__renderer.priceUnit), 1)
                        )),
                        if (tier.value.fit != "") {
                            // Closing fit line, centred across the full 750rpx width and omitted
                            // when the tier's fit text is empty.
                            _cE("text", _uM("key" to 2, "class" to "vis-fit"), _tD(tier.value.fit), 1)
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * Normalized class style table, computed once on first access from styles0 and then reused
         * by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on each read; only the lazy styles property reads it, so it is
         * evaluated once in practice.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class rules keyed by the names used in the template; borders and radii are
                // written out per side, and vis-head-underline is absolutely placed under the
                // relatively positioned heading text, which comes after it in the row.
                return _uM(
                    "vis-root" to _pS(_uM("position" to "relative", "width" to "750rpx")),
                    "vis-content" to _pS(_uM("position" to "relative", "width" to "750rpx", "paddingTop" to "14rpx", "paddingBottom" to "40rpx")),
                    "vis-badge-slot" to _pS(_uM("flexDirection" to "row")),
                    "vis-badge" to _pS(_uM("alignSelf" to "flex-start", "marginLeft" to "38rpx", "height" to "52rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundImage" to "linear-gradient(to right, #A568FA, #7D46F9)", "paddingLeft" to "17rpx", "paddingRight" to "17rpx", "flexDirection" to "row", "alignItems" to "center")),
                    "vis-badge-text" to _pS(_uM("fontSize" to "24rpx", "fontWeight" to 600, "color" to "#FFFFFF", "letterSpacing" to "2.4rpx", "lineHeight" to "29rpx")),
                    "vis-price-name" to _pS(_uM("marginLeft" to "42rpx", "fontSize" to "48rpx", "fontWeight" to 600, "color" to "#36336E", "letterSpacing" to "4.8rpx", "lineHeight" to "57rpx")),
                    "vis-price-line" to _pS(_uM("marginLeft" to "42rpx", "flexDirection" to "row", "alignItems" to "flex-end")),
                    "vis-price-value" to _pS(_uM("fontSize" to "80rpx", "fontWeight" to 600, "color" to "#834FF7", "letterSpacing" to "3.2rpx", "lineHeight" to "95rpx")),
                    "vis-price-qian" to _pS(_uM("fontSize" to "45rpx", "fontWeight" to 600, "color" to "#834FF7", "letterSpacing" to "2.4rpx", "lineHeight" to "72rpx")),
                    "vis-price-unit" to _pS(_uM("fontSize" to "35rpx", "fontWeight" to 600, "color" to "#834FF7", "letterSpacing" to "2.4rpx", "lineHeight" to "72rpx")),
                    "vis-day-price" to _pS(_uM("marginLeft" to "8rpx", "marginBottom" to "16rpx", "fontSize" to "24rpx", "color" to "#585858", "letterSpacing" to "2.4rpx", "lineHeight" to "32rpx")),
                    "vis-note" to _pS(_uM("alignSelf" to "flex-start", "marginLeft" to "38rpx", "height" to "62rpx", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "28rpx", "paddingRight" to "28rpx", "borderTopLeftRadius" to "31rpx", "borderTopRightRadius" to "31rpx", "borderBottomRightRadius" to "31rpx", "borderBottomLeftRadius" to "31rpx", "backgroundColor" to "#FFFFFF", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#F2EFFF", "borderRightColor" to "#F2EFFF", "borderBottomColor" to "#F2EFFF", "borderLeftColor" to "#F2EFFF")),
                    "vis-note-arrow" to _pS(_uM("width" to "26rpx", "height" to "26rpx")),
                    "vis-note-text" to _pS(_uM("marginLeft" to "6rpx", "fontSize" to "24rpx", "color" to "#FF7D95", "letterSpacing" to "2.4rpx", "lineHeight" to "32rpx")),
                    "vis-tip" to _pS(_uM("marginTop" to "23rpx", "marginLeft" to "23rpx", "marginRight" to "24rpx", "minHeight" to "129rpx", "paddingTop" to "22rpx", "paddingRight" to "25rpx", "paddingBottom" to "22rpx", "paddingLeft" to "25rpx", "borderTopLeftRadius" to "23rpx", "borderTopRightRadius" to "23rpx", "borderBottomRightRadius" to "23rpx", "borderBottomLeftRadius" to "23rpx", "backgroundColor" to "#FFFFFF", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#F2EFFF", "borderRightColor" to "#F2EFFF", "borderBottomColor" to "#F2EFFF", "borderLeftColor" to "#F2EFFF", "justifyContent" to "center")),
                    "vis-tip-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#6D34FC", "letterSpacing" to "3.2rpx", "lineHeight" to "43rpx")),
                    "vis-card" to _pS(_uM("marginTop" to "22rpx", "marginLeft" to "23rpx", "marginRight" to "24rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#FFFFFF", "paddingBottom" to "36rpx")),
                    "vis-head" to _pS(_uM("position" to "relative", "marginTop" to "23rpx", "height" to "41rpx", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")),
                    "vis-head-deco-l" to _pS(_uM("width" to "47rpx", "height" to "35rpx", "marginRight" to "8rpx")),
                    "vis-head-deco-r" to _pS(_uM("width" to "47rpx", "height" to "35rpx", "marginLeft" to "8rpx")),
                    "vis-head-underline" to _pS(_uM("position" to "absolute", "left" to "123rpx", "top" to "31rpx", "width" to "456rpx", "height" to "10rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "backgroundColor" to "#F6EDFE")),
                    "vis-head-text" to _pS(_uM("position" to "relative", "fontSize" to "32rpx", "fontWeight" to 600, "color" to "#36336E", "letterSpacing" to "3.2rpx", "lineHeight" to "38rpx")),
                    "vis-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "19rpx", "marginLeft" to "27rpx", "marginRight" to "27rpx", "minHeight" to "168rpx", "paddingLeft" to "14rpx", "paddingRight" to "12rpx", "borderTopLeftRadius" to "23rpx", "borderTopRightRadius" to "23rpx", "borderBottomRightRadius" to "23rpx", "borderBottomLeftRadius" to "23rpx", "backgroundColor" to "#FFFFFF", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#F2EFFF", "borderRightColor" to "#F2EFFF", "borderBottomColor" to "#F2EFFF", "borderLeftColor" to "#F2EFFF")),
                    "vis-row-first" to _pS(_uM("marginTop" to "30rpx")),
                    "vis-row-big" to _pS(_uM("minHeight" to "361rpx", "paddingLeft" to "16rpx")),
                    "vis-row-icon" to _pS(_uM("width" to "150rpx", "height" to "148rpx", "borderTopLeftRadius" to "66rpx", "borderTopRightRadius" to "66rpx", "borderBottomRightRadius" to "66rpx", "borderBottomLeftRadius" to "66rpx")),
                    "vis-row-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "10rpx", "marginRight" to "12rpx")),
                    "vis-row-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#36336E", "letterSpacing" to "3.2rpx", "lineHeight" to "38rpx")),
                    "vis-row-desc" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "24rpx", "color" to "#6F59AE", "letterSpacing" to "2.4rpx", "lineHeight" to "32rpx")),
                    "vis-row-desc-gap" to _pS(_uM("marginTop" to "28rpx")),
                    "vis-row-check" to _pS(_uM("width" to "46rpx", "height" to "46rpx", "borderTopLeftRadius" to "23rpx", "borderTopRightRadius" to "23rpx", "borderBottomRightRadius" to "23rpx", "borderBottomLeftRadius" to "23rpx", "backgroundImage" to "linear-gradient(to bottom, #9F72EA, #8461FF)", "justifyContent" to "center", "alignItems" to "center")),
                    "vis-row-check-icon" to _pS(_uM("width" to "27rpx", "height" to "27rpx")),
                    "vis-swap" to _pS(_uM("marginTop" to "38rpx", "marginLeft" to "27rpx", "marginRight" to "27rpx", "width" to "649rpx", "height" to "156rpx", "borderTopLeftRadius" to "21rpx", "borderTopRightRadius" to "21rpx", "borderBottomRightRadius" to "21rpx", "borderBottomLeftRadius" to "21rpx", "overflow" to "hidden")),
                    "vis-swap-bg" to _pS(_uM("width" to "649rpx", "height" to "156rpx")),
                    "vis-cta" to _pS(_uM("marginTop" to "20rpx", "marginLeft" to "49rpx", "marginRight" to "50rpx", "height" to "103rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9F72EA, #8461FF)", "justifyContent" to "center", "alignItems" to "center")),
                    "vis-cta-text" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to 600, "color" to "#FFFFFF", "lineHeight" to "43rpx")),
                    "vis-fit" to _pS(_uM("marginTop" to "20rpx", "width" to "750rpx", "textAlign" to "center", "fontSize" to "24rpx", "color" to "#6F59AE", "letterSpacing" to "2.4rpx", "lineHeight" to "32rpx"))
                )
            }
    }
    
}
