/*
 * Request body pairing the redeem code, trimmed from the ref once at construction, with the global
 * uid.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class RedeemCodeRequest : UTSJSONObject {
	var code: String
	var uid: Number
	constructor(redeemCode: Ref<String>) {
		this.code = (redeemCode.value).trim()
		this.uid = getApp().globalData.uid
	}
}
