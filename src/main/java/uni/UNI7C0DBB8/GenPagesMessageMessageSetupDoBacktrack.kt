/*
 * Runs a backtrack on the message page as a suspend callable. It hides the tip, closes the
 * options, refills the input from the chosen item, cuts the message list at messageId, rebuilds
 * the check flags and resends. Each step awaits a sleepTime delay, so the steps run strictly in
 * order. All page state is shared through the Ref fields.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class GenPagesMessageMessageSetupDoBacktrack(private val showHsTip: Ref<Boolean>, private val sleepTime: (Number) -> UTSPromise<Boolean>, private val closeBacktrackOptions: () -> Unit, private val huisuItem: Ref<Message?>, private val inputValue: Ref<String>, private val showQuote: Ref<Boolean>, private val quoteTarget: Ref<Message?>, private val getUserRoleStatus: (Boolean) -> Unit, private val mgsCheckList: Ref<UTSArray<Boolean>>, private val messages: Ref<UTSArray<Message>>, private val sendMsg: () -> Unit, private val messageId: String) : suspend () -> Unit {
    override suspend fun invoke() {
        showHsTip.value = false
        sleepTime(100).await()
        closeBacktrackOptions()
        sleepTime(200).await()
        if (huisuItem.value != null) {
            var item = huisuItem.value!!
            // message type 13 carries a YyMsg with its own quoted message
            if (numberEquals(item.msgType, 13)) {
                inputValue.value = (item.content as YyMsg).content
                showQuote.value = true
                quoteTarget.value = (item.content as YyMsg).yyMsg
            } else {
                inputValue.value = quoteTarget.value!!.content as String
            }
        }
        getUserRoleStatus(false)
        sleepTime(200).await()
        // Cleared before trimming, then refilled below, so it ends with one false per remaining
        // message.
        mgsCheckList.value = UTSArray()
        var idx = messages.value.findIndex(fun(msg: Message): Boolean {
            return msg.id == messageId
        })
        // drop every message up to and including the backtrack target
        if (idx != -1) {
            // Example: ten messages with the target at index 3 removes the first four and leaves
            // six; when the id is missing nothing is removed.
            messages.value.splice(0, idx + 1)
        }
        for(msg in messages.value){
            mgsCheckList.value.push(false)
        }
        sleepTime(400).await()
        sendMsg()
        hideLoading()
        showToast(ShowToastOptions(title = "回溯成功", icon = "none"))
    }
}
