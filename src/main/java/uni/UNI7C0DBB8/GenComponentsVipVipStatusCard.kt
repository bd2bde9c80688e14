/*
 * Renders a membership status card that shows a title, icon and description chosen by a 1-based
 * level prop, an expiry date, and a progress bar of how much of the membership has elapsed. The
 * setup function builds fixed lookup arrays and computed values from the props, then returns a
 * render closure that reads those computed values on each render. A tap anywhere on the card, or
 * on the rights button, emits "intro", and the renew button emits "renew". Both buttons use the
 * stop modifier, so their taps do not also reach the card's own click handler. Styles are built in
 * the companion object, apart from the fill width, which is set inline.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * Each prop is delegated to `$props`, so reading one always returns the current value passed by
 * the parent; the defaults come from the props map in the companion object.
 */
open class GenComponentsVipVipStatusCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var level: Number by `$props`
    open var endAt: String by `$props`
    open var days: Number by `$props`
    open var startAt: String by `$props`
    companion object {
        /**
         * Runs once per component instance. The helpers, computed values and handlers it creates
         * are captured by the returned render closure, which is the function that actually builds
         * the view tree.
         */
        var setup: (__props: GenComponentsVipVipStatusCard) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val ctx = instance.proxy as GenComponentsVipVipStatusCard
            val renderCache = instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // titles, icons and descs are parallel arrays read at index level - 1, so entry n of
            // each describes the same level n; reordering or resizing one without the others
            // mismatches the card.
            val titles = _uA(
                "体验月卡",
                "无限记忆卡",
                "畅玩周卡",
                "畅玩月卡",
                "尊享月卡"
            )
            val icons = _uA(
                "/static/images/vip-center/tyyk.png",
                "/static/images/vip-center/wxjyk.png",
                "/static/images/vip-center/cwzk.png",
                "/static/images/vip-center/cwyk.png",
                "/static/images/vip-center/zxyk.png"
            )
            val descs = _uA(
                "发照片·表情包",
                "已购角色记忆无限",
                "7天畅玩·发照片·表情包",
                "畅玩池·标准记忆·发照片/表情包·新角色延迟30天",
                "月卡全部+无限记忆+见面模式免费+语音不限量"
            )
            // The number of milliseconds in one day (24 × 60 × 60 × 1000), used to turn the days
            // prop into a duration.
            val dayMs: Number = 86400000
            // The width in rpx of a full progress bar; it has to equal the 424rpx width of
            // vip-status-progress and vip-status-progress-track in the styles, or the fill will
            // not line up with the track.
            val trackWidth: Number = 424
            // Parses a date string into epoch milliseconds and returns 0 for an empty or
            // unparsable string. Callers treat 0 as "no date", so a date that parses to exactly
            // the epoch is handled as missing.
            fun gen_toTimestamp_fn(value: String): Number {
                if (value == "") {
                    return 0
                }
                val raw = Date(value).getTime()
                if (isNaN(raw)) {
                    return 0
                }
                return raw
            }
            val toTimestamp = ::gen_toTimestamp_fn
            // Formats the date as year年month月day日 in local time, adding 1 to the zero-based month.
            // Month and day are not zero-padded, and an empty or invalid input gives an empty
            // string rather than a bogus date.
            fun gen_formatVipDate_fn(value: String): String {
                val ts = toTimestamp(value)
                if (numberEquals(ts, 0)) {
                    return ""
                }
                val date = Date(ts)
                return date.getFullYear().toString(10) + "年" + (date.getMonth() + 1).toString(10) + "月" + date.getDate().toString(10) + "日"
            }
            val formatVipDate = ::gen_formatVipDate_fn
            // Maps level to a title. For example, level 1 reads index 0 and level 5 reads index 4,
            // while the default level 0 or any level above 5 falls outside the bounds check and
            // shows an empty title. icon and desc below repeat the same lookup.
            val title = computed<String>(fun(): String {
                val index = __props.level - 1
                if (index < 0 || index >= titles.length) {
                    return ""
                }
                return titles.get(index)
            }
            )
            val icon = computed<String>(fun(): String {
                val index = __props.level - 1
                if (index < 0 || index >= icons.length) {
                    return ""
                }
                return icons.get(index)
            }
            )
            val desc = computed<String>(fun(): String {
                val index = __props.level - 1
                if (index < 0 || index >= descs.length) {
                    return ""
                }
                return descs.get(index)
            }
            )
            // Recomputes only when endAt changes; the template prefixes the result with 到期, so a
            // missing date leaves just that label.
            val endDateText = computed<String>(fun(): String {
                return formatVipDate(__props.endAt)
            }
            )
            // Converts elapsed membership time into a fill width in rpx. It needs both a valid
            // endAt and days > 0, so a card with days 0 shows an empty bar even when the dates are
            // known.
            val progressWidth = computed<Number>(fun(): Number {
                val endTs = toTimestamp(__props.endAt)
                var totalMs = __props.days * dayMs
                if (endTs > 0 && totalMs > 0) {
                    val startTs = toTimestamp(__props.startAt)
                    var elapsedMs: Number
                    // Use the real start..end span when a valid start is known, otherwise derive it from the purchased days
                    if (startTs > 0 && endTs > startTs) {
                        totalMs = endTs - startTs
                        elapsedMs = Date.now() - startTs
                    } else {
                        val remainMs = endTs - Date.now()
                        elapsedMs = totalMs - remainMs
                    }
                    if (totalMs <= 0) {
                        return 0
                    }
                    // The clamp keeps the result within 0..424. An expired membership (ratio above
                    // 1) gives a full bar of 424, and a start time still in the future (negative
                    // elapsed time) gives 0.
                    return Math.max(0, Math.min(trackWidth, Math.round(trackWidth * (elapsedMs / totalMs))))
                }
                return 0
            }
            )
            // Bound to both the card root and the rights button, so either tap sends the same
            // "intro" event with no arguments.
            val onIntro = fun() {
                emit("intro")
            }
            val onRenew = fun() {
                emit("renew")
            }
            return fun(): Any? {
                // The root view handles taps for the whole card. The rights and renew views wrap
                // their handlers in withModifiers with "stop", so a tap on them fires only their
                // own event and not a second "intro" from the root.
                return _cE("view", _uM("class" to "vip-status", "onClick" to onIntro), _uA(
                    _cE("image", _uM("class" to "vip-status-bg", "src" to "/static/images/vip-center/vip-pro-bg.png", "mode" to "scaleToFill")),
                    _cE("view", _uM("class" to "vip-status-content"), _uA(
                        _cE("image", _uM("class" to "vip-status-icon", "src" to icon.value, "mode" to "scaleToFill"), null, 8, _uA(
                            "src"
                        )),
                        _cE("text", _uM("class" to "vip-status-name"), _tD(title.value), 1),
                        _cE("view", _uM("class" to "vip-status-meta"), _uA(
                            _cE("text", _uM("class" to "vip-status-meta-label"), "生效中"),
                            _cE("view", _uM("class" to "vip-status-meta-divider")),
                            _cE("text", _uM("class" to "vip-status-meta-date"), "到期" + _tD(endDateText.value), 1)
                        )),
                        _cE("view", _uM("class" to "vip-status-rights", "onClick" to withModifiers(onIntro, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "vip-status-rights-text"), "权益查看")
                        )),
                        _cE("view", _uM("class" to "vip-status-progress"), _uA(
                            _cE("view", _uM("class" to "vip-status-progress-track")),
                            _cE("view", _uM("class" to "vip-status-progress-fill", "style" to _nS("width:" + progressWidth.value.toString(10) + "rpx")), null, 4)
                        )),
                        _cE("text", _uM("class" to "vip-status-desc"), _tD(desc.value), 1),
                        _cE("view", _uM("class" to "vip-status-renew", "onClick" to withModifiers(onRenew, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "vip-status-renew-text"), "续费")
                        ))
                    ))
                ))
            }
        }
        /**
         * Built lazily on first access, which converts styles0 through _nCS a single time per
         * class rather than once per component instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map. The fill's width of 0rpx here is only the
         * starting value; the render function overrides it with an inline style taken from
         * progressWidth.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("vip-status" to _pS(_uM("position" to "relative", "width" to "675rpx", "height" to "264rpx", "marginTop" to "31rpx", "marginLeft" to "38rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "overflow" to "hidden", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff")), "vip-status-bg" to _pS(_uM("position" to "absolute", "top" to "-2rpx", "left" to "-2rpx", "width" to "675rpx", "height" to "264rpx")), "vip-status-content" to _pS(_uM("position" to "relative", "width" to "671rpx", "height" to "260rpx")), "vip-status-icon" to _pS(_uM("position" to "absolute", "top" to "14rpx", "left" to "20rpx", "width" to "116rpx", "height" to "116rpx")), "vip-status-name" to _pS(_uM("position" to "absolute", "top" to "26rpx", "left" to "138rpx", "fontSize" to "40rpx", "fontWeight" to 600, "color" to "#ffffff", "lineHeight" to "48rpx")), "vip-status-meta" to _pS(_uM("position" to "absolute", "top" to "81rpx", "left" to "138rpx", "height" to "28rpx", "flexDirection" to "row", "alignItems" to "center")), "vip-status-meta-label" to _pS(_uM("fontSize" to "22rpx", "fontWeight" to 400, "color" to "#ffffff", "lineHeight" to "26rpx", "letterSpacing" to "2.2rpx")), "vip-status-meta-divider" to _pS(_uM("width" to "1rpx", "height" to "28rpx", "backgroundColor" to "rgba(255,255,255,0.26)", "marginTop" to 0, "marginRight" to "13rpx", "marginBottom" to 0, "marginLeft" to "13rpx")), "vip-status-meta-date" to _pS(_uM("fontSize" to "22rpx", "fontWeight" to 400, "color" to "#ffffff", "lineHeight" to "26rpx", "letterSpacing" to "2.2rpx")), "vip-status-rights" to _pS(_uM("position" to "absolute", "top" to "18rpx", "left" to "510rpx", "width" to "146rpx", "height" to "52rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "rgba(255,255,255,0.7)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "boxShadow" to "inset 0rpx 2rpx 10rpx rgba(255, 255, 255, 0.25)", "justifyContent" to "center", "alignItems" to "center")), "vip-status-rights-text" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to 400, "color" to "#7d46f9", "lineHeight" to "31rpx", "letterSpacing" to "2.6rpx")), "vip-status-progress" to _pS(_uM("position" to "absolute", "top" to "140rpx", "left" to "20rpx", "width" to "424rpx", "height" to "16rpx")), "vip-status-progress-track" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "424rpx", "height" to "16rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundColor" to "rgba(249,246,255,0.67)")), "vip-status-progress-fill" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "0rpx", "height" to "16rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundImage" to "linear-gradient(to right, #ffda70, #fed56a)")), "vip-status-desc" to _pS(_uM("position" to "absolute", "top" to "178rpx", "left" to "28rpx", "width" to "450rpx", "fontSize" to "24rpx", "fontWeight" to 400, "color" to "rgba(255,255,255,0.88)", "lineHeight" to "32rpx", "letterSpacing" to "2.4rpx")), "vip-status-renew" to _pS(_uM("position" to "absolute", "top" to "184rpx", "left" to "528rpx", "width" to "128rpx", "height" to "60rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundColor" to "#8662ff", "justifyContent" to "center", "alignItems" to "center")), "vip-status-renew-text" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#ffffff", "lineHeight" to "38rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only two events the component emits, intro and renew, neither of which
         * carries a payload.
         */
        var emits: Map<String, Any?> = _uM("renew" to null, "intro" to null)
        /**
         * The defaults (level 0, empty dates, days 0) render a card with an empty title, icon and
         * description, no expiry date and an empty progress bar, rather than failing.
         */
        var props = _nP(_uM("level" to _uM("type" to "Number", "default" to 0), "endAt" to _uM("type" to "String", "default" to ""), "days" to _uM("type" to "Number", "default" to 0), "startAt" to _uM("type" to "String", "default" to "")))
        /**
         * Lists all four props by name, matching the four entries declared in the props map above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "level",
            "endAt",
            "days",
            "startAt"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
