/*
 * Runs the user's profile page: it shows the avatar, nickname, id and points balance, and offers
 * avatar upload, exchange-code redemption, a recharge popup, a support popup and links to other
 * pages. The setup function creates reactive state, defines handlers that call the server, and
 * returns a render function that rebuilds the view tree from that state. getUserInfo is the one
 * path that refreshes the profile: onLoad, onPageShow, pull-to-refresh, a successful exchange, a
 * finished recharge and a saved avatar all call it. Its result lands in userInfo and balance and
 * is also written to local storage, which onLoad reads first so the page can show cached data
 * before the request returns.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.hideTabBar as uni_hideTabBar
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniScrollViewElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour lives in the companion's setup function and whose look comes from the
 * companion's styles map.
 */
open class GenPagesUserMineMine : io.dcloud.uniapp.framework.Page {
    /**
     * Builds the page through the framework base class and registers the scroll hook against this
     * instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // On each page scroll event, the current scrollTop offset is passed on to scroller.emit.
        onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop)
        }, __ins)
    }
    companion object {
        /**
         * setup runs once per page instance while the component is created. It must return the
         * render function, and the closures it defines share the refs declared inside it.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserMineMine) -> Any? = fun(__props: GenPagesUserMineMine): Any? {
            // The non-null assertion holds only while setup runs inside component creation, where
            // a current instance exists.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesUserMineMine;
            val _cache = __ins.renderCache;
            // Read once at setup. The avatar image source is this prefix joined with the relative
            // avatarUrl.
            val staticHost: String = getStaticHost()
            // Bound to the exchange input field. exchangeHandle reads it and clears it only after
            // a successful redemption.
            val exchangeCode = ref("");
            /**
             * 联系客服弹窗的显隐
             */
            val showService = ref(false);
            // Open state of the exchange-code collapse. Both rechargeHandle and the collapse's own
            // update event write it.
            val rechargeShow = ref(false);
            // Filled by the ref binding on the arrow image once it is rendered. rechargeHandle
            // animates this element.
            val rechargeIcon = ref<UniScrollViewElement?>(null);
            // Source of globalData.uid, which getUserInfo reads fresh on every call.
            val app = getApp();
            // The cropper's image-load event sets this to false. closeCropper and onCrop set it
            // back to true, so the custom tab bar stays hidden while the cropper shows an image.
            val showTabbar = ref(true);
            // Kept apart from userInfo because it is passed as the "balance" prop to the recharge
            // popup. It falls back to 0 when the server gives no balance.
            val balance = ref<Number>(0);
            // Empty starting profile, so the template can read avatarUrl, nickname and balance
            // before any cached or fetched data arrives.
            val userInfo = ref<UserInfo>(UserInfo("", "", "", "", "", 0, "", false, null, null, null, null, null, "", null, null, false, "", "", null, null, null));
            /**
             * 当前用户 id
             */
            var uid: Number = app.globalData.uid;
            // Visibility of the recharge popup. The card's 充值 button opens it, and the popup
            // closes it through onUpdate:showDia.
            val showRecharge = ref(false);
            // Bound to the scroll view's refresher-triggered. refreshHandle sets it, and both
            // outcomes of getUserInfo clear it, which stops the pull-to-refresh indicator.
            val isRefreshing = ref(false);
            // Set through the ref binding on the cropper component after mount. chooseAvatar and
            // onCrop dereference it with !!, so they rely on the cropper being rendered.
            val cropperRef = ref<GenUniModulesCoolUnixComponentsClCropperClCropper?>(null);
            computed(fun(): Any? {
                return state.newChargLog
            });
            /**
             * 拉取用户信息并缓存到本地
             */
            val getUserInfo = fun() {
                get("app/user/info/person", object : UTSJSONObject() {
                    // The request sends the global uid read at call time, not the local uid copy.
                    var id: Number = app.globalData.uid
                }, fun(res: UTSJSONObject) {
                    try {
                        // Only a non-null "data" field replaces the profile. Otherwise the
                        // previous userInfo stays in place.
                        val data = res["data"];
                        if (data != null) {
                            // Round-tripping through a JSON string turns the loose response object
                            // into a typed UserInfo. A null result leaves both userInfo and
                            // balance unchanged.
                            val info = JSON.parse<UserInfo>(JSON.stringify(data));
                            if (info != null) {
                                userInfo.value = info;
                                balance.value = info.balance ?: 0;
                            }
                        }
                        // A null or empty avatarUrl gets a default relative path before caching,
                        // so the cached profile and the rendered image both carry a path after a
                        // successful response.
                        if ((userInfo.value.avatarUrl ?: "") == "") {
                            userInfo.value.avatarUrl = "/zhiyuai/characters/8b1fd320-f28b-11f0-ad4a-3f3cef34c86f.png";
                        }
                        isRefreshing.value = false;
                        // Writes the cache that onLoad reads on the next page load, in serialized
                        // form.
                        uni_setStorageSync("userInfo", JSON.stringify(userInfo.value));
                    } catch (e: Throwable) {
                        console.log(e);
                    }
                }, fun(err: RequestFail) {
                    console.log(err);
                    // The failure path also clears the refresh indicator and hides any loading
                    // toast left open.
                    isRefreshing.value = false;
                    uni_hideLoading();
                });
            };
            // Given to the recharge popup as callBack, so a finished recharge refetches the
            // profile and the balance prop.
            val chargeHandle = fun() {
                getUserInfo();
            };
            /**
             * 点击兑换
             */
            val exchangeHandle = fun() {
                // An empty code is rejected locally with a toast, and no request is sent.
                if (exchangeCode.value == "") {
                    uni_showToast(ShowToastOptions(title = "请输入兑换码", icon = "none"));
                    return;
                }
                // Sends the code with the local uid copy. The server's "code" field decides the
                // outcome, not the HTTP status.
                post("app/user/exchangeCode", _uO("code" to exchangeCode.value, "uid" to uid), fun(res: UTSJSONObject) {
                    // Only code 200 counts as success. It refetches the profile, so the new points
                    // show up, and it clears the input. Any other code shows the server's "msg"
                    // and leaves the typed code in place so it can be corrected.
                    if (numberEquals(res["code"], 200)) {
                        uni_showToast(ShowToastOptions(title = "兑换成功", icon = "none"));
                        getUserInfo();
                        exchangeCode.value = "";
                    } else {
                        uni_showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"));
                    }
                }, fun(err: RequestFail) {
                    console.log(err);
                });
            };
            /**
             * 手动刷新
             */
            val refreshHandle = fun() {
                // The flag is set before the fetch, and getUserInfo clears it on success or
                // failure.
                isRefreshing.value = true;
                getUserInfo();
            };
            /**
             * 关闭裁剪
             */
            val closeCropper = fun() {
                // Called by the cropper's onCloseC event. It only restores the tab bar hidden by
                // onImageLoad.
                console.log("closeCropper");
                showTabbar.value = true;
            };
            /**
             * 裁剪完成后上传头像并更新资料
             */
            val onCrop = fun(url: String): UTSPromise<Unit> {
                // Runs the upload inside a UTSPromise that resolves once uploadFile has been
                // started, not when the upload or the profile update finishes.
                return wrapUTSPromise(suspend w@{
                    // Typed shape of the upload response's "data" object. Its name field is what
                    // the profile update stores as the avatar.
                    open class Udata(
                        @JsonNotNull
                        open var url: String,
                        @JsonNotNull
                        open var name: String,
                    ) : UTSObject()
                    // Typed shape of the whole upload response. Code 200 means success, and code
                    // 202 carries a message meant for the user.
                    open class UploadFileRes(
                        @JsonNotNull
                        open var code: Number,
                        @JsonNotNull
                        open var data: Udata,
                        @JsonNotNull
                        open var msg: String,
                    ) : UTSObject()
                    // Restored first, so the tab bar comes back even if a later step throws.
                    showTabbar.value = true;
                    try {
                        console.log(url);
                        // Closes the cropper before uploading. This needs the cropper ref to be
                        // bound.
                        cropperRef.value!!.close();
                        val filePath = if (!url.startsWith("file://")) "file://" + url else url;
                        uni_showLoading(ShowLoadingOptions(title = "上传中"));
                        // Multipart upload to the API host with the file under the field name
                        // "avatar". The header and form data are empty.
                        uni_uploadFile(UploadFileOptions(url = getApiHost() + "app/file/upload", filePath = filePath, name = "avatar", header = object : UTSJSONObject() {
                        }, formData = object : UTSJSONObject() {
                        }, success = fun(response: UploadFileSuccess) {
                            console.log(response);
                            // The response body is a string, so it is parsed into UploadFileRes
                            // and the result is asserted non-null.
                            val res = JSON.parse<UploadFileRes>(response.data)!!;
                            // On code 200 the loading toast is hidden and a success toast shown,
                            // then a second request links the uploaded file to the user. On code
                            // 202 the server message is shown, and any other code gets a generic
                            // failure toast.
                            if (numberEquals(res.code, 200)) {
                                uni_hideLoading();
                                uni_showToast(ShowToastOptions(title = "上传成功", icon = "none"));
                                // Saves the uploaded file name as the avatar for the local uid.
                                // Only a 200 result refetches the profile, so the new avatar then
                                // shows on the page.
                                post("app/user/profile", _uO("uid" to uid, "avatar" to res.data.name), fun(result: UTSJSONObject) {
                                    if (numberEquals(result["code"], 200)) {
                                        getUserInfo();
                                    }
                                }, fun(err: RequestFail) {
                                    console.log(err);
                                });
                            } else if (numberEquals(res.code, 202)) {
                                uni_showToast(ShowToastOptions(title = res.msg, icon = "none"));
                            } else {
                                uni_showToast(ShowToastOptions(title = "上传头像失败", icon = "none"));
                            }
                        }));
                    } catch (e: Throwable) {
                        // Catches exceptions thrown while the upload is being set up. The success
                        // callback runs later and is outside this block.
                        console.log(e);
                        uni_showToast(ShowToastOptions(title = "上传头像失败", icon = "none"));
                        return@w;
                    }
                });
            };
            // Wired to the cropper's onLoad, so the tab bar hides once the cropper shows the
            // chosen image.
            val onImageLoad = fun(event: UniImageLoadEvent) {
                console.log("onImageLoad", event);
                showTabbar.value = false;
            };
            /**
             * 选择头像
             */
            val chooseAvatar = fun() {
                // Tapping the avatar starts image picking in the cropper. The sequence then goes
                // through onImageLoad, and ends in onCrop or closeCropper.
                cropperRef.value!!.chooseImage();
            };
            val toPath = fun(url: String) {
                // All menu entries share this slide-in navigation with a 300 ms animation.
                uni_navigateTo(NavigateToOptions(url = url, animationType = "slide-in-right", animationDuration = 300));
            };
            /**
             * 展开或收起兑换码输入，并旋转箭头
             */
            val rechargeHandle = fun() {
                // The value is flipped first, and the new state picks the direction. Opening
                // rotates the arrow from 180deg to 270deg, and closing rotates it from 270deg back
                // to 180deg, which matches the arrow style's resting rotate(180deg).
                rechargeShow.value = !rechargeShow.value;
                var rotate = _uA("180deg", "270deg");
                if (!rechargeShow.value) {
                    rotate = _uA("270deg", "180deg");
                }
                // The animation plays on the arrow element bound through rechargeIcon.
                createAnimation(rechargeIcon.value, AnimationOptions(300)).rotate(rotate[0], rotate[1]).play();
            };
            val showDetails = fun() {
                // Opens the points history page from the card's 积分明细 tag.
                uni_navigateTo(NavigateToOptions(url = "/pages/user/details/details", animationType = "slide-in-right", animationDuration = 300));
            };
            val copyText = fun(text: String) {
                // Reports the clipboard result with a toast for both success and failure.
                uni_setClipboardData(SetClipboardDataOptions(data = text, success = fun(res: SetClipboardDataSuccess) {
                    uni_showToast(ShowToastOptions(title = "复制成功", icon = "none"));
                }, fail = fun(err: IClipBoardError) {
                    uni_showToast(ShowToastOptions(title = "复制失败", icon = "none"));
                }));
            };
            val handleCopyQQ = fun() {
                // Copies the same group number that the support popup shows as text.
                copyText("987654321");
            };
            onLoad(fun(options: OnLoadOptions) {
                // An empty string means no cached profile. Otherwise the cached profile is shown
                // at once and replaced when the fetch below returns.
                val userInfoStr = uni_getStorageSync("userInfo") as String;
                if (userInfoStr != "") {
                    userInfo.value = JSON.parse<UserInfo>(userInfoStr)!!;
                }
                // Fetches fresh data on every load, whether or not a cache was found.
                getUserInfo();
            });
            onPageShow(fun() {
                // Picks up the global uid only while the local copy is still -1. For example, a
                // uid of -1 at setup and a global uid of 42 later gives 42 on the next show.
                if (numberEquals(uid, -1)) {
                    uid = app.globalData.uid;
                }
                // The native tab bar is hidden on every show. This page draws its own Tabbar
                // component, controlled by showTabbar.
                uni_hideTabBar(null);
                // Refreshes on every show, so changes made on pages opened from here appear on
                // return.
                getUserInfo();
            });
            // The render function is re-run when any ref it reads changes. Refs are read through
            // unref.
            return fun(): Any? {
                // Component lookups happen inside the render function, so they are done on every
                // render.
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUnixComponentsClButtonClButtonClass);
                val _component_cl_collapse = resolveEasyComponent("cl-collapse", GenUniModulesCoolUnixComponentsClCollapseClCollapseClass);
                val _component_cl_cropper = resolveEasyComponent("cl-cropper", GenUniModulesCoolUnixComponentsClCropperClCropperClass);
                // Root tree: a background image, a header, then a pull-to-refresh scroll view with
                // the user header, the points card and the menu list. The tab bar, notice, cropper
                // and both popups sit outside the scroll view as siblings.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("image", _uM("class" to "bg", "src" to "https://cdn.example/zhiyuai/characters/613c4880-0178-11f1-89db-49a7b0bfe3a4.png", "mode" to "widthFix")),
                    _cV(unref(GenComponentsHeaderClass), _uM("title" to "个人中心", "showBack" to false)),
                    _cE("scroll-view", _uM("class" to "content", "refresher-enabled" to true, "onRefresherrefresh" to refreshHandle, "refresher-triggered" to unref(isRefreshing), "refresher-default-style" to "black"), _uA(
                        _cE("view", _uM("class" to "user-header"), _uA(
                            _cE("view", _uM("class" to "avatar-fa", "onClick" to chooseAvatar), _uA(
                                _cE("view", _uM("class" to "avatar-box"), _uA(
                                    if ((unref(userInfo).avatarUrl ?: "") != "") {
                                        // Shown when avatarUrl is non-empty. For example, a static
                                        // host "H" and an avatarUrl of "/a.png" give "H/a.png".
                                        // The trailing list names "src" as the prop to patch.
                                        _cE("image", _uM("key" to 0, "src" to (unref(staticHost) + (unref(userInfo).avatarUrl ?: "")), "class" to "avatar-img", "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    } else {
                                        // With no avatar, the view shows the first character of
                                        // the nickname. A null nickname becomes " ", and an empty
                                        // one falls back to ' ' through getOrElse, so "Lin" shows
                                        // "L".
                                        _cE("view", _uM("key" to 1, "class" to "avatar-mask"), _uA(
                                            _cE("text", _uM("class" to "t"), _tD((unref(userInfo).nickname ?: " ").getOrElse(0) { ' ' }), 1)
                                        ))
                                    }
                                )),
                                _cE("image", _uM("class" to "edit", "src" to "/static/images/mine/edit-avatar.png", "mode" to "widthFix"))
                            )),
                            _cE("view", _uM("class" to "user-info-col"), _uA(
                                _cE("text", _uM("class" to "user-name"), _tD(unref(userInfo).nickname ?: ""), 1),
                                _cE("view", _uM("class" to "user-id-row"), _uA(
                                    _cE("text", _uM("class" to "user-id"), "ID:" + _tD(unref(uid)), 1)
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "purple-card"), _uA(
                            _cE("view", _uM("class" to "card-row-top"), _uA(
                                _cE("text", _uM("class" to "card-label"), "积分余额"),
                                _cE("view", _uM("class" to "card-tag", "onClick" to showDetails), _uA(
                                    _cE("text", _uM("decode" to "true", "class" to "card-tag-text"), "积分明细>")
                                ))
                            )),
                            _cE("view", _uM("class" to "card-row-main"), _uA(
                                _cE("view", _uM("class" to "card-left"), _uA(
                                    _cE("image", _uM("src" to "/static/images/mine/card-icon.png", "class" to "card-decor-icon", "mode" to "widthFix")),
                                    _cE("text", _uM("class" to "card-value"), _tD(unref(userInfo).balance ?: 0), 1)
                                )),
                                _cE("view", _uM("class" to "card-btn", "onClick" to fun() {
                                    // The card button opens the recharge popup directly. It does
                                    // not touch the exchange-code collapse.
                                    showRecharge.value = true;
                                }), _uA(
                                    _cE("text", _uM("class" to "card-btn-text"), "充值")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "menu-list"), _uA(
                            _cE("view", _uM("hover-class" to "hover-class", "class" to "menu-item", "onClick" to fun() {
                                toPath("/pages/user/edit/edit");
                            }), _uA(
                                _cE("image", _uM("src" to "/static/images/mine/menu-edit.png", "class" to "menu-icon", "mode" to "widthFix")),
                                _cE("text", _uM("class" to "menu-text"), "编辑你的人设与信息"),
                                _cE("image", _uM("src" to "/static/images/mine/arrow-right.png", "class" to "arrow-icon", "mode" to "widthFix"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "menu-divider")),
                            _cE("view", _uM("hover-class" to "hover-class", "class" to "menu-item", "onClick" to rechargeHandle), _uA(
                                _cE("image", _uM("src" to "/static/images/mine/menu-recharge.png", "class" to "menu-icon", "mode" to "widthFix")),
                                _cE("text", _uM("class" to "menu-text"), "充值码兑换"),
                                _cE("image", _uM("ref_key" to "rechargeIcon", "ref" to rechargeIcon, "src" to "/static/images/mine/arrow-right.png", "class" to "arrow-icon", "mode" to "widthFix"), null, 512)
                            )),
                            _cV(_component_cl_collapse, _uM("modelValue" to unref(rechargeShow), "onUpdate:modelValue" to fun(`$event`: Boolean) {
                                // Updates from the collapse itself write rechargeShow directly
                                // without running rechargeHandle, so the arrow animation plays
                                // only when the menu row is tapped.
                                trySetRefValue(rechargeShow, `$event`);
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("hover-class" to "hover-class", "class" to "recharge-content"), _uA(
                                        _cE("view", _uM("class" to "top"), _uA(
                                            _cE("input", _uM("class" to "input", "modelValue" to unref(exchangeCode), "onInput" to fun(`$event`: UniInputEvent) {
                                                // Each input event copies the field's current text
                                                // into exchangeCode, which exchangeHandle then
                                                // checks.
                                                trySetRefValue(exchangeCode, `$event`.detail.value);
                                            }, "type" to "text", "placeholder" to "输入兑换码"), null, 40, _uA(
                                                "modelValue"
                                            )),
                                            _cV(_component_cl_button, _uM("class" to "btn", "onClick" to exchangeHandle), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "兑换"
                                                );
                                            }), "_" to 1))
                                        )),
                                        _cE("text", _uM("class" to "desc"), "*输入兑换码，兑换成功后积分将立即到账")
                                    ))
                                );
                            }), "_" to 1), 8, _uA(
                                "modelValue"
                            )),
                            _cE("view", _uM("class" to "menu-divider")),
                            _cE("view", _uM("hover-class" to "hover-class", "class" to "menu-item", "onClick" to fun() {
                                toPath("/pages/user/invitation/invitation");
                            }), _uA(
                                _cE("image", _uM("src" to "/static/images/mine/menu-invite.png", "class" to "menu-icon", "mode" to "widthFix")),
                                _cE("text", _uM("class" to "menu-text"), "邀请好友得积分"),
                                _cE("image", _uM("src" to "/static/images/mine/arrow-right.png", "class" to "arrow-icon", "mode" to "widthFix"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "menu-divider")),
                            _cE("view", _uM("hover-class" to "hover-class", "class" to "menu-item", "onClick" to fun() {
                                showService.value = true;
                            }), _uA(
                                _cE("image", _uM("src" to "/static/images/mine/menu-service.png", "class" to "menu-icon", "mode" to "widthFix")),
                                _cE("text", _uM("class" to "menu-text"), "联系客服"),
                                _cE("image", _uM("src" to "/static/images/mine/arrow-right.png", "class" to "arrow-icon", "mode" to "widthFix"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "menu-divider")),
                            _cE("view", _uM("hover-class" to "hover-class", "class" to "menu-item", "onClick" to fun() {
                                // Passes the local uid and the nickname in the query string. For
                                // example, uid 42 and nickname "Lin" give
                                // "/pages/user/set/set?uid=42&username=Lin". A null nickname
                                // becomes an empty username.
                                toPath("/pages/user/set/set?uid=" + unref(uid).toString(10) + "&username=" + (unref(userInfo).nickname ?: ""));
                            }), _uA(
                                _cE("image", _uM("src" to "/static/images/mine/menu-settings.png", "class" to "menu-icon", "mode" to "widthFix")),
                                _cE("text", _uM("class" to "menu-text"), "设置"),
                                _cE("image", _uM("src" to "/static/images/mine/arrow-right.png", "class" to "arrow-icon", "mode" to "widthFix"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "menu-divider")),
                            _cE("view", _uM("hover-class" to "hover-class", "class" to "menu-item", "onClick" to fun() {
                                toPath("/pages/agreement/index/index");
                            }), _uA(
                                _cE("image", _uM("src" to "/static/images/mine/menu-about.png", "class" to "menu-icon", "mode" to "widthFix")),
                                _cE("text", _uM("class" to "menu-text"), "关于小星辰"),
                                _cE("image", _uM("src" to "/static/images/mine/arrow-right.png", "class" to "arrow-icon", "mode" to "widthFix"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    ), 40, _uA(
                        "refresher-triggered"
                    )),
                    if (isTrue(unref(showTabbar))) {
                        // The custom tab bar renders only while showTabbar is true, so the cropper
                        // flow removes it and restores it.
                        _cV(unref(GenComponentsTabbarClass), _uM("key" to 0, "index" to "mine"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenComponentsGlobalNoticeGlobalNoticeClass)),
                    _cV(_component_cl_cropper, _uM("ref_key" to "cropperRef", "ref" to cropperRef, "pt" to object : UTSJSONObject() {
                        // Passes a class name to the cropper through its pt prop. The events link
                        // the cropper to onCrop, onImageLoad and closeCropper.
                        var className = "mine-cropper"
                    }, "onCrop" to onCrop, "onLoad" to onImageLoad, "onCloseC" to closeCropper), null, 512),
                    _cV(unref(GenComponentsPopupClass), _uM("showDia" to unref(showService), "onUpdate:showDia" to fun(`$event`: Boolean) {
                        // The popup closes itself by updating showService, and the close button
                        // below sets it to false directly.
                        trySetRefValue(showService, `$event`);
                    }, "direction" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "contact-popup"), _uA(
                                _cE("view", _uM("class" to "close-btn", "onClick" to fun() {
                                    showService.value = false;
                                }), _uA(
                                    _cE("image", _uM("src" to "/static/images/shop/popup-close-icon.svg", "class" to "close-icon", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "popup-title"), "联系客服"),
                                _cE("view", _uM("class" to "contact-content"), _uA(
                                    _cE("text", _uM("class" to "contact-desc"), "请加服务QQ群"),
                                    _cE("view", _uM("class" to "qq-row"), _uA(
                                        _cE("text", _uM("class" to "qq-num"), "群号码：987654321"),
                                        _cE("view", _uM("class" to "copy-btn", "onClick" to handleCopyQQ), _uA(
                                            _cE("text", _uM("class" to "copy-text"), "复制")
                                        ))
                                    ))
                                ))
                            ))
                        );
                    }), "_" to 1), 8, _uA(
                        "showDia"
                    )),
                    _cV(unref(GenComponentsRechargeClass), _uM("showDia" to unref(showRecharge), "onUpdate:showDia" to fun(`$event`: Boolean) {
                        // The recharge popup receives the current balance and the refetch
                        // callback. Both showDia and balance are listed as props to patch.
                        trySetRefValue(showRecharge, `$event`);
                    }, "balance" to unref(balance), "callBack" to chargeHandle), null, 8, _uA(
                        "showDia",
                        "balance"
                    ))
                ));
            };
        };
        /**
         * Built on first access. It combines this page's styles0 with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a new map on each read, and the lazy styles above read it once. Keys
         * are class names. Nested entries are keyed by an ancestor selector, so "edit" applies
         * only inside ".avatar-fa ".
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "hover-class" to _pS(_uM("backgroundColor" to "rgba(116,116,116,0.1)")),
                    "bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx")),
                    "page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingBottom" to "150rpx")),
                    "scroll-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff")),
                    "content" to _pS(_uM("position" to "relative", "width" to "750rpx", "display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "header-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx", "backgroundImage" to "linear-gradient(89.73deg, #f9dff9 0.13%, #c4ebff 99.95%)")),
                    "user-header" to _pS(_uM("marginTop" to 0, "marginRight" to "35rpx", "marginBottom" to 0, "marginLeft" to "35rpx", "flexDirection" to "row", "alignItems" to "center", "position" to "relative")),
                    "avatar-fa" to _pS(_uM("width" to "160rpx", "height" to "125rpx", "position" to "relative", "justifyContent" to "center", "alignItems" to "center")),
                    "edit" to _uM(".avatar-fa " to _uM("position" to "absolute", "right" to 0, "bottom" to 0, "width" to "53rpx", "height" to "53rpx")),
                    "avatar-box" to _uM(".avatar-fa " to _uM("width" to "125rpx", "height" to "125rpx", "borderTopLeftRadius" to "63rpx", "borderTopRightRadius" to "63rpx", "borderBottomRightRadius" to "63rpx", "borderBottomLeftRadius" to "63rpx", "overflow" to "hidden")),
                    "avatar-img" to _uM(".avatar-fa .avatar-box " to _uM("width" to "100%", "height" to "100%")),
                    "avatar-mask" to _uM(".avatar-fa .avatar-box " to _uM("width" to "100%", "height" to "100%", "backgroundColor" to "#8c49fc", "justifyContent" to "center", "alignItems" to "center")),
                    "t" to _uM(".avatar-fa .avatar-box .avatar-mask " to _uM("fontSize" to "45rpx", "color" to "#ffffff", "fontWeight" to "bold")),
                    "user-info-col" to _pS(_uM("marginLeft" to "30rpx", "justifyContent" to "center", "display" to "flex", "flexDirection" to "column")),
                    "user-name" to _pS(_uM("fontSize" to "40rpx", "color" to "#222036", "fontWeight" to "bold", "marginBottom" to "10rpx")),
                    "user-id-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "user-id" to _pS(_uM("fontSize" to "29rpx", "color" to "#404040")),
                    "edit-icon" to _pS(_uM("width" to "29rpx", "height" to "29rpx", "marginLeft" to "10rpx")),
                    "purple-card" to _pS(_uM("marginTop" to "49rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "width" to "679rpx", "height" to "250rpx", "backgroundColor" to "#8c49fc", "borderTopLeftRadius" to "19rpx", "borderTopRightRadius" to "19rpx", "borderBottomRightRadius" to "19rpx", "borderBottomLeftRadius" to "19rpx", "boxShadow" to "0 8rpx 14rpx rgba(140, 73, 252, 0.4)", "position" to "relative", "display" to "flex", "flexDirection" to "column")),
                    "card-row-top" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingLeft" to "35rpx")),
                    "card-label" to _pS(_uM("fontSize" to "32rpx", "color" to "#ffffff", "marginTop" to "55rpx")),
                    "card-tag" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.38)", "borderTopRightRadius" to "18rpx", "borderBottomLeftRadius" to "36rpx", "justifyContent" to "center", "alignItems" to "center", "width" to "150rpx", "height" to "55rpx")),
                    "badge" to _uM(".card-tag " to _uM("position" to "absolute", "top" to "30rpx", "left" to "56rpx", "backgroundColor" to "#ff5858", "width" to "16rpx", "height" to "16rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")),
                    "card-tag-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#ffffff")),
                    "card-row-main" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to "30rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")),
                    "card-left" to _uM(".card-row-main " to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
                    "card-value" to _uM(".card-row-main .card-left " to _uM("fontSize" to "64rpx", "color" to "#ffffff", "fontWeight" to "bold")),
                    "card-decor-icon" to _uM(".card-row-main .card-left " to _uM("width" to "60rpx", "marginRight" to "6rpx")),
                    "card-btn" to _uM(".card-row-main " to _uM("width" to "163rpx", "height" to "67rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "justifyContent" to "center", "alignItems" to "center", "display" to "flex")),
                    "card-btn-text" to _uM(".card-row-main " to _uM("fontSize" to "32rpx", "color" to "#8c49fc", "fontWeight" to "bold")),
                    "recharge-content" to _pS(_uM("paddingLeft" to "57rpx", "paddingRight" to "57rpx", "paddingBottom" to "57rpx")),
                    "top" to _uM(".recharge-content " to _uM("flexDirection" to "row")),
                    "input" to _uM(".recharge-content .top " to _uM("width" to "500rpx", "height" to "73rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#f7f7f7", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "paddingTop" to 0, "paddingRight" to "27rpx", "paddingBottom" to 0, "paddingLeft" to "27rpx", "marginRight" to "15rpx")),
                    "btn" to _uM(".recharge-content .top " to _uM("backgroundImage" to "linear-gradient(180deg, #9f72ea, #8461ff)")),
                    "desc" to _uM(".recharge-content " to _uM("color" to "#828282", "fontSize" to "24rpx", "marginTop" to "15rpx")),
                    "menu-list" to _pS(_uM("marginTop" to "26rpx", "width" to "750rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "paddingBottom" to "50rpx", "position" to "relative", "display" to "flex", "flexDirection" to "column")),
                    "menu-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "130rpx", "paddingLeft" to "57rpx", "paddingRight" to "57rpx")),
                    "menu-icon" to _pS(_uM("width" to "48rpx", "height" to "48rpx")),
                    "menu-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "color" to "#333333", "marginLeft" to "25rpx")),
                    "arrow-icon" to _pS(_uM("width" to "35rpx", "height" to "35rpx", "transform" to "rotate(180deg)")),
                    "menu-divider" to _pS(_uM("height" to "1rpx", "backgroundColor" to "#ebedef", "marginLeft" to "57rpx", "marginRight" to "57rpx")),
                    "contact-popup" to _pS(_uM("width" to "600rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "alignItems" to "center", "position" to "relative")),
                    "close-btn" to _pS(_uM("position" to "absolute", "top" to "20rpx", "right" to "20rpx", "width" to "60rpx", "height" to "60rpx", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 10)),
                    "close-icon" to _pS(_uM("width" to "42rpx", "height" to "42rpx")),
                    "popup-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#333333", "marginBottom" to "30rpx")),
                    "contact-content" to _pS(_uM("alignItems" to "center")),
                    "contact-desc" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "marginBottom" to "20rpx")),
                    "qq-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#f5f5f5", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")),
                    "qq-num" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "fontWeight" to "bold", "marginRight" to "20rpx")),
                    "copy-btn" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "backgroundColor" to "#8461ff", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")),
                    "copy-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#ffffff"))
                );
            }
        /**
         * Component options: attributes fall through to the root, and the page declares no inject
         * entries, emits, props or local components.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
