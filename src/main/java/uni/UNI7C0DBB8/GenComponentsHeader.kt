package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.rpx2px as _rpx2px
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.console

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsHeader : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            this.topHeight = uni_getWindowInfo().statusBarHeight + _rpx2px(if (this.showStatus) {
                118
            } else {
                80
            }) + "px"
            console.log("topHeight", this.topHeight)
        }
        , __ins)
    }
    open var title: String by `$props`
    open var showBack: Boolean by `$props`
    open var showTitle: Boolean by `$props`
    open var showStatus: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var showNotice: Boolean by `$props`
    open var topHeight: String by `$data`
    open var showPoint: Boolean by `$data`
    open var showGG = ::gen_showGG_fn
    open fun gen_showGG_fn() {
        uni.UNI7C0DBB8.showNotice()
    }
    open var toBack = ::gen_toBack_fn
    open fun gen_toBack_fn() {
        if (numberEquals(getCurrentPages().length, 1)) {
            uni_switchTab(SwitchTabOptions(url = "/pages/chat/chat"))
        } else {
            uni_navigateBack(NavigateBackOptions(delta = 1))
        }
    }
    override fun data(): Map<String, Any?> {
        return _uM("topHeight" to "80px", "showPoint" to computed({
            return@computed noticeState.haveNew
        }
        ))
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        with(this) {
            return _cE("view", _uM("class" to "h-header"), _uA(
                _cE("view", _uM("class" to "h-headtop", "ref" to "headTop"), null, 512),
                _cE("view", _uM("class" to "h-headcon", "ref" to "headCon", "style" to _nS(_uM("min-height" to if (this.showStatus) {
                    "118rpx"
                } else {
                    "80rpx"
                }))), null, 4),
                _cE("view", _uM("class" to "fix-head", "style" to _nS(_uM("min-height" to topHeight))), _uA(
                    _cE("image", _uM("class" to "head-bg", "src" to "https://cdn.example/characters/613c4880-0178-11f1-89db-49a7b0bfe3a4.png", "mode" to "widthFix")),
                    _cE("view", _uM("class" to "h-headcon-fix"), _uA(
                        if (isTrue(this.showBack)) {
                            _cE("view", _uM("key" to 0, "class" to "h-back", "onClick" to this.toBack), _uA(
                                _cE("image", _uM("class" to "h-backIcon", "src" to "/static/images/back.png", "mode" to "widthFix"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        withDirectives(_cE("view", _uM("class" to "notice", "onClick" to this.showGG), _uA(
                            _cE("view", _uM("class" to "notice-content"), _uA(
                                _cE("image", _uM("class" to "notice-icon", "src" to "/static/images/gg.png", "mode" to "widthFix")),
                                _cE("text", _uM("class" to "notice-text"), "公告")
                            )),
                            withDirectives(_cE("view", _uM("class" to "point"), null, 512), _uA(
                                _uA(
                                    vShow,
                                    this.showPoint
                                )
                            ))
                        ), 8, _uA(
                            "onClick"
                        )), _uA(
                            _uA(
                                vShow,
                                this.showNotice
                            )
                        )),
                        if (isTrue(this.showTitle)) {
                            _cE("view", _uM("key" to 1, "class" to "h-title"), _uA(
                                _cE("text", _uM("class" to "h-titleText"), _tD(this.title), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ), 4)
            ))
        }
    }
    companion object {
        var name = "page-header"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "showBack" to _uM("type" to "Boolean", "default" to false), "showTitle" to _uM("type" to "Boolean", "default" to true), "showStatus" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "showNotice" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "title",
            "showBack",
            "showTitle",
            "showStatus",
            "disabled",
            "showNotice"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("notice" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to "80rpx", "paddingTop" to 0, "paddingRight" to "15rpx", "paddingBottom" to 0, "paddingLeft" to "15rpx", "marginLeft" to "11rpx", "position" to "relative")), "point" to _uM(".notice " to _uM("position" to "absolute", "top" to "14rpx", "right" to "14rpx", "width" to "18rpx", "height" to "18rpx", "backgroundColor" to "#FF5858", "borderTopLeftRadius" to "9rpx", "borderTopRightRadius" to "9rpx", "borderBottomRightRadius" to "9rpx", "borderBottomLeftRadius" to "9rpx"), ".header-content .center-content .top .online " to _uM("width" to "8rpx", "height" to "8rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "marginRight" to "4rpx"), ".header-content .center-content .top .online.online " to _uM("backgroundImage" to "none", "backgroundColor" to "#32c128")), "notice-content" to _uM(".notice " to _uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "width" to "130rpx", "height" to "50rpx", "backgroundColor" to "rgba(255,255,255,0.52)", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "notice-icon" to _uM(".notice .notice-content " to _uM("width" to "50rpx", "height" to "50rpx")), "notice-text" to _uM(".notice .notice-content " to _uM("fontSize" to "26rpx", "color" to "#575757", "lineHeight" to "30rpx", "height" to "30rpx")), "header-content" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "minHeight" to "80rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingRight" to "26rpx")), "writing" to _uM(".header-content " to _uM("height" to "50rpx")), "writing-text" to _uM(".header-content .writing " to _uM("height" to "50rpx", "lineHeight" to "50rpx", "fontSize" to "36rpx", "color" to "#222036")), "center-content" to _uM(".header-content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "paddingTop" to "8rpx", "paddingRight" to 0, "paddingBottom" to "8rpx", "paddingLeft" to 0)), "top" to _uM(".header-content .center-content " to _uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "flex-end")), "role-name" to _uM(".header-content .center-content .top " to _uM("lineHeight" to "50rpx", "height" to "50rpx", "fontSize" to "36rpx", "color" to "#222036"), ".header-content .bottom " to _uM("lineHeight" to "50rpx", "height" to "50rpx", "fontSize" to "36rpx", "color" to "#222036")), "intimacyScore" to _uM(".header-content .center-content .top " to _uM("height" to "26rpx", "paddingTop" to 0, "paddingRight" to "9rpx", "paddingBottom" to 0, "paddingLeft" to "7rpx", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx", "backgroundImage" to "none", "backgroundColor" to "#ffb4ec", "marginLeft" to "8rpx", "marginBottom" to "8rpx")), "intimacyScore-text" to _uM(".header-content .center-content .top .intimacyScore " to _uM("lineHeight" to "26rpx", "fontSize" to "16rpx", "height" to "26rpx", "color" to "#cc4fac")), "online" to _uM(".header-content .center-content .top " to _uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to "26rpx", "paddingTop" to 0, "paddingRight" to "9rpx", "paddingBottom" to 0, "paddingLeft" to "7rpx", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx", "marginLeft" to "8rpx", "marginBottom" to "8rpx"), ".header-content .center-content .top .online" to _uM("backgroundImage" to "none", "backgroundColor" to "#e4fbe2"), ".header-content .center-content .top .offline" to _uM("backgroundImage" to "none", "backgroundColor" to "#FFECEF")), "onlone-text" to _uM(".header-content .center-content .top .online.online " to _uM("color" to "#32c128"), ".header-content .center-content .top .online " to _uM("lineHeight" to "26rpx", "fontSize" to "16rpx", "height" to "26rpx")), "bottom" to _uM(".header-content " to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "try-chatIcon" to _uM(".header-content .bottom " to _uM("width" to "28rpx", "height" to "28rpx")), "try-chat" to _uM(".header-content .bottom " to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "height" to "42rpx", "borderTopLeftRadius" to "21rpx", "borderTopRightRadius" to "21rpx", "borderBottomRightRadius" to "21rpx", "borderBottomLeftRadius" to "21rpx", "backgroundImage" to "none", "backgroundColor" to "#47C9FF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "marginLeft" to "18rpx")), "role-statusText" to _uM(".header-content .bottom .try-chat " to _uM("fontSize" to "20rpx", "lineHeight" to "80rpx", "color" to "#ffffff"), ".header-content .bottom .jm-chat " to _uM("fontSize" to "20rpx", "lineHeight" to "80rpx", "color" to "#ffffff"), ".header-content .bottom .cui-chat " to _uM("fontSize" to "20rpx", "lineHeight" to "80rpx", "color" to "#ffffff")), "jm-chat" to _uM(".header-content .bottom " to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "height" to "42rpx", "borderTopLeftRadius" to "21rpx", "borderTopRightRadius" to "21rpx", "borderBottomRightRadius" to "21rpx", "borderBottomLeftRadius" to "21rpx", "backgroundImage" to "none", "backgroundColor" to "#996eef", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "marginLeft" to "18rpx")), "cui-chat" to _uM(".header-content .bottom " to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "height" to "42rpx", "borderTopLeftRadius" to "21rpx", "borderTopRightRadius" to "21rpx", "borderBottomRightRadius" to "21rpx", "borderBottomLeftRadius" to "21rpx", "backgroundImage" to "none", "backgroundColor" to "#FF70B1", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "marginLeft" to "18rpx")), "fix-head" to _pS(_uM("width" to "750rpx", "left" to 0, "right" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "position" to "fixed", "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "minHeight" to "80rpx", "zIndex" to 800, "overflow" to "hidden", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "head-bg" to _uM(".fix-head " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx")), "h-headcon-fix" to _uM(".fix-head " to _uM("width" to "100%", "minHeight" to "80rpx", "alignItems" to "center", "flexDirection" to "row", "position" to "absolute", "left" to 0, "bottom" to 0)), "h-headtop" to _pS(_uM("width" to "100%", "height" to CSS_VAR_STATUS_BAR_HEIGHT)), "h-headcon" to _pS(_uM("width" to "100%", "height" to "80rpx", "alignItems" to "center", "flexDirection" to "row")), "h-back" to _pS(_uM("width" to "50rpx", "height" to "80rpx", "justifyContent" to "center", "alignItems" to "center", "marginLeft" to "27rpx")), "h-backIcon" to _uM(".h-back " to _uM("width" to "30rpx", "height" to "40rpx")), "h-title" to _pS(_uM("position" to "absolute", "left" to "50%", "top" to 0, "transform" to "translateX(-50%)", "height" to "80rpx")), "h-titleText" to _uM(".h-title " to _uM("color" to "#000000", "lineHeight" to "80rpx", "fontSize" to "32rpx")), "h-header" to _pS(_uM("position" to "relative", "alignItems" to "center")));
            }
    }
}
