/*
 * Function object that holds the showUpgradePopup ref and forwards it, with each show flag, to
 * GenPagesVipVipCenter.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class OnUpgradePopupChange(private val showUpgradePopup: Ref<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        return GenPagesVipVipCenter.gen_onUpgradePopupChange_fn(showUpgradePopup, show)
    }
}
