/*
 * Shows a notice popup driven by the shared noticeState object, loading notices from
 * "app/notice/list" once the component is mounted. onMounted records the current page route, then
 * getNotice checks the login and storage flags and loads the list. It also flags whether an id
 * newer than the stored "latestNoticeId" exists, and after a delay calls showNotice when every
 * notice is marked to show. The popup is visible only while noticeState.show is set and
 * noticeState.activeRoute equals this instance's route, so instances on several pages can share
 * one state. Closing by either button or by the popup itself goes through closeNotice.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.RequestFail

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "UNUSED_PARAMETER", "RedundantExplicitType", "LocalVariableName", "PropertyName", "EnumEntryName", "RemoveRedundantBackticks", "IncorrectFormatting", "LocalVariableName", "NAME_SHADOWING", "INVISIBLE_REFERENCE")
open class GenComponentsGlobalNoticeGlobalNotice : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Setup, styles and option fields live in the companion, so every instance of this component
     * shares them.
     */
    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsGlobalNoticeGlobalNotice) -> Any? = fun(__props): Any? {
            // getCurrentInstance returns the instance only while setup runs, so this has to stay
            // at the top of setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalNoticeGlobalNotice
            val _cache = __ins.renderCache
            // Starts empty and is filled with the top page's route in onMounted, so showPopup can
            // match this page only after mount.
            val currentRoute = ref("")
            // The popup is only visible on the page it was opened for
            val showPopup = computed<Boolean>(fun(): Boolean {
                if (!noticeState.show) {
                    return false
                }
                return noticeState.activeRoute == currentRoute.value
            })
            // Receives the popup's "update:showDia" event: false means the popup asked to hide and
            // goes through closeNotice, while true only sets the shared flag.
            val handleUpdateShow = fun(value: Boolean) {
                if (!value) {
                    closeNotice()
                } else {
                    noticeState.show = true
                }
            }
            val handleClose = fun() {
                closeNotice()
            }
            fun gen_getNotice_fn() {
                val uid = getStorageSync("uid")
                // No request is made for a missing or empty uid, or when youKe is "1".
                if (uid == "" || uid == null || youKe == "1") {
                    return
                }
                // Skips fetching while "recharge_pending" is "1" or a notice is already showing,
                // so an open popup's list is not replaced underneath it.
                val recharge_pending = getStorageSync("recharge_pending") as String
                if (recharge_pending == "1" || noticeState.show) {
                    return
                }
                get("app/notice/list", UTSJSONObject(), fun(res: UTSJSONObject) {
                    if (res["code"] == 200) {
                        // The data field is serialized and parsed again to get a typed array of
                        // Notice; a null result leaves the state as it was.
                        val data = JSON.parse<UTSArray<Notice>>(JSON.stringify(res["data"]))
                        if (data != null) {
                            noticeState.list = data
                            // True only when every notice has show set; for an empty list every
                            // returns true, which is why the length check below is also needed.
                            val show = noticeState.list.every(fun(item: Notice): Boolean {
                                return item.show
                            })
                            // Sorts a copy by id in descending order, so the list order used for
                            // rendering is kept; element 0 is the highest id, e.g. ids 3, 7, 5
                            // give 7.
                            val latestId = data.slice().sort(fun(a: Notice, b: Notice): Number {
                                return b.id - a.id
                            })[0].id
                            val str_latestId = getStorageSync("latestNoticeId") as String
                            // An empty stored id counts as 0; with latestId 7 and stored "5", 7 >
                            // 5 sets haveNew, while a stored "7" leaves haveNew as it was rather
                            // than clearing it.
                            if (latestId > parseInt(if (str_latestId == "") "0" else str_latestId)) {
                                noticeState.haveNew = true
                            }
                            // lastId is updated on every successful fetch, whether or not a newer
                            // notice was found.
                            noticeState.lastId = latestId
                            if (noticeState.list.length > 0 && show) {
                                val lastNoticeShowTime = getStorageSync("lastNoticeShowTime") as String
                                val currentTime = Date().getTime()
                                // Show again only if at least 3 minutes passed since the last popup
                                if (lastNoticeShowTime == "" || currentTime - parseInt(lastNoticeShowTime) >= 3 * 60 * 1000) {
                                    // After a one-second delay the popup opens, and the stored
                                    // time is currentTime, captured at fetch time rather than when
                                    // the popup shows.
                                    setTimeout(fun() {
                                        showNotice()
                                        setStorageSync("lastNoticeShowTime", currentTime.toString(10))
                                    }, 1 * 1000)
                                }
                            }
                        }
                    }
                }
                , fun(error: RequestFail) {
                }
                )
            }
            val getNotice = ::gen_getNotice_fn
            // The route is recorded before the uid check, so it is set even when a uid of -1 stops
            // default__1 and getNotice from running.
            onMounted(fun() {
                val pages = getCurrentPages()
                if (pages.length > 0) {
                    currentRoute.value = pages[pages.length - 1].route
                }
                if (app.globalData.uid == -1) {
                    return
                }
                default__1()
                getNotice()
            }
            )
            return fun(): Any? {
                // The popup's showDia prop follows the computed showPopup, and its update event
                // feeds handleUpdateShow.
                return _cV(unref(GenComponentsPopupClass), _uM("showDia" to showPopup.value, "onUpdate:showDia" to handleUpdateShow, "direction" to "center", "size" to "90%"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "memory-popup"), _uA(
                            _cE("view", _uM("class" to "close-btn-wrap", "onClick" to handleClose), _uA(
                                _cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                            )),
                            _cE("text", _uM("class" to "popup-title"), "公告"),
                            _cE("view", _uM("class" to "popup-spacer"), _uA(
                                _cE("scroll-view", _uM("class" to "notice-scroll", "scroll-y" to "true"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(noticeState).list, fun(item: Notice, index: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("view", _uM("class" to "notice-item", "key" to index), _uA(
                                            _cE("text", _uM("class" to "notice-item-title"), _tD(item.title), 1),
                                            _cE("text", _uM("class" to "text"), _tD(item.content), 1),
                                            if (index < unref(noticeState).list.length - 1) {
                                                _cE("view", _uM("key" to 0, "class" to "notice-divider"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    }), 128)
                                ))
                            )),
                            _cE("view", _uM("class" to "confirm-btn", "onClick" to handleClose), _uA(
                                _cE("text", _uM("class" to "confirm-text"), "我知道了")
                            ))
                        ))
                    )
                }), "_" to 1), 8, _uA("showDia"))
            }
        }

        // Built once on first access from styles0, whose getter builds a new map each time it is
        // read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Selectors are nested, so most classes apply only inside .memory-popup and the
                // list classes only inside .memory-popup .popup-spacer.
                return _uM(
                    "memory-popup" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingBottom" to "57rpx", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "close-btn-wrap" to _uM(".memory-popup " to _uM("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "6rpx", "marginRight" to "3rpx")),
                    "close-icon" to _uM(".memory-popup .close-btn-wrap " to _uM("width" to "43rpx", "height" to "43rpx")),
                    "popup-title" to _uM(".memory-popup " to _uM("fontSize" to "36rpx", "color" to "#404040", "fontWeight" to "bold", "lineHeight" to "40rpx", "marginTop" to "-32rpx")),
                    "popup-spacer" to _uM(".memory-popup " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to "30rpx", "marginBottom" to "30rpx", "width" to "100%", "boxSizing" to "border-box")),
                    "notice-scroll" to _uM(".memory-popup .popup-spacer " to _uM("width" to "100%", "maxHeight" to "600rpx")),
                    "notice-item" to _uM(".memory-popup .popup-spacer " to _uM("marginBottom" to "20rpx", "paddingTop" to 0, "paddingRight" to "44rpx", "paddingBottom" to 0, "paddingLeft" to "44rpx")),
                    "notice-item-title" to _uM(".memory-popup .popup-spacer " to _uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#222036", "marginBottom" to "10rpx")),
                    "text" to _uM(".memory-popup .popup-spacer " to _uM("lineHeight" to "50rpx", "fontSize" to "30rpx", "color" to "#222036")),
                    "notice-divider" to _uM(".memory-popup .popup-spacer " to _uM("height" to "1rpx", "backgroundColor" to "#eeeeee", "marginTop" to "20rpx", "marginBottom" to "20rpx", "width" to "100%")),
                    "confirm-btn" to _uM(".memory-popup " to _uM("width" to "537rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "confirm-text" to _uM(".memory-popup " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "lineHeight" to "42rpx"))
                )
            }
        // The component declares no props, emits, injections or child component registrations; its
        // data comes from noticeState.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
