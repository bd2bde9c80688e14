/*
 * Shows a role's feed of moments (posts with text, an optional image or .mp4 video, likes and
 * comments), reached as a page that may carry a roleId option. The companion's setup holds the
 * reactive state, loads the list from app/moments/roleList on load, and on show when the shared
 * unread count is positive, then returns the render function that draws the list, a video player
 * overlay and a comment popup. Likes and new comments are sent with the same get helper and are
 * applied to the local Moment objects only in the success callback. The constructor only forwards
 * page scroll offsets.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.hideTabBar as uni_hideTabBar
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesPostPost : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Each scroll event passes its scrollTop to the shared scroller's emit, so anything
        // subscribed there can track this page's scroll position.
        onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance: every ref and handler below is captured by the returned
         * render function, which re-runs on each reactive change while the closure's state
         * persists.
         */
        var setup: (__props: GenPagesPostPost) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPostPost
            val _cache = __ins.renderCache
            // Base prefix joined to every relative avatar, image and video path from the server;
            // previews and players get host plus path.
            val host = ref(staticHost)
            val app = getApp()
            // Copied once from globalData at setup, so a uid set later is only seen after
            // onPageShow re-reads it; the variable is captured, so later list requests use the new
            // value.
            var uid: Number = app.globalData.uid
            val momentList = ref(UTSArray<Moment>())
            // Stays empty unless onLoad receives a roleId, and is sent as-is in every list
            // request.
            var roleId: String = ""
            // The moment the comment popup is writing to; set by commentHandle before the popup
            // opens, and submitComment dereferences it with !!, so it must be set first.
            val currentMoment = ref<Moment?>(null)
            val sendPressed = ref(false)
            ref(false)
            // Serves both as the reentry guard for getCircleList and as the scroll-view's
            // refresher-triggered value, so the pull-to-refresh spinner stays shown until the
            // request finishes either way.
            val loading = ref(false)
            val videoSrc = ref("")
            val showVideo = ref(false)
            val showCommentPopup = ref(false)
            val commentText = ref("")
            // Opens the full-screen video overlay: the overlay is only rendered while showVideo is
            // true and reads videoSrc, so the source is set before the flag.
            val playVideo = fun(src: String) {
                console.log(src)
                videoSrc.value = src
                showVideo.value = true
            }
            // Sends the flipped state as like 1 or 0; for example likes 3 sends 0 and on success
            // likes becomes 0, while likes 0 sends 1 and becomes 1, so the counter shown is always
            // the sent value rather than a running total.
            fun gen_likeHandle_fn(moment: Moment) {
                // A moment that already has likes gets unliked, otherwise it gets liked
                var like: Number = 0
                if (moment.likes > 0) {
                    like = 0
                } else {
                    like = 1
                }
                get("app/moments/like", _uO("momentsId" to moment.id, "like" to like), fun(res: UTSJSONObject) {
                    // Only the success callback changes the moment, so a failed request leaves the
                    // heart and count as they were and just logs the error.
                    moment.likes = like
                }, fun(err: RequestFail) {
                    console.log(err)
                })
            }
            val likeHandle = ::gen_likeHandle_fn
            // Remembers which moment the comment is for and opens the popup; the text typed
            // earlier in commentText is kept, because only a successful submit clears it.
            fun gen_commentHandle_fn(moment: Moment) {
                console.log("commentHandle")
                currentMoment.value = moment
                showCommentPopup.value = true
            }
            val commentHandle = ::gen_commentHandle_fn
            // Sets sendPressed; submitComment clears it again at its start.
            fun gen_sendPressHandle_fn() {
                sendPressed.value = true
            }
            val sendPressHandle = ::gen_sendPressHandle_fn
            fun gen_submitComment_fn() {
                sendPressed.value = false
                // An empty input sends nothing and leaves the popup open; whitespace-only text is
                // not empty here and is sent.
                if (commentText.value == "") {
                    return
                }
                get("app/moments/comment", object : UTSJSONObject() {
                    var momentsId = currentMoment.value!!.id
                    var comment = commentText.value
                }, fun(res: UTSJSONObject) {
                    // Reads currentMoment again inside the callback, so the count and the pushed
                    // entry go to whichever moment is current when the reply arrives.
                    currentMoment.value!!.commentNum++
                    // Show the new comment locally without reloading the list
                    currentMoment.value!!.comments.push(Comments(currentMoment.value!!.comments.length, false, false, commentText.value, -1))
                    // Clearing the text and closing the popup only on success leaves the typed
                    // comment in place for a retry after a failure.
                    commentText.value = ""
                    showCommentPopup.value = false
                }, fun(err: RequestFail) {
                    console.log(err)
                })
            }
            val submitComment = ::gen_submitComment_fn
            // Opens the platform image previewer with a single URL built from host plus the
            // moment's image path.
            fun gen_previewHandle_fn(moment: Moment) {
                console.log(host.value + moment.image)
                uni_previewImage(PreviewImageOptions(urls = _uA(host.value + moment.image)))
            }
            val previewHandle = ::gen_previewHandle_fn
            // Routes a tap on the media block: moments marked video go to the overlay player with
            // the full URL, everything else to the image preview.
            fun gen_handleClick_fn(moment: Moment) {
                if (moment.mediaType == "video") {
                    playVideo(host.value + moment.image)
                    return
                }
                previewHandle(moment)
            }
            val handleClick = ::gen_handleClick_fn
            // Replaces momentList with the server's list for this uid and roleId; the whole list
            // is swapped, so local like and comment changes are dropped on each reload.
            fun gen_getCircleList_fn() {
                // A call made while a request is in flight is ignored, for example onLoad and
                // onPageShow both firing on first show, or a pull-to-refresh during a load.
                if (loading.value) {
                    return
                }
                loading.value = true
                get("app/moments/roleList", _uO("uid" to uid, "roleId" to roleId), fun(res: UTSJSONObject) {
                    // Stringifying res["data"] and parsing it back as UTSArray<Moment> turns the
                    // untyped JSON into typed Moment objects; a null parse result throws through
                    // !!.
                    val list = JSON.parse<UTSArray<Moment>>(JSON.stringify(res["data"]))!!
                    for (moment in list) {
                        // mediaType is derived on the client from the file name only, for example
                        // "clip.mp4" becomes video and "photo.jpg" becomes image, and the render
                        // and click handler branch on it.
                        if (moment.image.endsWith(".mp4")) {
                            moment.mediaType = "video"
                        } else {
                            moment.mediaType = "image"
                        }
                    }
                    // Assigning a new array to the ref triggers a re-render of the whole list;
                    // loading is cleared afterwards so the spinner stops.
                    momentList.value = list
                    loading.value = false
                }, fun(err: RequestFail) {
                    console.log(err)
                    // The failure path also clears loading, otherwise the guard above would block
                    // every later load.
                    loading.value = false
                })
            }
            val getCircleList = ::gen_getCircleList_fn
            // Pull-to-refresh handler; it goes through getCircleList so the loading guard also
            // applies to refreshes.
            fun gen_refreshHandle_fn() {
                getCircleList()
            }
            val refreshHandle = ::gen_refreshHandle_fn
            // Runs each time the page becomes visible: catches up a uid that was -1 at setup,
            // hides the tab bar, and reloads only when the shared unread-moment count is above
            // zero, resetting that count to 0 first.
            onPageShow(fun() {
                // -1 is the value the code treats as not yet known, so only then is globalData
                // read again.
                if (numberEquals(uid, -1)) {
                    uid = app.globalData.uid
                }
                uni_hideTabBar(null)
                if (state.momentUnReadNum > 0) {
                    setMomentUnReadNum(0)
                    getCircleList()
                }
            })
            // Reads the optional roleId page option before the first load so that request is
            // already filtered; with no option roleId stays empty.
            onLoad(fun(options: OnLoadOptions) {
                if (options["roleId"] != null) {
                    roleId = options["roleId"] as String
                }
                getCircleList()
            })
            // Render function: a background image, a header with a back button, the scrolling
            // feed, then the video overlay and the comment popup layered after it.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("image", _uM("class" to "bg", "src" to "https://cdn.example/characters/613c4880-0178-11f1-89db-49a7b0bfe3a4.png", "mode" to "widthFix")),
                    _cV(unref(GenComponentsHeaderClass), _uM("title" to "动态", "showBack" to true)),
                    _cE("scroll-view", _uM("class" to "content", "refresher-enabled" to true, "onRefresherrefresh" to refreshHandle, "refresher-triggered" to unref(loading)), _uA(
                        if (numberEquals(unref(momentList).length, 0)) {
                            // Empty state shown only when the list has zero moments, including
                            // before the first load returns; the moment-list container below is
                            // still rendered, just with no items.
                            _cE("view", _uM("key" to 0, "class" to "empty-state"), _uA(
                                _cE("image", _uM("class" to "empty-img", "src" to "https://cdn.example/characters/8e6b4cea-6d28-45e8-ac9b-040cf68843be.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "empty-title"), "暂无动态"),
                                _cE("text", _uM("class" to "empty-desc"), "你的好友还没有发动态哦")
                            ))
                        } else {
                            // Placeholder comment node kept in the branch's slot so sibling
                            // positions stay stable whether or not the empty state is shown.
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "moment-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(momentList), fun(moment: Moment, index: Number, __index: Number, _cached: Any?): Any {
                                // Each item is keyed by moment id, so a reload that returns the
                                // same ids reuses the existing item views.
                                return _cE("view", _uM("class" to "moment-item", "key" to moment.id), _uA(
                                    _cE("view", _uM("class" to "moment-top"), _uA(
                                        _cE("image", _uM("class" to "avatar", "src" to (unref(host) + moment.avatarPath), "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "top-right"), _uA(
                                            _cE("text", _uM("class" to "name"), _tD(moment.roleName), 1),
                                            _cE("text", _uM("class" to "desc"), _tD(moment.content), 1)
                                        ))
                                    )),
                                    if (moment.image != "") {
                                        // The media block only exists for moments with a non-empty
                                        // image path; tapping anywhere on it goes to handleClick
                                        // with this moment.
                                        _cE("view", _uM("key" to 0, "class" to "media-large", "onClick" to fun() {
                                            handleClick(moment)
                                        }
                                        ), _uA(
                                            if (moment.mediaType == "video") {
                                                // Videos are drawn inline with the message video
                                                // component at a fixed 238 by 435 rpx box, while
                                                // images use widthFix so their height follows the
                                                // picture.
                                                _cV(unref(GenComponentsMsgVideoClass), _uM("key" to 0, "class" to "media-video", "src" to (unref(host) + moment.image)), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cE("image", _uM("key" to 1, "class" to "media-img", "src" to (unref(host) + moment.image), "mode" to "widthFix"), null, 8, _uA(
                                                    "src"
                                                ))
                                            }
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    _cE("view", _uM("class" to "moment-bottom"), _uA(
                                        _cE("text", _uM("class" to "time"), _tD(moment.createdAt), 1),
                                        _cE("view", _uM("class" to "actions"), _uA(
                                            _cE("view", _uM("class" to "action", "onClick" to fun() {
                                                // The like tap passes this row's Moment object, so
                                                // likeHandle updates that same object and this row
                                                // re-renders.
                                                likeHandle(moment)
                                            }
                                            ), _uA(
                                                if (moment.likes > 0) {
                                                    // The heart icon and the count shown next to it both
                                                    // follow moment.likes, filled when it is above zero.
                                                    _cE("image", _uM("key" to 0, "class" to "like-icon", "src" to "/static/images/circle/xin-active.png", "mode" to "aspectFit"))
                                                } else {
                                                    _cE("image", _uM("key" to 1, "class" to "like-icon", "src" to "/static/images/circle/xin.png", "mode" to "aspectFit"))
                                                }
                                                ,
                                                _cE("text", _uM("class" to "count like-count"), _tD(moment.likes), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            )),
                                            _cE("view", _uM("class" to "action", "onClick" to fun() {
                                                // The comment tap opens the shared popup for this
                                                // moment; the count beside it is commentNum, which
                                                // submitComment increments locally.
                                                commentHandle(moment)
                                            }
                                            ), _uA(
                                                _cE("image", _uM("class" to "comment-icon", "src" to "/static/images/circle/common-icon.png", "mode" to "aspectFit")),
                                                _cE("text", _uM("class" to "count comment-count"), _tD(moment.commentNum), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    )),
                                    if (moment.comments.length > 0) {
                                        // The preview box appears only when the moment has at
                                        // least one comment, even if every comment is a reply and
                                        // every row ends up hidden.
                                        _cE("view", _uM("key" to 1, "class" to "comment-preview"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(moment.comments, fun(comment: Comments, commentIndex: Number, __commentIndex: Number, _commentCached: Any?): Any {
                                                // Only top-level comments are shown, replies stay hidden
                                                return withDirectives(_cE("view", _uM("class" to "preview-row", "key" to commentIndex), _uA(
                                                    if (isTrue(!comment.isAI)) {
                                                        _cE("text", _uM("key" to 0, "class" to "preview-name me"), "我：")
                                                    } else {
                                                        _cE("text", _uM("key" to 1, "class" to "preview-name"), _tD(moment.roleName) + "：", 1)
                                                    }
                                                    ,
                                                    _cE("text", _uM("class" to "preview-text"), _tD(comment.content), 1)
                                                )), _uA(
                                                    _uA(vShow, numberEquals(comment.replyToId, -1))
                                                ))
                                            }), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    _cE("view", _uM("class" to "divider"))
                                ))
                            }), 128)
                        )),
                        _cE("view", _uM("class" to "box"))
                    ), 40, _uA(
                        "refresher-triggered"
                    )),
                    if (isTrue(unref(showVideo))) {
                        // The overlay exists only while showVideo is true; its close event sets
                        // the flag back, which removes the player entirely.
                        _cV(unref(GenComponentsPreviewVideoClass), _uM("key" to 0, "src" to unref(videoSrc), "onClose" to fun() {
                            showVideo.value = false
                        }
                        ), null, 8, _uA(
                            "src",
                            "onClose"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cV(unref(GenComponentsPopupClass), _uM("showDia" to unref(showCommentPopup), "onUpdate:showDia" to fun(value: Boolean) {
                        // trySetRefValue writes the popup's reported value back into the
                        // showCommentPopup ref.
                        trySetRefValue(showCommentPopup, value)
                    }
                    , "direction" to "center", "size" to "90%"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "comment-popup"), _uA(
                                _cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun() {
                                    showCommentPopup.value = false
                                }
                                ), _uA(
                                    _cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "popup-title"), "发表评论"),
                                _cE("view", _uM("class" to "input-wrap"), _uA(
                                    _cE("input", _uM("class" to "comment-input", "modelValue" to unref(commentText), "onInput" to fun(event: UniInputEvent) {
                                        // Each input event copies the field's current value into
                                        // commentText, which submitComment sends and clears.
                                        trySetRefValue(commentText, event.detail.value)
                                    }
                                    , "placeholder" to "说点什么吧...", "placeholder-class" to "comment-placeholder"), null, 40, _uA(
                                        "modelValue"
                                    ))
                                )),
                                _cE("view", _uM("class" to "popup-spacer")),
                                _cE("view", _uM("class" to "confirm-btn", "onClick" to submitComment), _uA(
                                    _cE("text", _uM("class" to "confirm-text"), "发送")
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "showDia"
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * Page style table keyed by class name; each inner key is the ancestor selector under
         * which the properties apply, and entries with a trailing "+" hold spacing for a sibling
         * that follows another of the same class.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter builds a new map on every access; styles below reads it once.
                return _uM(
                    "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingBottom" to "180rpx")),
                    "bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "750rpx", "height" to "280rpx")),
                    "content" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "width" to "750rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center")),
                    "box" to _uM(".content " to _uM("width" to "750rpx", "height" to "180rpx")),
                    "search-row" to _uM(".content " to _uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "34rpx")),
                    "search-box" to _uM(".content .search-row " to _uM("width" to "616rpx", "height" to "68rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "23rpx")),
                    "search-icon" to _uM(".content .search-row .search-box " to _uM("width" to "34rpx", "height" to "34rpx")),
                    "search-placeholder" to _uM(".content .search-row .search-box " to _uM("marginLeft" to "24rpx", "fontSize" to "24rpx", "lineHeight" to "42rpx", "color" to "#bababa")),
                    "sort-btn" to _uM(".content .search-row " to _uM("width" to "68rpx", "height" to "68rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "marginLeft" to "13rpx", "justifyContent" to "center", "alignItems" to "center")),
                    "sort-icon" to _uM(".content .search-row .sort-btn " to _uM("width" to "26rpx", "height" to "26rpx")),
                    "empty-state" to _uM(".content " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "width" to "100%")),
                    "empty-img" to _uM(".content .empty-state " to _uM("width" to "500rpx", "height" to "500rpx", "marginTop" to "80rpx")),
                    "empty-title" to _uM(".content .empty-state " to _uM("fontSize" to "40rpx", "color" to "#222036", "fontWeight" to "bold", "marginTop" to "-91rpx", "zIndex" to 1)),
                    "empty-desc" to _uM(".content .empty-state " to _uM("fontSize" to "26rpx", "color" to "#737373", "marginTop" to "20rpx")),
                    "moment-list" to _uM(".content " to _uM("marginTop" to "32rpx")),
                    "moment-item" to _uM(".content .moment-list " to _uM("marginTop" to "40rpx")),
                    "moment-top" to _uM(".content .moment-list .moment-item " to _uM("flexDirection" to "row", "alignItems" to "flex-start")),
                    "avatar" to _uM(".content .moment-list .moment-item .moment-top " to _uM("width" to "84rpx", "height" to "83rpx", "borderTopLeftRadius" to "330rpx", "borderTopRightRadius" to "330rpx", "borderBottomRightRadius" to "330rpx", "borderBottomLeftRadius" to "330rpx")),
                    "top-right" to _uM(".content .moment-list .moment-item .moment-top " to _uM("marginLeft" to "18rpx")),
                    "name" to _uM(".content .moment-list .moment-item .moment-top .top-right " to _uM("fontSize" to "36rpx", "color" to "#222036", "lineHeight" to "42rpx", "fontWeight" to "700", "letterSpacing" to "2.52rpx")),
                    "desc" to _uM(".content .moment-list .moment-item .moment-top .top-right " to _uM("marginTop" to "10rpx", "width" to "534rpx", "fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#292929")),
                    "media-large" to _uM(".content .moment-list .moment-item " to _uM("marginTop" to "39rpx", "marginLeft" to "102rpx", "maxWidth" to "500rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "overflow" to "hidden")),
                    "media-img" to _uM(".content .moment-list .moment-item .media-large " to _uM("maxWidth" to "500rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")),
                    "media-video" to _uM(".content .moment-list .moment-item .media-large " to _uM("width" to "238rpx", "height" to "435rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")),
                    "moment-bottom" to _uM(".content .moment-list .moment-item " to _uM("marginTop" to "28rpx", "marginLeft" to "102rpx", "width" to "584rpx", "flexDirection" to "row", "alignItems" to "center")),
                    "time" to _uM(".content .moment-list .moment-item .moment-bottom " to _uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#292929")),
                    "actions" to _uM(".content .moment-list .moment-item .moment-bottom " to _uM("marginLeft" to "auto", "flexDirection" to "row", "alignItems" to "center")),
                    "action" to _uM(".content .moment-list .moment-item .moment-bottom .actions " to _uM("flexDirection" to "row", "alignItems" to "center"), ".content .moment-list .moment-item .moment-bottom .actions .action+" to _uM("marginLeft" to "38rpx")),
                    "like-icon" to _uM(".content .moment-list .moment-item .moment-bottom .actions .action " to _uM("width" to "39rpx", "height" to "37rpx")),
                    "comment-icon" to _uM(".content .moment-list .moment-item .moment-bottom .actions .action " to _uM("width" to "40rpx", "height" to "40rpx")),
                    "count" to _uM(".content .moment-list .moment-item .moment-bottom .actions .action " to _uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#292929")),
                    "like-count" to _uM(".content .moment-list .moment-item .moment-bottom .actions .action " to _uM("marginLeft" to "17rpx")),
                    "comment-count" to _uM(".content .moment-list .moment-item .moment-bottom .actions .action " to _uM("marginLeft" to "13rpx")),
                    "divider" to _uM(".content .moment-list .moment-item " to _uM("marginTop" to "40rpx", "width" to "662rpx", "height" to "1rpx", "backgroundImage" to "none", "backgroundColor" to "#eeeeee", "alignSelf" to "center")),
                    "comment-preview" to _uM(".content .moment-list .moment-item " to _uM("marginTop" to "34rpx", "marginLeft" to "102rpx", "width" to "584rpx", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "paddingTop" to "15rpx", "paddingBottom" to "15rpx", "paddingLeft" to "26rpx")),
                    "preview-row" to _uM(".content .moment-list .moment-item .comment-preview " to _uM("flexDirection" to "row", "alignItems" to "center"), ".content .moment-list .moment-item .comment-preview .preview-row+" to _uM("marginTop" to "10rpx")),
                    "preview-name" to _uM(".content .moment-list .moment-item .comment-preview .preview-row " to _uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#292929")),
                    "me" to _uM(".content .moment-list .moment-item .comment-preview .preview-row " to _uM("color" to "#8563c6")),
                    "preview-text" to _uM(".content .moment-list .moment-item .comment-preview .preview-row " to _uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#292929")),
                    "moment-item-colon-first-child" to _uM(".content .moment-list " to _uM("marginTop" to 0)),
                    "comment-footer" to _pS(_uM("position" to "fixed", "left" to 0, "bottom" to 0, "width" to "750rpx", "zIndex" to 999, "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "input-row" to _uM(".comment-footer " to _uM("flexDirection" to "row", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "alignItems" to "center", "justifyContent" to "space-between", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "input-box" to _uM(".comment-footer .input-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "73rpx", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "position" to "relative")),
                    "placeholder" to _uM(".comment-footer .input-row .input-box " to _uM("paddingTop" to 0, "paddingRight" to "70rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "backgroundColor" to "#f7f7f7", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "height" to "73rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "color" to "#333333")),
                    "emoji" to _uM(".comment-footer .input-row .input-box " to _uM("position" to "absolute", "width" to "52rpx", "height" to "52rpx", "top" to "11rpx", "right" to "34rpx")),
                    "send-btn" to _uM(".comment-footer .input-row " to _uM("width" to "124rpx", "height" to "73rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "justifyContent" to "center", "alignItems" to "center", "marginLeft" to "10rpx")),
                    "comment-popup" to _pS(_uM("width" to "648rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingBottom" to "57rpx", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "close-btn-wrap" to _uM(".comment-popup " to _uM("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "6rpx", "marginRight" to "3rpx")),
                    "close-icon" to _uM(".comment-popup .close-btn-wrap " to _uM("width" to "43rpx", "height" to "43rpx")),
                    "popup-title" to _uM(".comment-popup " to _uM("fontSize" to "36rpx", "color" to "#404040", "fontWeight" to "bold", "lineHeight" to "40rpx", "marginTop" to "-32rpx")),
                    "input-wrap" to _uM(".comment-popup " to _uM("marginTop" to "40rpx", "width" to "537rpx", "height" to "89rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "justifyContent" to "center", "marginBottom" to "30rpx")),
                    "comment-input" to _uM(".comment-popup .input-wrap " to _uM("width" to "489rpx", "height" to "89rpx", "fontSize" to "28rpx", "color" to "#222036")),
                    "comment-placeholder" to _uM(".comment-popup " to _uM("fontSize" to "28rpx", "color" to "#bdbdbd")),
                    "popup-spacer" to _uM(".comment-popup " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to "30rpx", "marginBottom" to "30rpx", "paddingTop" to 0, "paddingRight" to "44rpx", "paddingBottom" to 0, "paddingLeft" to "44rpx")),
                    "confirm-btn" to _uM(".comment-popup " to _uM("width" to "537rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "alignItems" to "center", "justifyContent" to "center")),
                    "confirm-text" to _uM(".comment-popup " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "lineHeight" to "42rpx"))
                )
            }
        /**
         * Computed on first access and then reused: this page's table and GenApp.styles are passed
         * together to _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * The page declares no props, emits, injections or locally registered components, so these
         * stay empty and attributes pass through by default.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
