// Replacement of the uni-upgrade-center-app module's check-update function (outside code), which the
// app calls as `default__1()` (GenComponentsGlobalNoticeGlobalNotice, on mount). It asks the server
// replacement (GET app/upgrade/check with appid, platform "android" and UniAppConfig's versionCode)
// for the newest version; when a newer one exists (code 101) it shows that version's title and
// contents in a modal. The module's own upgrade popup page (download and install) is not in the
// build, so the modal takes its place; nothing is downloaded.
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestFail

/**
 * Checks for an update. The promise resolves with the check's result ({code: 0} when current,
 * {code: 101, title, contents, ...} when a newer version exists) and is rejected when the request
 * fails or the server refuses it.
 */
fun default__1(): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve: (UTSJSONObject) -> Unit, reject: (Any?) -> Unit) {
        val config = UniAppConfig()
        get("app/upgrade/check", _uO("appid" to config.appid, "platform" to "android", "versionCode" to config.versionCode), fun(res: UTSJSONObject) {
            val result = res["data"]
            if (!numberEquals(res["code"], 200) || result !is UTSJSONObject) {
                console.log("update check refused", res["msg"])
                reject(res)
                return
            }
            if (numberEquals(result["code"], 101)) {
                uni_showModal(ShowModalOptions(title = (result["title"] ?: "发现新版本").toString(), content = (result["contents"] ?: "").toString(), showCancel = result["is_mandatory"] != true))
            }
            resolve(result)
        }, fun(err: RequestFail) {
            reject(err)
        })
    })
}
