/*
 * Builds a feedback page that shows a user's feedback history as a chat and lets them send new
 * feedback. On load it reads the cached avatar, sizes the footer for the bottom safe area and
 * fetches the history. Each item renders as a time stamp, a right-aligned user bubble and, when a
 * reply exists, an official reply card. Sending checks the trimmed input and posts it. On a 200
 * code it appends a local copy instead of fetching again. All state lives in refs that the
 * callbacks and the returned render function share. Diagnostic events about list length and
 * element layout are posted along the way.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A page class whose only per-instance logic is forwarding scroll events; the view, state and
 * behaviour come from the companion's setup closure.
 */
open class GenPagesUserFeedbackFeedback : io.dcloud.uniapp.framework.Page {
    /**
     * Registers the page-scroll hook at construction, so every scroll event for the page's
     * lifetime is passed on.
     */
    constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            // Forwards only the scroll offset to `scroller`; the other fields of the options
            // object are dropped.
            scroller.emit(options.scrollTop)
        }, __ins);
    }
    companion object {
        /**
         * Runs once per page instance. It declares reactive state and helper closures, registers
         * onLoad and onReady, and returns the render function, which runs again whenever a ref it
         * reads changes.
         */
        var setup : (__props: GenPagesUserFeedbackFeedback) -> Any? = fun(__props: GenPagesUserFeedbackFeedback): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesUserFeedbackFeedback;
            val _cache = __ins.renderCache;
            val app: GenUniApp = getApp();
            // A var copied from the app's global data at setup time. onLoad reads it again when it
            // is still -1, and each list fetch and each send reads the value current at call time.
            var uid: Number = app.globalData.uid;
            val themeRootClass = useThemeRootClass();
            // 反馈列表
            val list = ref<UTSArray<FeedbackItem>>(_uA());
            // 是否正在加载
            val loading = ref<Boolean>(false);
            // 是否正在提交
            val sending = ref<Boolean>(false);
            // 输入框内容
            val inputText = ref<String>("");
            // 滚动位置
            val scrollTop = ref<Number>(0);
            // 用户头像URL
            val userAvatarUrl = ref<String>("");
            // footer paddingBottom（安全区）
            val footerBottomPadding = ref<String>("16rpx");
            // #region agent log
            fun reportDebug(sessionId: String, endpoint: String, hypothesisId: String, location: String, message: String, data: UTSJSONObject? = null) {
                // Wraps the arguments with a fixed run label and a millisecond timestamp. A null
                // data argument becomes an empty object, so the data field is always present.
                val payload: UTSJSONObject = _uO("sessionId" to sessionId, "runId" to "post-fix", "hypothesisId" to hypothesisId, "location" to location, "msg" to message, "data" to (data ?: _uO()), "ts" to Date.now());
                // The POST has no success handler and an empty fail handler, so a failed report
                // never reaches the page logic.
                uni_request<Any>(RequestOptions(url = endpoint, data = payload, method = "POST", fail = fun(_: RequestFail){}));
            }
            // Measures three page elements after a short delay and reports each one's size and top
            // offset, tagged with the caller's reason.
            fun /* inspectLayout */ `inspectLayout`(`reason`: String) {
                // The 120 ms delay lets the render that follows a list change finish before
                // anything is measured.
                setTimeout(fun(){
                    val query = uni_createSelectorQuery();
                    // When no node matches, rect casts to null and the report carries hasRect
                    // false, with -1 for width, height and top.
                    query.select(".msg-list").boundingClientRect(fun(rect){
                        val info = rect as NodeInfo?;
                        reportDebug("feedback-white-screen", "http://203.0.113.10:7777/event", "F", "feedback.uvue:inspectLayout:" + `reason` + ":msg-list", "[DEBUG] inspect msg-list rect", _uO("hasRect" to (info != null), "width" to (info?.width ?: -1), "height" to (info?.height ?: -1), "top" to (info?.top ?: -1)))
                    });
                    query.select(".footer").boundingClientRect(fun(rect){
                        val info = rect as NodeInfo?;
                        reportDebug("feedback-white-screen", "http://203.0.113.10:7777/event", "F", "feedback.uvue:inspectLayout:" + `reason` + ":footer", "[DEBUG] inspect footer rect", _uO("hasRect" to (info != null), "width" to (info?.width ?: -1), "height" to (info?.height ?: -1), "top" to (info?.top ?: -1)))
                    });
                    // Same measurement for the first feedback group; with an empty list this
                    // reports hasRect false.
                    query.select(".feedback-group").boundingClientRect(fun(rect){
                        val info = rect as NodeInfo?;
                        reportDebug("feedback-white-screen", "http://203.0.113.10:7777/event", "F", "feedback.uvue:inspectLayout:" + `reason` + ":feedback-group", "[DEBUG] inspect feedback-group rect", _uO("hasRect" to (info != null), "width" to (info?.width ?: -1), "height" to (info?.height ?: -1), "top" to (info?.top ?: -1)))
                    });
                    // The three boundingClientRect callbacks fire only after exec runs the queued
                    // selections.
                    query.exec();
                }, 120);
            }
            // #endregion
            val `inputHasText` = computed(fun(): Boolean {
                // Trims first, so input that is only whitespace counts as empty and the send
                // button gets the disabled class.
                return (inputText.value as String).trim().length > 0;
            });
            /**
             * 补零
             */
            val pad2 = fun(number: Number): String {
                // Only values below 10 get a leading zero; for example 7 gives "07".
                if (number < 10) {
                    return "0" + number.toString();
                }
                // Values of 10 and above are returned unchanged; for example 12 gives "12".
                return number.toString();
            };
            // Null becomes an empty string and surrounding whitespace is removed, so a reply of "
            // " yields "" and later counts as no reply.
            val `normalizeReplyText` = fun(replyText: String?): String {
                return (replyText ?: "").trim();
            }
            /**
             * 格式化时间
             */
            val formatTime = fun(dateObj: Date): String {
                // getMonth is zero-based, hence the +1. Month and day stay unpadded, while hour
                // and minute go through pad2.
                val month = (dateObj.getMonth() + 1).toString(10);
                val day = dateObj.getDate().toString(10);
                val hour = pad2(dateObj.getHours());
                val minute = pad2(dateObj.getMinutes());
                // Example: 5 March at 09:07 gives "3月5日 09:07"; the year is left out.
                return month + "月" + day + "日 " + hour + ":" + minute;
            };
            /**
             * @description 滚动到底部
             */
            val scrollToBottom = fun(){
                // Reports the list length before any scroll change is made.
                reportDebug("feedback-white-screen", "http://203.0.113.10:7777/event", "E", "feedback.uvue:scrollToBottom:enter", "[DEBUG] scrollToBottom enter", _uO("listLength" to list.value.length));
                // Waits for the next DOM update, so the scroll-view already contains the newly
                // assigned items.
                nextTick(fun(){
                    // Resetting to 0 first makes the later assignment a real change on every call.
                    // Assigning 999999 while the ref already holds 999999 would not trigger the
                    // bound scroll-top to update.
                    scrollTop.value = 0;
                    setTimeout(fun(){
                        // A value far beyond the content height; the scroll-view is expected to
                        // limit it to its maximum offset, which is the bottom.
                        scrollTop.value = 999999;
                        reportDebug("feedback-white-screen", "http://203.0.113.10:7777/event", "E", "feedback.uvue:scrollToBottom:apply", "[DEBUG] scrollToBottom apply scrollTop", _uO("scrollTop" to scrollTop.value));
                    }, 50);
                });
            };
            /**
             * @description 获取反馈列表
             */
            val getFeedbackList = fun(){
                // Prevents overlapping fetches: a call made while a request is in flight returns
                // without doing anything.
                if (loading.value) {
                    return;
                }
                loading.value = true;
                get("app/user/feedbackList", _uO("uid" to uid), fun(response: UTSJSONObject){
                    // Reports the raw code and whether data exists before any check is applied.
                    reportDebug("feedback-white-screen", "http://203.0.113.10:7777/event", "B", "feedback.uvue:getFeedbackList:success", "[DEBUG] feedback api success", _uO("code" to (response["code"] as Number), "hasData" to (response["data"] != null)));
                    loading.value = false;
                    // A non-200 code or missing data leaves the current list untouched and skips
                    // scrolling.
                    if (numberEquals(response["code"], 200) && response["data"] != null) {
                        // Serialises the data and parses it back, turning the loose JSON object
                        // into the typed FeedbackApiListRes.
                        val _root = JSON.parse<FeedbackApiListRes>(JSON.stringify(response["data"]))!!;
                        // Reports the parsed list length, or -1 when the list field is missing.
                        reportDebug("feedback-white-screen", "http://203.0.113.10:7777/event", "B", "feedback.uvue:getFeedbackList:parsed", "[DEBUG] feedback api parsed", _uO("listLength" to (if (_root != null && _root.list != null) { _root.list!!.length } else { -1 })));
                        val nextList = _uA<FeedbackItem>();
                        // A missing list leaves nextList empty. That empty list then replaces the
                        // current one, which lets the empty-state tip appear.
                        if (_root != null && _root.list != null) {
                            run {
                                var index: Number = 0;
                                while(index < _root.list!!.length){
                                    val item: FeedbackApiItem = _root.list!!.get(index);
                                    val dateObj = Date(item.createdAt);
                                    // Maps each server item to a display item. replyText is the
                                    // trimmed reply, and hasReply is true only when that text is
                                    // non-empty. timeText is formatted from a Date built from
                                    // createdAt.
                                    nextList.push(FeedbackItem(id = item.id, content = item.content, adminReply = item.adminReply, replyText = normalizeReplyText(item.adminReply), hasReply = normalizeReplyText(item.adminReply) != "", status = item.status, createdAt = item.createdAt, timeText = formatTime(dateObj)));
                                    index++;
                                }
                            }
                        }
                        // Paired with the report after the assignment, so the two lengths can be
                        // compared.
                        reportDebug("feedback-white-screen", "http://203.0.113.10:7777/event", "C", "feedback.uvue:getFeedbackList:beforeAssign", "[DEBUG] feedback list before assign", _uO("nextLength" to nextList.length));
                        // The list is replaced as a whole rather than changed in place, so the
                        // render function sees one new array value.
                        list.value = nextList;
                        reportDebug("feedback-white-screen", "http://203.0.113.10:7777/event", "C", "feedback.uvue:getFeedbackList:afterAssign", "[DEBUG] feedback list after assign", _uO("currentLength" to list.value.length));
                        // Layout measuring and scrolling run after the assignment, so both act on
                        // the newly rendered items.
                        inspectLayout("after-assign");
                        // 滚动到底部
                        scrollToBottom();
                    }
                }, fun(error: UTSJSONObject?){
                    // On failure the previous list stays as it was; the error is only logged.
                    loading.value = false;
                    reportDebug("feedback-white-screen", "http://203.0.113.10:7777/event", "B", "feedback.uvue:getFeedbackList:fail", "[DEBUG] feedback api fail", _uO("hasError" to (error != null)));
                    console.log(error);
                });
            };
            /**
             * @description 加载用户头像
             */
            val loadUserAvatar = fun(){
                var avatar = "";
                // The cached userInfo is read as a string. An empty string skips parsing and falls
                // back to the default path.
                val userInfoStr = uni_getStorageSync("userInfo") as String;
                if (userInfoStr != "") {
                    val userInfo = JSON.parse<UserInfo>(userInfoStr);
                    // A null parse result also leaves avatar empty, so the default path is used.
                    if (userInfo != null) {
                        avatar = userInfo.avatarUrl;
                    }
                }
                var url: String;
                if (avatar != "") {
                    url = avatar;
                } else {
                    // Default image path, used when no avatar is stored.
                    url = "/zhiyuai/characters/8b1fd320-f28b-11f0-ad4a-3f3cef34c86f.png";
                }
                // Both a stored avatarUrl and the default are treated as paths and prefixed with
                // staticHost.
                userAvatarUrl.value = staticHost + url;
            };
            /**
             * @description 初始化footer安全区域
             */
            val initFooterSafeArea = fun(){
                // Any exception from reading the window info is caught and logged, and the default
                // padding stays.
                try {
                    val systemInfo: GetWindowInfoResult = uni_getWindowInfo();
                    val safeAreaInsets = systemInfo.safeAreaInsets;
                    // Only a positive bottom inset replaces the default "16rpx". The inset gets 8
                    // added and px as its unit; for example 34 becomes "42px".
                    if (safeAreaInsets.bottom > 0) {
                        footerBottomPadding.value = (safeAreaInsets.bottom + 8).toString() + "px";
                    }
                }
                catch (e: Throwable) {
                    console.log("initFooterSafeArea error", e);
                }
            };
            /**
             * @description 发送反馈
             */
            val sendFeedback = fun(){
                // Checks the trimmed text, so leading and trailing spaces neither count toward the
                // limit nor get sent.
                val content = (inputText.value as String).trim();
                if (content.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请输入反馈内容", icon = "none"));
                    return;
                }
                // Matches the input's maxlength of 300. For example, 301 characters after trimming
                // shows a toast and sends nothing.
                if (content.length > 300) {
                    uni_showToast(ShowToastOptions(title = "反馈内容不能超过300字", icon = "none"));
                    return;
                }
                // Runs after the content checks, so an invalid entry still gets its toast while a
                // send is pending. A valid one is dropped silently until the current request ends.
                if (sending.value) {
                    return;
                }
                sending.value = true;
                // Only a 200 code clears the input. On any other code, or on failure, the text
                // stays for another try.
                post("app/user/feedback", _uO("uid" to uid, "content" to content), fun(response: UTSJSONObject){
                    sending.value = false;
                    if (numberEquals(response["code"], 200)) {
                        inputText.value = "";
                        // 本地插入新反馈
                        val dateObj = Date();
                        // Appends a local item instead of fetching again. Its id is the negated
                        // current time in milliseconds, so local inserts made at different
                        // milliseconds get distinct keys. status is 0 and hasReply is false, so it
                        // shows as a user bubble with no reply card.
                        list.value = list.value.concat(_uA(FeedbackItem(id = -dateObj.getTime(), content = content, adminReply = null, replyText = "", hasReply = false, status = 0, createdAt = "", timeText = formatTime(dateObj))));
                        // Scrolls after the append, so the new bubble comes into view.
                        scrollToBottom();
                        uni_showToast(ShowToastOptions(title = "提交成功", icon = "none"));
                    } else {
                        // Shows the server's msg field as the toast title, cast to String.
                        uni_showToast(ShowToastOptions(title = response["msg"] as String, icon = "none"));
                    }
                }, fun(err: UTSJSONObject?){
                    // Clears sending so the user can retry; the typed text is kept.
                    sending.value = false;
                    console.log(err);
                    uni_showToast(ShowToastOptions(title = "提交失败", icon = "none"));
                });
            };
            // Runs before any data is present. It fills uid if it is still -1, then loads the
            // avatar, sets the footer padding and starts the list request, in that order.
            onLoad(fun(_query: OnLoadOptions){
                reportDebug("feedback-white-screen", "http://203.0.113.10:7777/event", "A", "feedback.uvue:onLoad", "[DEBUG] feedback page onLoad", _uO("uid" to uid));
                // -1 marks a missing uid, so the global value, which may have changed since setup,
                // is read again.
                if (numberEquals(uid, -1)) {
                    uid = app.globalData.uid;
                }
                loadUserAvatar();
                initFooterSafeArea();
                getFeedbackList();
            });
            // Runs after the first render and measures the layout as it stands, which may be
            // before the list request has returned.
            onReady(fun(){
                reportDebug("feedback-white-screen", "http://203.0.113.10:7777/event", "D", "feedback.uvue:onReady", "[DEBUG] feedback page onReady", _uO("listLength" to list.value.length));
                inspectLayout("on-ready");
            });
            return fun(): Any? {
                // The root view combines the fixed "page" class with the class value returned by
                // useThemeRootClass.
                return _cE("view", _uM("class" to _nC(_uA(_uM<String, Any?>(), "page", unref(themeRootClass)))), _uA(
                    // 背景图片
                    _cE("image", _uM("class" to "bg", "src" to "https://cdn.example/zhiyuai/characters/613c4880-0178-11f1-89db-49a7b0bfe3a4.png", "mode" to "widthFix")),
                    // 标题栏
                    _cV(unref(GenComponentsHeaderClass), _uM("title" to "反馈详情", "showBack" to true)),
                    // 消息列表
                    _cE("scroll-view", _uM("class" to "msg-list", "scroll-y" to true, "scroll-top" to unref(scrollTop), "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "msg-container"), _uA(
                            // 历史反馈消息
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                // Each group is keyed by the item's id, so server items and local
                                // inserts with negative ids keep a stable identity across
                                // re-renders.
                                return _cE("view", _uM("key" to item.id, "class" to "feedback-group"), _uA(
                                    // 1. 时间提示
                                    _cE("view", _uM("class" to "time-tip"), _uA(
                                        _cE("text", _uM("class" to "time-text"), _tD(item.timeText), 1)
                                    )),
                                    // 2. 用户发送的内容 (右侧)
                                    _cE("view", _uM("class" to "user-msg-row"), _uA(
                                        _cE("view", _uM("class" to "user-bubble"), _uA(
                                            _cE("text", _uM("class" to "user-bubble-text"), _tD(item.content), 1)
                                        )),
                                        _cE("image", _uM("class" to "user-avatar", "src" to unref(userAvatarUrl), "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    )),
                                    // 3. 后台回复 (如果有)
                                    if (isTrue(item.hasReply)) {
                                        // The reply card appears only when hasReply is true,
                                        // meaning the trimmed admin reply is non-empty. Inside it,
                                        // status 2 adds the adopted badge to the header.
                                        _cE("view", _uM("key" to 0, "class" to "reply-card"), _uA(
                                            _cE("view", _uM("class" to "reply-header"), _uA(
                                                _cE("view", _uM("class" to "reply-header-left"), _uA(
                                                    _cE("view", _uM("class" to "official-avatar"), _uA(
                                                        _cE("text", _uM("class" to "official-avatar-text"), "官")
                                                    )),
                                                    _cE("text", _uM("class" to "reply-title"), "官方回复")
                                                )),
                                                if (numberEquals(item.status, 2)) {
                                                    // 已采纳标识 (status = 2)
                                                    _cE("view", _uM("key" to 0, "class" to "adopted-badge"), _uA(
                                                        _cE("view", _uM("class" to "adopted-circle"), _uA(
                                                            _cE("text", _uM("class" to "adopted-check"), "✓")
                                                        )),
                                                        _cE("text", _uM("class" to "adopted-text"), "已采纳")
                                                    ))
                                                } else {
                                                    // A placeholder comment node stands in for the
                                                    // hidden badge, so the header's child positions stay
                                                    // the same.
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            _cE("view", _uM("class" to "reply-body"), _uA(
                                                _cE("text", _uM("class" to "reply-text"), _tD(item.replyText), 1)
                                            ))
                                        ))
                                    } else {
                                        // Placeholder for the missing reply card, so each group
                                        // keeps the same child count.
                                        _cC("v-if", true)
                                    })
                                );
                            }), 128),
                            // 空状态
                            if (isTrue(!unref(loading) && numberEquals(unref(list).length, 0))) {
                                // Shown only when no request is pending and the list is empty, so
                                // the tip stays hidden while the first fetch runs.
                                _cE("view", _uM("key" to 0, "class" to "empty-tip"), _uA(
                                    _cE("text", _uM("class" to "empty-tip-text"), "暂无反馈记录，有任何想法都可以告诉我们～")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ), 8, _uA(
                        "scroll-top"
                    )),
                    // 底部输入区
                    _cE("view", _uM("class" to "footer", "style" to _nS(_uM("paddingBottom" to unref(footerBottomPadding)))), _uA(
                        _cE("view", _uM("class" to "input-box"), _uA(
                            _cE("input", _uM(
                                "class" to "input",
                                "modelValue" to unref(inputText),
                                "onInput" to fun(event: UniInputEvent){
                                    // Writes the typed value into inputText on each input event,
                                    // which also drives inputHasText and the send button's class.
                                    trySetRefValue(inputText, event.detail.value);
                                },
                                "type" to "text",
                                "maxlength" to "300",
                                "cursor-spacing" to "24",
                                "placeholder" to "输入消息...",
                                "placeholder-class" to "input-placeholder",
                                "confirm-type" to "send",
                                "onConfirm" to sendFeedback
                            ), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "send-btn",
                            _uM("send-btn-disabled" to !unref(inputHasText))
                        )), "onClick" to sendFeedback), _uA(
                            _cE("text", _uM("class" to "send-btn-text"), "发送")
                        ), 2)
                    ), 4)
                ), 2);
            }
        }
        ;
        /**
         * Normalised once, on first access, from the raw map in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each access builds a fresh map; styles keeps the normalised result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps class names to style rules. Entries with a ".theme-dark " key hold
                // overrides that apply under an ancestor carrying that class, and the empty key
                // holds the base rules.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "var(--theme-bg-page-secondary)", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx", "opacity" to "var(--theme-hero-bg-opacity)")), "msg-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "width" to "750rpx")), "msg-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "20rpx", "paddingRight" to "27rpx", "paddingBottom" to "30rpx", "paddingLeft" to "27rpx")), "feedback-group" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "time-tip" to _pS(_uM("width" to "100%", "justifyContent" to "center", "alignItems" to "center", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "25rpx", "marginLeft" to 0)), "time-text" to _pS(_uM("fontSize" to "20rpx", "lineHeight" to "42rpx", "color" to "#cccccc", "textAlign" to "center")), "user-msg-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "flex-start", "marginBottom" to "25rpx")), "user-bubble" to _pS(_uM("maxWidth" to "480rpx", "backgroundColor" to "#9f82d7", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "paddingTop" to "14rpx", "paddingRight" to "20rpx", "paddingBottom" to "14rpx", "paddingLeft" to "20rpx", "marginTop" to "8rpx")), "user-bubble-text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#ffffff", "textAlign" to "center")), "user-avatar" to _pS(_uM("width" to "84rpx", "height" to "84rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "marginLeft" to "14rpx", "flexShrink" to 0)), "reply-card" to _pS(_uM("width" to "696rpx", "backgroundColor" to "var(--theme-bg-card)", "marginBottom" to "25rpx", "display" to "flex", "flexDirection" to "column")), "reply-header" to _pS(_uM("height" to "84rpx", "backgroundColor" to "#deccff", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "15rpx", "paddingBottom" to 0, "paddingLeft" to "31rpx")), "reply-header-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "official-avatar" to _pS(_uM("width" to "46rpx", "height" to "46rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to right, #9f72ea, #8461ff)", "justifyContent" to "center", "alignItems" to "center")), "official-avatar-text" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "42rpx", "color" to "#ffffff", "textAlign" to "center")), "reply-title" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "29rpx", "fontWeight" to 600, "letterSpacing" to "2rpx", "color" to "#7d46f9", "marginLeft" to "14rpx")), "adopted-badge" to _pS(_uM("width" to "152rpx", "height" to "52rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundImage" to "linear-gradient(to right, #a568fa, #7d46f9)", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "adopted-circle" to _pS(_uM("width" to "37rpx", "height" to "37rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundColor" to "#ffffff", "justifyContent" to "center", "alignItems" to "center")), "adopted-check" to _pS(_uM("fontSize" to "22rpx", "lineHeight" to "26rpx", "fontWeight" to "bold", "color" to "#7d46f9")), "adopted-text" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "29rpx", "fontWeight" to 600, "letterSpacing" to "2rpx", "color" to "#ffffff", "marginLeft" to "8rpx")), "reply-body" to _pS(_uM("paddingTop" to "21rpx", "paddingRight" to "31rpx", "paddingBottom" to "35rpx", "paddingLeft" to "31rpx", "borderTopWidth" to "medium", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "none", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#deccff", "borderBottomColor" to "#deccff", "borderLeftColor" to "#deccff", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "29rpx", "borderBottomLeftRadius" to "29rpx")), "reply-text" to _uM("" to _uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#292929"), ".theme-dark " to _uM("color" to "var(--theme-text-primary)")), "input-box" to _uM(".theme-dark " to _uM("backgroundColor" to "var(--theme-bg-input)", "borderTopColor" to "var(--theme-border-primary)", "borderRightColor" to "var(--theme-border-primary)", "borderBottomColor" to "var(--theme-border-primary)", "borderLeftColor" to "var(--theme-border-primary)"), "" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "73rpx", "backgroundColor" to "#f7f7f7", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "justifyContent" to "center")), "empty-tip" to _pS(_uM("width" to "100%", "justifyContent" to "center", "alignItems" to "center", "marginTop" to "200rpx")), "empty-tip-text" to _pS(_uM("fontSize" to "26rpx", "color" to "var(--theme-text-muted)", "textAlign" to "center")), "bottom-anchor" to _pS(_uM("width" to "100%", "height" to "1rpx")), "footer" to _pS(_uM("width" to "750rpx", "minHeight" to "105rpx", "boxSizing" to "border-box", "flexShrink" to 0, "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "backgroundColor" to "var(--theme-bg-page-secondary)", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "var(--theme-border-primary)")), "input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "73rpx", "fontSize" to "30rpx", "color" to "var(--theme-text-primary)")), "input-placeholder" to _pS(_uM("color" to "#b6b6b6", "fontSize" to "30rpx")), "send-btn" to _pS(_uM("width" to "124rpx", "height" to "73rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundImage" to "linear-gradient(to right, #9f72ea, #8461ff)", "justifyContent" to "center", "alignItems" to "center", "marginLeft" to "14rpx", "flexShrink" to 0)), "send-btn-disabled" to _pS(_uM("opacity" to 0.6)), "send-btn-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#ffffff", "textAlign" to "center")));
            }
        /**
         * Component options: attributes are inherited, and the inject, emits, props and components
         * maps are all empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
