/*
 * Turns a page routine into a function object that takes a ChatProp. The constructor captures
 * refs, the user id and an API function. Each invoke forwards them, plus the prop, to
 * GenPagesMessageMessage.setupLambda229GenUsePropFn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class UsePropCallback : (ChatProp) -> Unit {
	constructor(roleStatus: Ref<UserRoleStatus?>, showPropInfo: Ref<Boolean>, showBuyRole: Ref<Boolean>, uid: Number, usePropApi: (ChatProp, String) -> Unit, xBalance: Ref<Number?>, showNeed: Ref<Boolean>, showChargeDialog: Ref<Boolean>) {
		this.roleStatus = roleStatus
		this.showPropInfo = showPropInfo
		this.showBuyRole = showBuyRole
		this.uid = uid
		this.usePropApi = usePropApi
		this.xBalance = xBalance
		this.showNeed = showNeed
		this.showChargeDialog = showChargeDialog
	}
	override operator fun invoke(prop: ChatProp) {
		// The prop is passed last, after the captured state in constructor order.
		GenPagesMessageMessage.setupLambda229GenUsePropFn(this.roleStatus, this.showPropInfo, this.showBuyRole, this.uid, this.usePropApi, this.xBalance, this.showNeed, this.showChargeDialog, prop)
	}
	private val roleStatus: Ref<UserRoleStatus?>
	private val showPropInfo: Ref<Boolean>
	private val showBuyRole: Ref<Boolean>
	/**
	 * Unlike the refs, uid is a plain Number fixed at construction.
	 */
	private val uid: Number
	/**
	 * Takes the prop and a String. This class only passes it through.
	 */
	private val usePropApi: (ChatProp, String) -> Unit
	private val xBalance: Ref<Number?>
	private val showNeed: Ref<Boolean>
	private val showChargeDialog: Ref<Boolean>
}
