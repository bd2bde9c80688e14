/*
 * Shows the prop shop: a row of effect tags and a row of rarity tags, a grid of prop cards loaded
 * from app/prop/list, and a buy button on each card that calls app/prop/buy. The setup function
 * keeps the selected filter indexes and the loaded list in refs. Clicking a tag stores its index
 * and fetches again, and the render function reads those same refs to mark the active tag and draw
 * the cards. The first fetch runs from onMounted, so the grid is empty until the first success
 * callback fills propList. When a failed purchase's message mentions 不足, the price is handed to
 * the parent through the showCharge prop.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.includes
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The framework creates each instance from its internal instance, and the companion object holds
 * the component options: props, setup and styles.
 */
open class GenComponentsShopPropPage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Delegated to the props map, so it reads whatever the parent currently passes. buyProp casts
     * it to a function taking a Number and calls it, so anything else passed here throws at that
     * cast.
     */
    open var showCharge: Any by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("showCharge" to _uM("default" to fun(): Unit {
            return
        }
        )))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showCharge"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per component instance. It builds the refs and handlers as closures that share
         * that state, registers the mount hook, and returns the render function. The framework
         * calls the render function again whenever a ref it read changes.
         */
        var setup: (__props: GenComponentsShopPropPage) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsShopPropPage
            val _cache = __ins.renderCache
            // Read once when setup runs, so every purchase from this instance sends the uid that
            // globalData held at that moment.
            val uid = getApp().globalData.uid
            // Effect filter options. The selection is stored as an index into this list, and the
            // value field of the selected entry becomes the effect query parameter.
            val effectList = ref(_uA(
                Rarity("", "全部", ""),
                Rarity("hypnosis_enable", "催眠道具", ""),
                Rarity("intimacy_boost", "提升亲密度", "")
            ))
            // Starts at 0, so the first fetch sends the first entry's value and the first tag is
            // drawn active.
            val effectIndex = ref<Number>(0)
            // Rarity options. getRarityClass matches a card's rarity against the text field. The
            // third arguments line up with the pt, xy, ss and cs rules in styles0, which give a
            // card's rarity tag a solid background colour.
            val rarityList = ref(_uA(
                Rarity("", "全部", ""),
                Rarity("普通", "普通", "pt"),
                Rarity("稀有", "稀有", "xy"),
                Rarity("史诗", "史诗", "ss"),
                Rarity("传说", "传说", "cs")
            ))
            val rarityIndex = ref<Number>(0)
            val keywordRef = ref("")
            // Replaced as a whole on each successful fetch. The card grid renders from it, keyed
            // by prop id.
            val propList = ref(UTSArray<Prop>())
            // 获取道具列表
            val getPropList = fun(){
                uni_showLoading(ShowLoadingOptions(title = "加载中"));
                // The anonymous object's fields are evaluated when getPropList runs, so each
                // request carries the currently selected effect value, rarity value and keyword.
                // For example, after clickRarity(2) the rarity field holds the value of
                // rarityList[2].
                `get`("app/prop/list", object : UTSJSONObject() {
                    var effect = effectList.value[effectIndex.value].value
                    var rarity = rarityList.value[rarityIndex.value].value
                    var keyword = keywordRef.value
                }, fun(result){
                    console.log(result)
                    uni_hideLoading()
                    // Turns result.data into a typed array by serializing it and parsing it back
                    // as UTSArray<Prop>. The two !! assertions throw if either step yields null.
                    propList.value = JSON.parse<UTSArray<Prop>>(JSON.stringify(result["data"])!!)!!
                }
                , fun(error: RequestFail){
                    console.log(error)
                });
            }
            // 搜索道具
            val searchProp = fun(){
                getPropList()
            }
            // Finds the first rarity option whose text equals the prop's rarity and returns that
            // option's className. For a prop with rarity 史诗, the search stops at index 3 and
            // returns the class given as that entry's third argument.
            val getRarityClass = fun(text: String): String {
                var index = rarityList.value.findIndex(fun(item): Boolean {
                    return item.text == text
                })
                return rarityList.value[index].className
            }
            // The index must be set before the fetch, because getPropList reads rarityIndex while
            // building its query. The render function marks the active tag from the same ref.
            val clickRarity = fun(index: Number){
                rarityIndex.value = index
                getPropList()
            }
            // Same order as clickRarity: store the index first, then fetch, so the query and the
            // highlighted tag agree.
            val clickEffect = fun(index: Number){
                effectIndex.value = index
                getPropList()
            }
            // Buys exactly one unit of the given prop, identified by its id, for the uid captured
            // when setup ran.
            val buyProp = fun(prop: Prop){
                uni_showLoading(ShowLoadingOptions(title = "购买中"));
                console.log("uid", uid)
                `get`("app/prop/buy", _uO(
                    "uid" to uid,
                    "propId" to prop.id,
                    "count" to 1
                ), fun(res){
                    uni_hideLoading();
                    // A code of 200 counts as success, and the server's message is shown with the
                    // success icon. numberEquals compares numerically, so the untyped response
                    // value still matches 200.
                    if (numberEquals(res["code"], 200)) {
                        uni_showToast(ShowToastOptions(title = res["msg"] as String, icon = "success"));
                    } else {
                        // Any other code shows the message as a plain toast. If that message
                        // contains 不足, the prop's price is first passed to the parent's showCharge
                        // function.
                        if ((res["msg"] as String).includes("不足")) {
                            (__props.showCharge as (price: Number) -> Unit)(prop.price)
                        }
                        uni_showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"));
                    }
                }
                , fun(err){
                    console.log(err)
                });
            }
            // The first load waits for mount. Every later load comes from a tag click or
            // searchProp.
            onMounted(fun(){
                getPropList()
            }
            )
            // The render function reads effectList, effectIndex, rarityList, rarityIndex and
            // propList through unref, so a change to any of them redraws the page.
            return fun(): Any? {
                return _cE("view", null, _uA(
                    _cE("view", _uM("class" to "search-box")),
                    _cE("view", _uM("class" to "filter-section"), _uA(
                        _cE("view", _uM("class" to "filter-row"), _uA(
                            _cE("text", _uM("class" to "filter-label"), "效果："),
                            _cE("scroll-view", _uM("class" to "filter-scroll", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "filter-options"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(effectList), fun(effectName, index, __index, _cached): Any {
                                        // A tag is active when its index equals effectIndex, so
                                        // exactly one effect tag is highlighted. Patch flag 10
                                        // marks class and props as dynamic, with onClick named as
                                        // the dynamic prop. The inner text uses 3, for dynamic
                                        // text and class.
                                        return _cE("view", _uM("key" to effectName.value, "class" to _nC(_uM("active" to numberEquals(unref(effectIndex), index), "filter-tag" to true)), "onClick" to fun(){
                                            clickEffect(index)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uM("tag-text" to true, "active-text" to numberEquals(unref(effectIndex), index)))), _tD(effectName.text), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "filter-row mt-30"), _uA(
                            _cE("text", _uM("class" to "filter-label"), "稀有度："),
                            _cE("scroll-view", _uM("class" to "filter-scroll", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "filter-options"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(rarityList), fun(rarity, index, __index, _cached): Any {
                                        // Same pattern as the effect row, keyed by the rarity
                                        // value and driving rarityIndex through clickRarity.
                                        return _cE("view", _uM("key" to rarity.value, "class" to _nC(_uM("active" to numberEquals(unref(rarityIndex), index), "filter-tag" to true)), "onClick" to fun(){
                                            clickRarity(index)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uM("tag-text" to true, "active-text" to numberEquals(unref(rarityIndex), index)))), _tD(rarity.text), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "prop-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(propList), fun(prop, __key, __index, _cached): Any {
                            // Cards sit in a keyed fragment (flag 128) and are keyed by prop id.
                            // When propList is replaced after a fetch, cards whose id is still
                            // present are patched instead of rebuilt.
                            return _cE("view", _uM("class" to "prop-item", "key" to prop.id), _uA(
                                _cE("view", _uM("class" to _nC("prop-tag " + getRarityClass(prop.rarity))), _uA(
                                    _cE("text", _uM("class" to "tag-text"), _tD(prop.rarity), 1)
                                ), 2),
                                _cE("image", _uM("class" to "prop-img", "src" to ((unref(staticHost) as String) + prop.icon), "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "prop-title"), _tD(prop.name), 1),
                                _cE("text", _uM("class" to "prop-desc"), _tD(prop.description), 1),
                                if (prop.effect == "intimacy_boost") {
                                    _cE("view", _uM("key" to 0, "class" to "prop-stats"), _uA(
                                        _cE("image", _uM("class" to "stats-icon", "src" to "/static/images/shop/props/heart-icon.png", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "stats-text"), "提升亲密度+" + _tD(prop.effectValue), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (prop.effect == "hypnosis_state") {
                                    _cE("view", _uM("key" to 1, "class" to "prop-stats"), _uA(
                                        _cE("image", _uM("class" to "stats-icon", "src" to "/static/images/shop/props/eye-icon.png", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "stats-text"), "开启催眠")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("image", _uM("class" to "prop-divider", "src" to "/static/images/shop/props/divider-line.svg")),
                                _cE("view", _uM("class" to "prop-price-row"), _uA(
                                    _cE("view", _uM("class" to "price-left"), _uA(
                                        _cE("image", _uM("class" to "coin-icon", "src" to "/static/images/shop/list-price-icon.png", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "price-text"), _tD(prop.price) + "积分", 1)
                                    )),
                                    _cE("view", _uM("class" to "buy-btn"), _uA(
                                        _cE("text", _uM("class" to "buy-text", "onClick" to fun(){
                                            // The handler sits on the text inside the button view
                                            // and captures this card's prop, so the purchase uses
                                            // that prop's id and price.
                                            buyProp(prop)
                                        }), "购买", 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                ))
                            ))
                        }), 128)
                    ))
                ))
            }
        }

        /**
         * Built once, on first access, by normalizing styles0. Later reads return the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map. Outer keys are class names, and each inner key
         * is the ancestor selector under which the rule applies. For example, tag-text is 24rpx
         * grey inside a filter tag but 20rpx white inside a prop tag.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("search-box" to _pS(_uM("marginTop" to "20rpx", "paddingTop" to 0, "paddingRight" to "27rpx", "paddingBottom" to 0, "paddingLeft" to "27rpx")), "search-bar" to _uM(".search-box " to _uM("width" to "697rpx", "height" to "68rpx", "flexDirection" to "row", "alignItems" to "center", "position" to "relative")), "search-input" to _uM(".search-box .search-bar " to _uM("width" to "697rpx", "height" to "68rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "fontSize" to "24rpx", "color" to "#333333", "paddingLeft" to "70rpx")), "search-icon" to _uM(".search-box .search-bar " to _uM("position" to "absolute", "left" to "23rpx", "top" to "17rpx", "width" to "34rpx", "height" to "34rpx")), "filter-section" to _pS(_uM("marginTop" to "40rpx", "paddingTop" to 0, "paddingRight" to "27rpx", "paddingBottom" to 0, "paddingLeft" to "27rpx")), "filter-row" to _uM(".filter-section " to _uM("flexDirection" to "row", "alignItems" to "center"), ".filter-section .mt-30" to _uM("marginTop" to "30rpx")), "filter-label" to _uM(".filter-section .filter-row " to _uM("fontSize" to "30rpx", "color" to "#696969", "marginRight" to "15rpx")), "filter-scroll" to _uM(".filter-section .filter-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row")), "filter-options" to _uM(".filter-section .filter-row " to _uM("flexDirection" to "row", "alignItems" to "center", "paddingRight" to "20rpx")), "filter-tag" to _uM(".filter-section .filter-row " to _uM("backgroundColor" to "#f6f6f6", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "paddingTop" to "6rpx", "paddingRight" to "18rpx", "paddingBottom" to "6rpx", "paddingLeft" to "18rpx", "marginRight" to "26rpx"), ".filter-section .filter-row .active" to _uM("backgroundColor" to "#996ff0")), "tag-text" to _uM(".filter-section .filter-row .filter-tag " to _uM("fontSize" to "24rpx", "color" to "#949494"), ".prop-list .prop-item .prop-tag " to _uM("fontSize" to "20rpx", "color" to "#ffffff")), "active-text" to _uM(".filter-section .filter-row .filter-tag " to _uM("color" to "#ffffff")), "prop-list" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "marginTop" to "40rpx")), "prop-item" to _uM(".prop-list " to _uM("width" to "337rpx", "height" to "444rpx", "position" to "relative", "marginBottom" to "24rpx", "backgroundImage" to "linear-gradient(to right, rgba(249, 223, 249, 0.7), rgba(196, 235, 255, 0.7))", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "pt" to _uM(".prop-list .prop-item " to _uM("backgroundImage" to "none", "backgroundColor" to "#4090f0")), "xy" to _uM(".prop-list .prop-item " to _uM("backgroundImage" to "none", "backgroundColor" to "#ed70b1")), "ss" to _uM(".prop-list .prop-item " to _uM("backgroundImage" to "none", "backgroundColor" to "#9c70ed")), "cs" to _uM(".prop-list .prop-item " to _uM("backgroundImage" to "none", "backgroundColor" to "#f3b846")), "prop-tag" to _uM(".prop-list .prop-item " to _uM("position" to "absolute", "top" to 0, "right" to 0, "width" to "77rpx", "height" to "47rpx", "borderBottomLeftRadius" to "32.5rpx", "borderTopRightRadius" to "23.5rpx", "alignItems" to "center", "justifyContent" to "center")), "prop-img" to _uM(".prop-list .prop-item " to _uM("position" to "absolute", "width" to "148rpx", "height" to "148rpx", "left" to "95rpx", "top" to "14rpx"), ".prop-list .prop-item .potion-img" to _uM("width" to "135rpx", "height" to "135rpx", "borderTopLeftRadius" to "135rpx", "borderTopRightRadius" to "135rpx", "borderBottomRightRadius" to "135rpx", "borderBottomLeftRadius" to "135rpx", "left" to "101rpx", "top" to "30rpx")), "prop-title" to _uM(".prop-list .prop-item " to _uM("position" to "absolute", "top" to "169rpx", "width" to "100%", "textAlign" to "center", "fontSize" to "32rpx", "color" to "#222036")), "prop-desc" to _uM(".prop-list .prop-item " to _uM("position" to "absolute", "top" to "219rpx", "left" to "21rpx", "width" to "302rpx", "fontSize" to "24rpx", "color" to "#292929", "lineHeight" to "35rpx")), "prop-stats" to _uM(".prop-list .prop-item " to _uM("position" to "absolute", "top" to "300rpx", "left" to "21rpx", "flexDirection" to "row", "alignItems" to "center")), "stats-icon" to _uM(".prop-list .prop-item .prop-stats " to _uM("width" to "28rpx", "height" to "27rpx", "marginRight" to "8rpx")), "stats-text" to _uM(".prop-list .prop-item .prop-stats " to _uM("fontSize" to "20rpx", "color" to "#292929")), "prop-divider" to _uM(".prop-list .prop-item " to _uM("position" to "absolute", "top" to "356rpx", "left" to "21rpx", "width" to "295rpx", "height" to 1)), "prop-price-row" to _uM(".prop-list .prop-item " to _uM("position" to "absolute", "top" to "374rpx", "left" to "18rpx", "width" to "300rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "price-left" to _uM(".prop-list .prop-item .prop-price-row " to _uM("flexDirection" to "row", "alignItems" to "center")), "coin-icon" to _uM(".prop-list .prop-item .prop-price-row .price-left " to _uM("width" to "36rpx", "height" to "32rpx", "marginRight" to "5rpx")), "price-text" to _uM(".prop-list .prop-item .prop-price-row .price-left " to _uM("fontSize" to "30rpx", "color" to "#333333", "fontWeight" to "bold")), "buy-btn" to _uM(".prop-list .prop-item .prop-price-row " to _uM("width" to "104rpx", "height" to "48rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "alignItems" to "center", "justifyContent" to "center")), "buy-text" to _uM(".prop-list .prop-item .prop-price-row .buy-btn " to _uM("fontSize" to "24rpx", "color" to "#ffffff")))
            }
    }
}
