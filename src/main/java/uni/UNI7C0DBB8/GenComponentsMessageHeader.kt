package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import kotlin.reflect.KFunction

open class GenComponentsMessageHeader : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.toBack = ::gen_toBack_fn
        // Header height = status bar height + content row (taller when the role status is shown)
        onMounted(fun(){
            val windowInfo = getWindowInfo()
            this.topHeight = windowInfo.statusBarHeight + rpx2px(if (this.showStatus) {
                118
            } else {
                80
            }) + "px"
        }
        , __ins)
    }
    open var title: String by `$props`
    open var showBack: Boolean by `$props`
    open var showTitle: Boolean by `$props`
    open var showStatus: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var roleStatus: UserRoleStatus by `$props`
    open var topHeight: String by `$data`
    open var toBack: KFunction<Unit> = ::gen_toBack_fn
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "h-header"), _uA(
            _cE("view", _uM("class" to "h-headtop", "ref" to "headTop"), null as UTSArray<Any>?, 512),
            _cE("view", _uM("class" to "h-headcon", "ref" to "headCon", "style" to _nS(_uM("min-height" to if (this.showStatus) {
                "118rpx"
            } else {
                "80rpx"
            }
            ))), null as UTSArray<Any>?, 4),
            _cE("view", _uM("class" to "fix-head", "style" to _nS(_uM("min-height" to _ctx.topHeight))), _uA(
                _cE("image", _uM("class" to "head-bg", "src" to "https://cdn.example/characters/613c4880-0178-11f1-89db-49a7b0bfe3a4.png", "mode" to "widthFix")),
                _cE("view", _uM("class" to "h-headcon-fix"), _uA(
                    if (isTrue(_ctx.showBack)) {
                        _cE("view", _uM("key" to 0, "class" to "h-back", "onClick" to _ctx.toBack), _uA(
                            _cE("image", _uM("class" to "h-backIcon", "src" to "/static/images/back.png", "mode" to "widthFix"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(_ctx.showTitle)) {
                        _cE("view", _uM("key" to 1, "class" to "h-title"), _uA(
                            _cE("text", _uM("class" to "h-titleText"), _tD(_ctx.title), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(_ctx.showStatus)) {
                        _cE("view", _uM("key" to 2, "class" to "header-content"), _uA(
                            _cE("view", _uM("class" to "center-content"), _uA(
                                withDirectives(_cE("view", _uM("class" to "top"), _uA(
                                    if (_ctx.roleStatus.remark == "") {
                                        _cE("text", _uM("key" to 0, "class" to "role-name"), _tD(_ctx.roleStatus.roleName), 1)
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "role-name"), _tD(_ctx.roleStatus.remark), 1)
                                    }
                                    ,
                                    _cE("view", _uM("class" to "online"), _uA(
                                        _cE("view", _uM("class" to "point")),
                                        _cE("text", _uM("class" to "onlone-text"), _tD(if (_ctx.roleStatus.isOnline) {
                                            "在线"
                                        } else {
                                            "不在线"
                                        }
                                        ), 1)
                                    )),
                                    _cE("view", _uM("class" to "intimacyScore"), _uA(
                                        _cE("text", _uM("class" to "intimacyScore-text"), "亲密度" + _tD(_ctx.roleStatus.intimacyScore), 1)
                                    ))
                                ), 512), _uA(
                                    _uA(
                                        vShow,
                                        !_ctx.disabled
                                    )
                                )),
                                withDirectives(_cE("view", _uM("class" to "writing"), _uA(
                                    _cE("text", _uM("class" to "writing-text"), _tD(if (_ctx.roleStatus.audio) {
                                        "正在讲话..."
                                    } else {
                                        "正在输入中..."
                                    }
                                    ), 1)
                                ), 512), _uA(
                                    _uA(
                                        vShow,
                                        _ctx.disabled
                                    )
                                )),
                                _cE("view", _uM("class" to "bottom"), _uA(
                                    withDirectives(_cE("view", _uM("class" to "jm-chat"), _uA(
                                        _cE("image", _uM("class" to "try-chatIcon", "src" to "/static/images/message/jm.png")),
                                        _cE("text", _uM("class" to "role-statusText"), "见面模式")
                                    ), 512), _uA(
                                        _uA(
                                            vShow,
                                            _ctx.roleStatus.isMeet
                                        )
                                    )),
                                    withDirectives(_cE("view", _uM("class" to "try-chat"), _uA(
                                        _cE("image", _uM("class" to "try-chatIcon", "src" to "/static/images/message/try-icon.png")),
                                        _cE("text", _uM("class" to "role-statusText"), "试聊中" + _tD(_ctx.roleStatus.trialTimes) + "/10", 1)
                                    ), 512), _uA(
                                        _uA(
                                            vShow,
                                            !_ctx.roleStatus.isOwner
                                        )
                                    )),
                                    withDirectives(_cE("view", _uM("class" to "cui-chat"), _uA(
                                        _cE("image", _uM("class" to "try-chatIcon", "src" to "/static/images/message/clock-icon.png")),
                                        _cE("text", _uM("class" to "role-statusText"), "催眠未解锁")
                                    ), 512), _uA(
                                        _uA(
                                            vShow,
                                            !_ctx.roleStatus.showhypnosis
                                        )
                                    )),
                                    withDirectives(_cE("view", _uM("class" to "cui-chat"), _uA(
                                        _cE("image", _uM("class" to "try-chatIcon", "src" to "/static/images/message/unclock-icon.png")),
                                        _cE("text", _uM("decode" to "true", "class" to "role-statusText"), "催眠已解锁\u00a0剩余对话" + _tD(_ctx.roleStatus.hypnosisCount) + "/" + _tD(_ctx.roleStatus.hypnosisAllCount), 1)
                                    ), 512), _uA(
                                        _uA(
                                            vShow,
                                            _ctx.roleStatus.showhypnosis
                                        )
                                    ))
                                ))
                            )),
                            renderSlot(_ctx.`$slots`, "default")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ), 4)
        ))
    }
    override fun data(): Map<String, Any> {
        return _uM("topHeight" to "80px")
    }
    // With no previous page to return to, go to the chat tab instead
    open fun gen_toBack_fn() {
        if (numberEquals(getCurrentPages().length, 1)) {
            switchTab(SwitchTabOptions(url = "/pages/chat/chat"))
        } else {
            navigateBack(NavigateBackOptions(delta = 1))
        }
    }
    companion object {
        @JvmStatic
        var name = "page-header"
        @JvmStatic
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("header-content" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "minHeight" to "80rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingRight" to "26rpx")), "writing" to _uM(".header-content " to _uM("height" to "50rpx")), "writing-text" to _uM(".header-content .writing " to _uM("height" to "50rpx", "lineHeight" to "50rpx", "fontSize" to "36rpx", "color" to "#222036")), "center-content" to _uM(".header-content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "paddingTop" to "8rpx", "paddingRight" to 0, "paddingBottom" to "8rpx", "paddingLeft" to 0)), "top" to _uM(".header-content .center-content " to _uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "flex-end")), "role-name" to _uM(".header-content .center-content .top " to _uM("lineHeight" to "50rpx", "height" to "50rpx", "fontSize" to "36rpx", "color" to "#222036"), ".header-content .bottom " to _uM("lineHeight" to "50rpx", "height" to "50rpx", "fontSize" to "36rpx", "color" to "#222036")), "intimacyScore" to _uM(".header-content .center-content .top " to _uM("height" to "26rpx", "paddingTop" to 0, "paddingRight" to "9rpx", "paddingBottom" to 0, "paddingLeft" to "7rpx", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx", "backgroundImage" to "none", "backgroundColor" to "#ffb4ec", "marginLeft" to "8rpx", "marginBottom" to "8rpx")), "intimacyScore-text" to _uM(".header-content .center-content .top .intimacyScore " to _uM("lineHeight" to "26rpx", "fontSize" to "16rpx", "height" to "26rpx", "color" to "#cc4fac")), "online" to _uM(".header-content .center-content .top " to _uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to "26rpx", "paddingTop" to 0, "paddingRight" to "9rpx", "paddingBottom" to 0, "paddingLeft" to "7rpx", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx", "marginLeft" to "8rpx", "marginBottom" to "8rpx"), ".header-content .center-content .top .online" to _uM("backgroundImage" to "none", "backgroundColor" to "#e4fbe2"), ".header-content .center-content .top .offline" to _uM("backgroundImage" to "none", "backgroundColor" to "#FFECEF")), "point" to _uM(".header-content .center-content .top .online " to _uM("width" to "8rpx", "height" to "8rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "marginRight" to "4rpx"), ".header-content .center-content .top .online.online " to _uM("backgroundImage" to "none", "backgroundColor" to "#32c128")), "onlone-text" to _uM(".header-content .center-content .top .online.online " to _uM("color" to "#32c128"), ".header-content .center-content .top .online " to _uM("lineHeight" to "26rpx", "fontSize" to "16rpx", "height" to "26rpx")), "bottom" to _uM(".header-content " to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "try-chatIcon" to _uM(".header-content .bottom " to _uM("width" to "28rpx", "height" to "28rpx")), "try-chat" to _uM(".header-content .bottom " to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "height" to "42rpx", "borderTopLeftRadius" to "21rpx", "borderTopRightRadius" to "21rpx", "borderBottomRightRadius" to "21rpx", "borderBottomLeftRadius" to "21rpx", "backgroundImage" to "none", "backgroundColor" to "#47C9FF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "marginLeft" to "18rpx")), "role-statusText" to _uM(".header-content .bottom .try-chat " to _uM("fontSize" to "20rpx", "lineHeight" to "80rpx", "color" to "#ffffff"), ".header-content .bottom .jm-chat " to _uM("fontSize" to "20rpx", "lineHeight" to "80rpx", "color" to "#ffffff"), ".header-content .bottom .cui-chat " to _uM("fontSize" to "20rpx", "lineHeight" to "80rpx", "color" to "#ffffff")), "jm-chat" to _uM(".header-content .bottom " to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "height" to "42rpx", "borderTopLeftRadius" to "21rpx", "borderTopRightRadius" to "21rpx", "borderBottomRightRadius" to "21rpx", "borderBottomLeftRadius" to "21rpx", "backgroundImage" to "none", "backgroundColor" to "#996eef", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "marginLeft" to "18rpx")), "cui-chat" to _uM(".header-content .bottom " to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "height" to "42rpx", "borderTopLeftRadius" to "21rpx", "borderTopRightRadius" to "21rpx", "borderBottomRightRadius" to "21rpx", "borderBottomLeftRadius" to "21rpx", "backgroundImage" to "none", "backgroundColor" to "#FF70B1", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "marginLeft" to "18rpx")), "fix-head" to _pS(_uM("width" to "750rpx", "left" to 0, "right" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "position" to "fixed", "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "minHeight" to "80rpx", "zIndex" to 800, "overflow" to "hidden", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "head-bg" to _uM(".fix-head " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx")), "h-headcon-fix" to _uM(".fix-head " to _uM("width" to "100%", "minHeight" to "80rpx", "alignItems" to "center", "flexDirection" to "row", "position" to "absolute", "left" to 0, "bottom" to 0)), "h-headtop" to _pS(_uM("width" to "100%", "height" to CSS_VAR_STATUS_BAR_HEIGHT)), "h-headcon" to _pS(_uM("width" to "100%", "height" to "80rpx", "alignItems" to "center", "flexDirection" to "row")), "h-back" to _pS(_uM("width" to "50rpx", "height" to "80rpx", "justifyContent" to "center", "alignItems" to "center", "marginLeft" to "27rpx")), "h-backIcon" to _uM(".h-back " to _uM("width" to "30rpx", "height" to "40rpx")), "h-title" to _pS(_uM("position" to "absolute", "left" to "50%", "top" to 0, "transform" to "translateX(-50%)", "height" to "80rpx")), "h-titleText" to _uM(".h-title " to _uM("color" to "#000000", "lineHeight" to "80rpx", "fontSize" to "32rpx")), "h-header" to _pS(_uM("position" to "relative", "alignItems" to "center")))
            }
        @JvmStatic
        var inheritAttrs = true
        @JvmStatic
        var inject: Map<String, Map<String, Any>> = _uM()
        @JvmStatic
        var emits: Map<String, Any> = _uM()
        @JvmStatic
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "showBack" to _uM("type" to "Boolean", "default" to false), "showTitle" to _uM("type" to "Boolean", "default" to true), "showStatus" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "roleStatus" to _uM("type" to "UserRoleStatus", "default" to UserRoleStatus(true, 0, "0", false, 0, false, "", 0, 0, "", "", "", "", "", "", "", true, true, true, 0, false, "", 10, 0, 0, 1, "", false, 1, 0, 0, 0, false)
            )))
        @JvmStatic
        var propsNeedCastKeys = _uA(
            "title",
            "showBack",
            "showTitle",
            "showStatus",
            "disabled",
            "roleStatus"
        )
        @JvmStatic
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
