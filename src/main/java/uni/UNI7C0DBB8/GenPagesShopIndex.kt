/*
 * Builds the shop page: a scroll view with a row of four category tiles, an embedded role-shop
 * component below them, and a recharge dialog, all driven by refs created once in the companion's
 * setup function. Tapping a tile stores its index in local storage and passes it to the role-shop
 * component; the index is read back from storage on mount. The user's balance is fetched from
 * "app/user/balance" on every show, and again whenever the role-shop component asks to open the
 * recharge dialog, so the dialog works out the shortfall from the latest value. Scroll events from
 * the scroll view decide whether the role-shop's back-to-top control is shown, and reaching the
 * bottom is passed on to that component by method name. The returned render function reads the
 * refs on each render, so changing any of them redraws the tiles, indicators and dialog props.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page subclass whose behaviour comes from the companion's setup; the constructor only adds the
 * page-scroll hook.
 */
open class GenPagesShopIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Page-level scrolls are separate from the inner scroll-view's own onScroll, and only
        // their scrollTop offset is passed to scroller.emit; the hook is registered against __ins,
        // the instance handed to the constructor.
        onPageScroll(fun(options){
            scroller.emit(options.scrollTop)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance: it creates the refs and handlers, registers the lifecycle
         * hooks, then returns the render function that closes over them.
         */
        var setup: (__props: GenPagesShopIndex) -> Any? = fun(__props): Any? {
            var __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesShopIndex
            val _cache = __ins.renderCache
            // uniApp.globalData.uid is read each time a balance request object is built, not
            // captured here, so a uid set after setup is still the one sent.
            var uniApp = getApp()
            // Bound through ref_key and ref on the root scroll-view; it stays null until that view
            // is rendered, which is why toTop uses a safe call.
            val scrollViewRef = ref<UniElement?>(null as UniElement?)
            // Holds the role-shop child component; its methods are reached by name through
            // $callMethod, so switchSort and roleScrollBottomHandle must match the child's method
            // names.
            val rolePageRef = ref<VueComponent?>(null as VueComponent?)
            // Selected tile, 0 to 3; it drives the vShow indicators and gates handleScroll.
            val categoryIndex = ref<Number>(0)
            // Passed to the role-shop component as its showTop prop; only handleScroll changes it.
            val showTop = ref(false)
            val showChargeDialog = ref(false)
            val showNeed = ref(false)
            // Shortfall shown in the recharge dialog: need minus balance, which may be zero or
            // negative.
            val xBalance = ref<Number>(0)
            // Last balance returned with code 200; it stays 0 until the first such response
            // arrives.
            val balance = ref<Number>(0)
            // Handed to the role-shop component as its showCharge prop; the child calls it with
            // the amount it needs covered.
            val showCharge = fun(need: Number){
                console.log(balance, need)
                // The balance read on show is stale after a purchase on this page, so it is read
                // again before the shortfall is worked out (the old value stays if that fails).
                val open = fun(){
                    // With need 120 and balance 50 this gives 70 and showNeed is true; with
                    // balance 200 it gives -80 and showNeed is false.
                    xBalance.value = need - balance.value
                    // A shortfall of exactly zero counts as no need.
                    showNeed.value = xBalance.value > 0
                    showChargeDialog.value = true
                }
                get("app/user/balance", object : UTSJSONObject() {
                    var uid = uniApp.globalData.uid
                }, fun(res){
                    // Any other code leaves balance as it was, and the dialog is still opened
                    // below.
                    if (numberEquals(res["code"], 200)) {
                        balance.value = res["data"] as Number
                    }
                    open()
                }, fun(err){
                    console.log(err)
                    // The error path also calls open, so the dialog appears after every request,
                    // whichever way it ends.
                    open()
                })
            }
            // Called with 0 to 3 by the four tiles in the render function.
            val clickCategory = fun(index: Number){
                categoryIndex.value = index
                // Saved so onMounted can restore the same tile the next time the page is created.
                setStorageSync("categoryIndex", index)
                // The safe call skips the child while rolePageRef is still null, so an early tap
                // only updates the index and storage.
                rolePageRef.value?.`$callMethod`("switchSort", index)
            }
            // Passed to the role-shop component as onToTop; it scrolls the root scroll-view, not
            // the page, back to its start.
            val toTop = fun(){
                scrollViewRef.value?.scrollTo(0, 0)
            }
            // Given to the recharge component as callBack; it only closes the dialog, and the
            // balance is fetched again on the next show or the next showCharge call.
            val chargeFinish = fun(){
                showChargeDialog.value = false
            }
            // Wired to the scroll-view's scrolltolower event and relayed to the child by method
            // name.
            val roleScrollBottomHandle = fun(){
                rolePageRef.value?.`$callMethod`("roleScrollBottomHandle")
            }
            // For tiles 1 to 3 it returns early, so showTop keeps whatever value it had when the
            // user left tile 0.
            val handleScroll = fun(e: UniScrollEvent){
                if (!numberEquals(categoryIndex.value, 0)) {
                    return
                }
                // The threshold is strict: scrollTop 801 shows the control, 800 hides it.
                if (e.detail.scrollTop > 800) {
                    showTop.value = true
                } else {
                    showTop.value = false
                }
            }
            // Restores the saved tile after the first render; the restored index is only written
            // to categoryIndex here and is not sent to the role-shop component.
            onMounted(fun(){
                // An empty-string entry selects tile 0; any other value is cast to Number, and in
                // Kotlin a cast of a non-numeric entry throws.
                categoryIndex.value = if (getStorageSync("categoryIndex") == "") {
                    0
                } else {
                    getStorageSync("categoryIndex") as Number
                }
            })
            // Runs on every show, including returns from other pages, so the balance reflects
            // changes made while the page was hidden.
            onPageShow(fun(){
                // The render function draws its own tab bar component, so the native tab bar is
                // hidden on each show.
                hideTabBar(null)
                get("app/user/balance", object : UTSJSONObject() {
                    var uid = uniApp.globalData.uid
                }, fun(res){
                    if (numberEquals(res["code"], 200)) {
                        balance.value = res["data"] as Number
                    }
                }, fun(err){
                    console.log(err)
                })
            })
            // A present openid option is saved under "openid" before login() runs.
            onLoad(fun(options){
                if (options["openid"] !== null) {
                    setStorageSync("openid", options["openid"] as String)
                    login()
                }
            })
            // Render function: it runs on each re-render and reads .value from the refs, so the
            // view follows their changes.
            return fun(): Any? {
                // The root is the scroll-view itself, so scrolling, the bottom event and toTop all
                // act on this element rather than on the page.
                return _cE("scroll-view", _uM("class" to "container", "ref_key" to "scrollViewRef", "ref" to scrollViewRef, "onScrolltolower" to roleScrollBottomHandle, "onScroll" to handleScroll), _uA(
                    _cE("image", _uM("class" to "bg", "src" to "https://cdn.example/characters/613c4880-0178-11f1-89db-49a7b0bfe3a4.png", "mode" to "widthFix")),
                    _cV(unref(GenComponentsHeaderClass), _uM("title" to "商城", "showBack" to false, "showNotice" to true)),
                    _cV(unref(GenComponentsTabbarClass), _uM("index" to "shop")),
                    _cE("view", _uM("class" to "content"), _uA(
                        _cE("view", _uM("class" to "category-list"), _uA(
                            _cE("view", _uM("class" to "category-item-fa"), _uA(
                                _cE("view", _uM("class" to "category-item role-bg", "onClick" to fun(){
                                    // On this first tile the click handler sits on the inner view,
                                    // so its indicator is not clickable; tiles 1 to 3 put the
                                    // handler on the outer wrapper.
                                    clickCategory(0)
                                }), _uA(
                                    _cE("view", _uM("class" to "category-text"), _uA(
                                        _cE("text", _uM("class" to "category-title"), "角色"),
                                        _cE("text", _uM("class" to "category-subtitle"), "商城")
                                    )),
                                    _cE("image", _uM("src" to "/static/images/shop/category-role.png", "class" to "category-icon role-icon", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                withDirectives(_cE("view", _uM("class" to "indicator role-bg"), null, 512), _uA(
                                    _uA(
                                        vShow,
                                        numberEquals(categoryIndex.value, 0)
                                    )
                                ))
                            )),
                            _cE("view", _uM("class" to "category-item-fa", "onClick" to fun(){
                                // Tiles 1 to 3 share one layout: a single label plus an icon, and
                                // an indicator shown only when categoryIndex matches the tile's
                                // index.
                                clickCategory(1)
                            }), _uA(
                                _cE("view", _uM("class" to "category-item yue-bg"), _uA(
                                    _cE("text", _uM("class" to "category-short"), "月榜"),
                                    _cE("image", _uM("src" to "https://cdn.example/characters/a6becde0-12e1-11f1-a10c-f3c9e5846826.png", "class" to "category-icon short-icon", "mode" to "aspectFit"))
                                )),
                                withDirectives(_cE("view", _uM("class" to "indicator yue-bg"), null, 512), _uA(
                                    _uA(
                                        vShow,
                                        numberEquals(categoryIndex.value, 1)
                                    )
                                ))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "category-item-fa", "onClick" to fun(){
                                clickCategory(2)
                            }), _uA(
                                _cE("view", _uM("class" to "category-item zhou-bg"), _uA(
                                    _cE("text", _uM("class" to "category-short"), "周榜"),
                                    _cE("image", _uM("src" to "https://cdn.example/characters/b4aaf3c0-12e1-11f1-a10c-f3c9e5846826.png", "class" to "category-icon short-icon", "mode" to "aspectFit"))
                                )),
                                withDirectives(_cE("view", _uM("class" to "indicator zhou-bg"), null, 512), _uA(
                                    _uA(
                                        vShow,
                                        numberEquals(categoryIndex.value, 2)
                                    )
                                ))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "category-item-fa", "onClick" to fun(){
                                clickCategory(3)
                            }), _uA(
                                _cE("view", _uM("class" to "category-item ri-bg"), _uA(
                                    _cE("text", _uM("class" to "category-short"), "日榜"),
                                    _cE("image", _uM("src" to "https://cdn.example/characters/c3b11520-12e1-11f1-a10c-f3c9e5846826.png", "class" to "category-icon short-icon", "mode" to "aspectFit"))
                                )),
                                withDirectives(_cE("view", _uM("class" to "indicator ri-bg"), null, 512), _uA(
                                    _uA(
                                        vShow,
                                        numberEquals(categoryIndex.value, 3)
                                    )
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cV(unref(GenComponentsShopRolePageClass), _uM("ref_key" to "rolePageRef", "ref" to rolePageRef, "showTop" to showTop.value, "onToTop" to toTop, "showCharge" to showCharge), null, 8, _uA(
                            "showTop"
                        ))
                    )),
                    _cV(unref(GenComponentsRechargeClass), _uM("showDia" to showChargeDialog.value, "onUpdate:showDia" to fun(newVal: Boolean){
                        // Lets the recharge component open or close the dialog itself by emitting
                        // update:showDia, which keeps showChargeDialog in step.
                        trySetRefValue(showChargeDialog, newVal)
                    }, "balance" to balance.value, "callBack" to chargeFinish, "showNeed" to showNeed.value, "need" to xBalance.value), null, 8, _uA(
                        "showDia",
                        "balance",
                        "showNeed",
                        "need"
                    )),
                    _cV(unref(GenComponentsGlobalNoticeGlobalNoticeClass))
                ), 544)
            }
        }
        /**
         * Combined once, on first access, from this page's styles0 and GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each read builds a fresh map; styles reads it only once, through its lazy
         * initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class and then by ancestor selector, so indicator, for one,
                // applies only inside .category-list .category-item-fa. Four 165rpx tiles in a
                // 750rpx row with 22rpx side padding leave 750 - 44 - 660 = 46rpx, which
                // space-between splits into three gaps of about 15.3rpx; alignItems center puts
                // the 135rpx indicator in the middle under each tile.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx")), "content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingBottom" to "150rpx", "position" to "relative", "zIndex" to 2)), "category-list" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx", "marginTop" to "30rpx", "position" to "relative")), "role-bg" to _uM(".category-list " to _uM("backgroundImage" to "linear-gradient(to right, #E4ADF8, #A35CF6)")), "prop-bg" to _uM(".category-list " to _uM("backgroundImage" to "linear-gradient(to right, #F1A5BA, #EA579B)")), "pack-bg" to _uM(".category-list " to _uM("backgroundImage" to "linear-gradient(to right, #F5C94D, #F0A53E)")), "free-bg" to _uM(".category-list " to _uM("backgroundImage" to "linear-gradient(to right, #66E0F6, #4090F0)")), "yue-bg" to _uM(".category-list " to _uM("backgroundImage" to "linear-gradient(to right, #F38264, #ED4F2C)")), "zhou-bg" to _uM(".category-list " to _uM("backgroundImage" to "linear-gradient(to right, #F5C94D, #F0A53E)")), "ri-bg" to _uM(".category-list " to _uM("backgroundImage" to "linear-gradient(to right, #66E0F6, #4090F0)")), "category-item-fa" to _uM(".category-list " to _uM("width" to "165rpx", "flexDirection" to "column", "alignItems" to "center")), "indicator" to _uM(".category-list .category-item-fa " to _uM("marginTop" to "11rpx", "width" to "135rpx", "height" to "7rpx", "borderTopLeftRadius" to "4.5rpx", "borderTopRightRadius" to "4.5rpx", "borderBottomRightRadius" to "4.5rpx", "borderBottomLeftRadius" to "4.5rpx")), "category-item" to _uM(".category-list " to _uM("width" to "165rpx", "height" to "100rpx", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "position" to "relative", "overflow" to "hidden")), "category-short" to _uM(".category-list .category-item " to _uM("position" to "absolute", "left" to "20rpx", "top" to "30rpx", "fontSize" to "30rpx", "color" to "#ffffff", "lineHeight" to "36rpx")), "category-text" to _uM(".category-list .category-item " to _uM("position" to "absolute", "left" to "20rpx", "top" to "12rpx")), "category-title" to _uM(".category-list .category-item .category-text " to _uM("fontSize" to "30rpx", "color" to "#ffffff", "lineHeight" to "36rpx")), "category-subtitle" to _uM(".category-list .category-item .category-text " to _uM("fontSize" to "30rpx", "color" to "#ffffff", "lineHeight" to "36rpx")), "category-icon" to _uM(".category-list .category-item " to _uM("position" to "absolute")), "role-icon" to _uM(".category-list .category-item " to _uM("width" to "80rpx", "height" to "80rpx", "right" to "0rpx", "bottom" to "0rpx")), "short-icon" to _uM(".category-list .category-item " to _uM("width" to "70rpx", "height" to "74rpx", "right" to "6rpx", "top" to "12rpx")), "prop-icon" to _uM(".category-list .category-item " to _uM("width" to "81rpx", "height" to "81rpx", "right" to "0rpx", "bottom" to "0rpx")), "pack-icon" to _uM(".category-list .category-item " to _uM("width" to "82rpx", "height" to "82rpx", "right" to "0rpx", "bottom" to "0rpx")), "free-icon" to _uM(".category-list .category-item " to _uM("width" to "75rpx", "height" to "75rpx", "right" to "0rpx", "bottom" to "0rpx")))
            }
        /**
         * The page declares no props, emits, injections or local components; its child components
         * are referenced directly in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
