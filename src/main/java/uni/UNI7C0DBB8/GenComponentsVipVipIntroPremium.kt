/*
 * Renders a premium membership introduction panel: a badge, the plan name and price built from
 * four string props, a card of seven fixed benefit rows, a tappable button that emits "cta", and a
 * closing caption. The companion's setup runs once per component instance. It captures the image
 * paths and the ROWS list, then returns a render function that reads the props through the
 * component proxy each time it is called. ROWS drives the card, and each row's classes come from
 * its index and its big flag. The style table is keyed by the same vipx- class names that the
 * render output uses.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * These suppressions cover the unchecked generic casts below, such as the ROWS list and row.descs
 * being cast to typed UTSArray values.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsVipVipIntroPremium : VueComponent {
    /**
     * The incoming instance is cast to GenericComponentInstance before it reaches VueComponent;
     * nothing else happens at construction.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {
    }
    /**
     * The four props are delegated to the `$props` map, so each read returns the value the parent
     * currently passes. When the parent passes nothing, the defaults declared in props below
     * apply.
     */
    open var name: String by `$props`
    open var price: String by `$props`
    open var priceUnit: String by `$props`
    open var dayPrice: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER")
        var setup: (__props: GenComponentsVipVipIntroPremium) -> Any? = fun(__props: GenComponentsVipVipIntroPremium): Any? {
            // The `!!` throws if setup runs outside an active component instance, so setup must
            // only be invoked by the framework during mounting.
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this class so the render lambda can read the delegated props
            // (name, price, priceUnit, dayPrice) as typed Strings.
            val __ctx = __ins.proxy as GenComponentsVipVipIntroPremium
            val _cache = __ins.renderCache
            // Forwards to the instance's emit. The only event raised here is "cta", which matches
            // the emits declaration in the companion.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Fixed asset paths, resolved once per setup call and shared by every render; none of
            // them depends on props.
            val badgeIcon = "/static/images/vip-center/intro/vip799_n1-312.png"
            val decoLeft = "/static/images/vip-center/intro/deco_799_l.png"
            val decoRight = "/static/images/vip-center/intro/deco_799_r.png"
            val ctaIcon = "/static/images/vip-center/intro/vip799_n1-308.png"
            val checkIcon = "/static/images/vip-center/intro/vip799_n1-248.png"
            // Benefit rows; the last one is shown as a large card
            val ROWS: UTSArray<VipIntroRow> = _uA(
                VipIntroRow(
                    icon = "/static/images/vip-center/intro/vip799_n1-242.png",
                    title = "新角色上架即玩",
                    descs = _uA(
                        "每周4个新角色第一时间体验"
                    ),
                    big = false
                ),
                VipIntroRow(
                    icon = "/static/images/vip-center/intro/vip799_n1-252.png",
                    title = "每月尊享角色",
                    descs = _uA(
                        "仅尊享用户可免费拥有\n普通用户不可购买"
                    ),
                    big = false
                ),
                VipIntroRow(
                    icon = "/static/images/vip-center/intro/vip799_n1-261.png",
                    title = "全角色无限记忆",
                    descs = _uA(
                        "无需单买·全库角色记忆无限"
                    ),
                    big = false
                ),
                VipIntroRow(
                    icon = "/static/images/vip-center/intro/vip799_n1-270.png",
                    title = "见面模式免费",
                    descs = _uA(
                        "非尊享用户按次付费\n尊享用户无限畅玩"
                    ),
                    big = false
                ),
                VipIntroRow(
                    icon = "/static/images/vip-center/intro/vip799_n1-279.png",
                    title = "语音不限量",
                    descs = _uA(
                        "非尊享用户按次付费\n尊享用户无限畅玩"
                    ),
                    big = false
                ),
                VipIntroRow(
                    icon = "/static/images/vip-center/intro/vip799_n1-288.png",
                    title = "专属身份标识",
                    descs = _uA(
                        "头像框·徽章·客服优先通道"
                    ),
                    big = false
                ),
                VipIntroRow(
                    icon = "/static/images/vip-center/intro/vip799_n1-315.png",
                    title = "亲密度自由掌控",
                    descs = _uA(
                        "突破亲密度上限（对话增加由40提升至100）并享受亲密度增长倍率，对话增加亲密度速度提升100%，升温快人一步",
                        "更可随心设置亲密度数值（1~100），一键锁定，关系进度由你说了算"
                    ),
                    big = true
                )
            ) as UTSArray<VipIntroRow>
            // Takes no arguments and emits "cta" with no payload, so a parent listener receives
            // only the event. It is bound to the button's onClick below.
            val onCta = fun() {
                emit("cta")
            }
            // The returned lambda is what re-renders. Prop text is read from __ctx inside it, so a
            // new price shows on the next render without setup running again.
            return fun(): Any? {
                // Layout order from top to bottom: badge, plan name, price line, benefit card
                // (header plus one row per ROWS entry), CTA button, caption. With price "29",
                // priceUnit "/月" and dayPrice "1", the price line shows ¥, 29, /月 and "≈1元/天".
                // With the defaults it shows "--" twice and "/月".
                return _cE("view", _uM("class" to "vipx-root"), _uA(
                    _cE("view", _uM("class" to "vipx-content"), _uA(
                        _cE("view", _uM("class" to "vipx-badge-slot"), _uA(
                            _cE("view", _uM("class" to "vipx-badge"), _uA(
                                _cE("image", _uM("class" to "vipx-badge-icon", "src" to badgeIcon, "mode" to "scaleToFill")),
                                _cE("text", _uM("class" to "vipx-badge-text"), "尊享特权")
                            ))
                        )),
                        _cE("text", _uM("class" to "vipx-price-name"), _tD(__ctx.name), 1),
                        _cE("view", _uM("class" to "vipx-price-line"), _uA(
                            _cE("text", _uM("class" to "vipx-price-qian"), "¥"),
                            _cE("text", _uM("class" to "vipx-price-value"), _tD(__ctx.price), 1),
                            _cE("text", _uM("class" to "vipx-price-unit"), _tD(__ctx.priceUnit), 1),
                            _cE("text", _uM("class" to "vipx-day-price"), "≈" + _tD(__ctx.dayPrice) + "元/天", 1)
                        )),
                        _cE("view", _uM("class" to "vipx-card"), _uA(
                            _cE("view", _uM("class" to "vipx-head"), _uA(
                                _cE("image", _uM("class" to "vipx-head-deco-l", "src" to decoLeft, "mode" to "scaleToFill")),
                                _cE("text", _uM("class" to "vipx-head-text"), _tD(__ctx.name) + "权益", 1),
                                _cE("image", _uM("class" to "vipx-head-deco-r", "src" to decoRight, "mode" to "scaleToFill"))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(ROWS, fun(row, index, __index, _cached): Any {
                                // Each row is keyed by its index, which stays stable because ROWS
                                // is never changed after setup. "vipx-row" is always applied;
                                // "vipx-row-first" only when index is 0, and "vipx-row-big" only
                                // when row.big is true. With the current seven rows, index 0 gets
                                // the first class and index 6 the big class, so no row gets both.
                                return _cE("view", _uM("key" to index, "class" to _nC(_uA("vipx-row", _uM("vipx-row-first" to numberEquals(index, 0), "vipx-row-big" to row.big)))), _uA(
                                    _cE("image", _uM("class" to "vipx-row-icon", "src" to row.icon, "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "vipx-row-body"), _uA(
                                        _cE("text", _uM("class" to "vipx-row-title"), _tD(row.title), 1),
                                        _cE(Fragment, null, RenderHelpers.renderList(row.descs as UTSArray<String>, fun(line, lineIndex, __lineIndex, _lineCached): Any {
                                            // The first line of a description (lineIndex 0) gets
                                            // no gap class; every later line adds
                                            // "vipx-row-desc-gap". Only the last row has two
                                            // lines, so its second line takes marginTop 28rpx
                                            // instead of 16rpx. A "\n" inside a single string
                                            // stays in one text element.
                                            return _cE("text", _uM("key" to lineIndex, "class" to _nC(_uA("vipx-row-desc", _uM("vipx-row-desc-gap" to (lineIndex > 0))))), _tD(line), 3)
                                        }), 128)
                                    )),
                                    _cE("view", _uM("class" to "vipx-row-check"), _uA(
                                        _cE("image", _uM("class" to "vipx-row-check-icon", "src" to checkIcon, "mode" to "scaleToFill"))
                                    ))
                                ), 2)
                            }), 64)
                        )),
                        _cE("view", _uM("class" to "vipx-cta", "onClick" to onCta), _uA(
                            _cE("image", _uM("class" to "vipx-cta-icon", "src" to ctaIcon, "mode" to "scaleToFill")),
                            _cE("text", _uM("class" to "vipx-cta-text"), "开通" + _tD(__ctx.name) + " · ¥" + _tD(__ctx.price) + _tD(__ctx.priceUnit), 1)
                        )),
                        _cE("text", _uM("class" to "vipx-fit"), "适合：追新不停、要全部体验拉满的你")
                    ))
                ))
            }
        }
        /**
         * Built lazily on first access and then reused. styles0 is a getter that builds a fresh
         * map on every read, so this property is what keeps the style table from being rebuilt.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Each key is a class name that the render output uses. "vipx-row-first"
                // (marginTop 30rpx vs 19rpx) and "vipx-row-big" (minHeight 361rpx vs 168rpx,
                // paddingLeft 16rpx vs 14rpx) supply other values for properties that "vipx-row"
                // also sets, and "vipx-row-desc-gap" does the same for "vipx-row-desc".
                return _uM("vipx-root" to _pS(_uM("position" to "relative", "width" to "750rpx")), "vipx-content" to _pS(_uM("position" to "relative", "width" to "750rpx", "paddingTop" to "14rpx", "paddingBottom" to "40rpx")), "vipx-badge-slot" to _pS(_uM("height" to "63rpx", "flexDirection" to "row")), "vipx-badge" to _pS(_uM("alignSelf" to "flex-start", "marginLeft" to "42rpx", "height" to "52rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundImage" to "linear-gradient(to right, #563133, #381F24)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#DCC1A9", "borderRightColor" to "#DCC1A9", "borderBottomColor" to "#DCC1A9", "borderLeftColor" to "#DCC1A9", "paddingLeft" to "8rpx", "paddingRight" to "11rpx", "flexDirection" to "row", "alignItems" to "center")), "vipx-badge-icon" to _pS(_uM("width" to "49rpx", "height" to "49rpx", "marginRight" to "5rpx")), "vipx-badge-text" to _pS(_uM("fontSize" to "24rpx", "fontWeight" to 600, "color" to "#FCDB95", "letterSpacing" to "2.4rpx", "lineHeight" to "29rpx")), "vipx-price-name" to _pS(_uM("marginLeft" to "42rpx", "fontSize" to "48rpx", "fontWeight" to 600, "color" to "#FCD99B", "letterSpacing" to "4.8rpx", "lineHeight" to "57rpx")), "vipx-price-line" to _pS(_uM("marginLeft" to "42rpx", "flexDirection" to "row", "alignItems" to "flex-end")), "vipx-price-qian" to _pS(_uM("fontSize" to "45rpx", "fontWeight" to 600, "color" to "#FCD99B", "letterSpacing" to "2.4rpx", "lineHeight" to "72rpx")), "vipx-price-value" to _pS(_uM("fontSize" to "80rpx", "fontWeight" to 600, "color" to "#FCD99B", "letterSpacing" to "3.2rpx", "lineHeight" to "95rpx")), "vipx-price-unit" to _pS(_uM("fontSize" to "35rpx", "fontWeight" to 600, "color" to "#FCD99B", "letterSpacing" to "2.4rpx", "lineHeight" to "72rpx")), "vipx-day-price" to _pS(_uM("marginLeft" to "8rpx", "marginBottom" to "16rpx", "fontSize" to "24rpx", "color" to "#E2C8BA", "letterSpacing" to "2.4rpx", "lineHeight" to "32rpx")), "vipx-card" to _pS(_uM("marginTop" to "23rpx", "marginLeft" to "23rpx", "marginRight" to "24rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#2F2136", "paddingBottom" to "36rpx")), "vipx-head" to _pS(_uM("position" to "relative", "marginTop" to "23rpx", "height" to "41rpx", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "vipx-head-deco-l" to _pS(_uM("width" to "47rpx", "height" to "35rpx", "marginRight" to "10rpx")), "vipx-head-deco-r" to _pS(_uM("width" to "47rpx", "height" to "35rpx", "marginLeft" to "10rpx")), "vipx-head-text" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#F8E7C3", "letterSpacing" to "3.2rpx", "lineHeight" to "38rpx")), "vipx-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "19rpx", "marginLeft" to "27rpx", "marginRight" to "27rpx", "minHeight" to "168rpx", "paddingLeft" to "14rpx", "paddingRight" to "12rpx", "borderTopLeftRadius" to "23rpx", "borderTopRightRadius" to "23rpx", "borderBottomRightRadius" to "23rpx", "borderBottomLeftRadius" to "23rpx", "backgroundImage" to "linear-gradient(to bottom, #38283D, #351E3C)", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#634C57", "borderRightColor" to "#634C57", "borderBottomColor" to "#634C57", "borderLeftColor" to "#634C57")), "vipx-row-first" to _pS(_uM("marginTop" to "30rpx")), "vipx-row-big" to _pS(_uM("minHeight" to "361rpx", "paddingLeft" to "16rpx", "backgroundImage" to "linear-gradient(to bottom, #37273D, #37273D)")), "vipx-row-icon" to _pS(_uM("width" to "150rpx", "height" to "148rpx", "borderTopLeftRadius" to "66rpx", "borderTopRightRadius" to "66rpx", "borderBottomRightRadius" to "66rpx", "borderBottomLeftRadius" to "66rpx")), "vipx-row-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "10rpx", "marginRight" to "12rpx")), "vipx-row-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#F8E7C3", "letterSpacing" to "3.2rpx", "lineHeight" to "38rpx")), "vipx-row-desc" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "24rpx", "color" to "#FFF5E1", "letterSpacing" to "2.4rpx", "lineHeight" to "32rpx")), "vipx-row-desc-gap" to _pS(_uM("marginTop" to "28rpx")), "vipx-row-check" to _pS(_uM("width" to "46rpx", "height" to "46rpx", "borderTopLeftRadius" to "23rpx", "borderTopRightRadius" to "23rpx", "borderBottomRightRadius" to "23rpx", "borderBottomLeftRadius" to "23rpx", "backgroundColor" to "#EFBF7A", "justifyContent" to "center", "alignItems" to "center")), "vipx-row-check-icon" to _pS(_uM("width" to "27rpx", "height" to "27rpx")), "vipx-cta" to _pS(_uM("marginTop" to "24rpx", "marginLeft" to "49rpx", "marginRight" to "50rpx", "height" to "103rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #FCE0A7, #E6B974)", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "vipx-cta-icon" to _pS(_uM("width" to "73rpx", "height" to "73rpx", "marginRight" to "12rpx")), "vipx-cta-text" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to 600, "color" to "#2B133E", "lineHeight" to "43rpx")), "vipx-fit" to _pS(_uM("marginTop" to "20rpx", "width" to "750rpx", "textAlign" to "center", "fontSize" to "24rpx", "color" to "#BFAFC4", "letterSpacing" to "2.4rpx", "lineHeight" to "32rpx")))
            }
        /**
         * Left true, so attributes the parent passes that are not declared props fall through to
         * the root "vipx-root" view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "cta" is the only declared event; its null value means no payload validator is attached.
         */
        var emits: Map<String, Any?> = _uM("cta" to null)
        /**
         * Every prop is a String with a default. An empty name leaves the header reading just "权益"
         * and the button reading "开通 · ¥--/月" when price and priceUnit are also unset.
         */
        var props = _nP(
            _uM("name" to _uM("type" to "String", "default" to ""), "price" to _uM("type" to "String", "default" to "--"), "priceUnit" to _uM("type" to "String", "default" to "/月"), "dayPrice" to _uM("type" to "String", "default" to "--"))
        )
        /**
         * Lists all four declared props, matching both the props map above and the delegated
         * properties on the class.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "name",
            "price",
            "priceUnit",
            "dayPrice"
        )
        /**
         * No child components are registered; the template uses only built-in view, text and image
         * elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
