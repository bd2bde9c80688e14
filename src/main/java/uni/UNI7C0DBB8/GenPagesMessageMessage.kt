package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMessageMessage : Page {
    open fun confirmBuyRole(uid: Number, role: Ref<RoleInfo>, showBuyRole: Ref<Boolean>, onJoinRole: KFunction0<Unit>, messages: Ref<UTSArray<Message>>, readFlags: Ref<UTSArray<Boolean>>, points: Ref<Number>, onChangePoints: KFunction1<Number, Unit>, shortfall: Ref<Number>, userRoleStatus: Ref<UserRoleStatus>, showRecharge: Ref<Boolean>, showRechargeDialog: Ref<Boolean>, historyFlag: Ref<Boolean>, historyTab: Ref<String>, transformMessages: (items: UTSArray<Message>) -> UTSArray<Message>, hasMore: Ref<Boolean>, historyIds: Ref<UTSArray<String>>, historyBusy: Ref<Boolean>): Unit {
        showLoading(ShowLoadingOptions(title = "购买中"));
        get(url = "app/role/buy", data = _uO("uid" to uid, "roleId" to role.value.id), success = fun(res){
            hideLoading();
            if (numberEquals(res.get("code"), 200)) {
                showToast(ShowToastOptions(title = "购买成功", icon = "success"));
                showBuyRole.value = false;
                // The storage key mirrors the flag so that the closed prompt stays closed after
                // the page reloads.
                setStorageSync("showBuyRole", "0");
                onJoinRole();
                // Messages, read flags and points are cleared before the history is fetched again
                // with reset, so old role data is not merged into the new list.
                messages.value = UTSArray<Message>();
                readFlags.value = UTSArray<Boolean>();
                points.value = 0;
                onChangePoints(0);
                this.getHistory(historyFlag = historyFlag, uid = uid, historyTab = historyTab, points = points, transformMessages = transformMessages, messages = messages, hasMore = hasMore, readFlags = readFlags, historyIds = historyIds, historyBusy = historyBusy, reset = true);
            } else if (numberEquals(res.get("code"), 202)) {
                // The shortfall is what the user must top up, e.g. a price of 300 with a balance
                // of 120 gives 180.
                shortfall.value = minus(role.value.price, userRoleStatus.value.balance);
                showToast(ShowToastOptions(title = "积分不足，请充值", icon = "none"));
                showRecharge.value = true;
                showRechargeDialog.value = true;
            } else {
                showBuyRole.value = false;
                setStorageSync("showBuyRole", "0");
                showToast(ShowToastOptions(title = res.get("msg") as String, icon = "none"));
            }
        }, fail = fun(res){
            console.log(res);
        }
        );
    }
    open fun getRarityClass(rarities: Ref<UTSArray<Rarity>>, text: String): String {
        val index = rarities.value.findIndex(fun(x): Boolean {
            return x.text == text;
        });
        return rarities.value[index].className;
    }
    open fun useChatPropResult(prop: ChatProp, hypnosisOn: Ref<Boolean>, onPropUsed: (prop: String) -> Unit, onUsed: () -> Unit, intimacyBoosted: Ref<Boolean>, extra: String, messages: Ref<UTSArray<Message>>, prefix: () -> String, isMine: Ref<Boolean>, readFlags: Ref<UTSArray<Boolean>>, chatId: Ref<String>, chatView: Ref<VueComponent?>, onDone: KFunction0<Unit>, res: UTSJSONObject) {
        if (numberEquals(res.get("code"), 200)) {
            if (prop.effect == "hypnosis_enable") {
                hypnosisOn.value = true;
                // Waiting for the next render plus 50 ms lets the view react to hypnosisOn before
                // showProp is called. The callback clears the flag when the display ends.
                nextTick().then(fun(___){
                    setTimeout({
                        if (chatView.value != null) {
                            chatView.value!!.`$callMethod`("showProp", fun(){
                                hypnosisOn.value = false;
                                console.log("使用结束");
                            }
                            , prop.icon, "使用：" + prop.name, "效果持续10轮对话");
                            setLastMessage(parseInt(chatId.value), "已使用：" + prop.name);
                        }
                    }, 50);
                });
            }
            if (prop.effect == "intimacy_boost") {
                // The prop id is passed as a base-10 string.
                onPropUsed("" + prop.id.toString(10));
                showToast(ShowToastOptions(title = "使用成功", icon = "none"));
                onUsed();
                intimacyBoosted.value = true;
            }
            var m = "已使用：" + prop.name + "x1";
            // When extra text is given, it is appended in full-width brackets after the x1 count.
            if (extra != "") {
                m = "已使用：" + prop.name + "x1（" + extra + "）";
            }
            // New messages go to the front. readFlags is kept parallel to messages, so both get an
            // entry at index 0.
            messages.value.unshift(Message(prefix(), m, true, true, 2, isMine.value, ""));
            readFlags.value.unshift(false);
            setLastMessage(parseInt(chatId.value), m);
            // The local quantity drops only after the server returned 200. A failure leaves it
            // unchanged.
            prop.quantity--;
            // onDone runs half a second later, after the toast and message have appeared.
            setTimeout({
                onDone();
            }
            , 500);
        } else {
            showToast(ShowToastOptions(title = res.get("msg") as String, icon = "none"));
        }
    }
    open fun useProp(userRoleStatus: Ref<UserRoleStatus>, showPropInfo: Ref<Boolean>, showBuyRole: Ref<Boolean>, uid: Number, onUse: (prop: ChatProp, extra: String) -> Unit, shortfall: Ref<Number>, showRecharge: Ref<Boolean>, showRechargeDialog: Ref<Boolean>, prop: ChatProp): Unit {
        // A non-owner with no trial uses left is sent to the role purchase prompt instead of using
        // the prop; owners skip this check.
        if (!userRoleStatus.value.isOwner == true) {
            if (numberEquals(userRoleStatus.value.trialTimes, 0)) {
                showPropInfo.value = false;
                setStorageSync("showPropInfo", "0");
                showBuyRole.value = true;
                setStorageSync("showBuyRole", "1");
                return;
            }
        }
        // With none left, one prop is bought first and then used.
        if (numberEquals(prop.quantity, 0)) {
            // None left: buy one, then try again
            get(url = "app/prop/buy", data = _uO("uid" to uid, "propId" to prop.id, "count" to 1), success = fun(res){
                hideLoading();
                if (numberEquals(res.get("code"), 200)) {
                    prop.quantity++;
                    // The count was just raised to at least 1, so this second call takes the use
                    // branch rather than buying again.
                    this.useProp(userRoleStatus, showPropInfo, showBuyRole, uid, onUse, shortfall, showRecharge, showRechargeDialog, prop);
                } else if (numberEquals(res.get("code"), 201)) {
                    // The prop purchase reports a balance shortfall as 201, while the role
                    // purchase uses 202. The shortfall is price minus balance.
                    shortfall.value = minus(prop.price, userRoleStatus.value.balance);
                    showToast(ShowToastOptions(title = "积分不足，请充值", icon = "none"));
                    showRecharge.value = true;
                    showRechargeDialog.value = true;
                } else {
                    showToast(ShowToastOptions(title = res.get("msg") as String, icon = "none"));
                }
            }, fail = fun(res){
                console.log(res);
            }
            );
        } else {
            // The info panel is closed, and its storage key is cleared, before the use is handed
            // to onUse with no extra text.
            showPropInfo.value = false;
            setStorageSync("showPropInfo", "0");
            onUse(prop, "");
            return;
        }
    }
}
