package uni.UNI7C0DBB8

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray

open class GenPagesMessageMessage : Page {
	companion object {
		// Gift popup: rarity filter tabs, balance with charge button, and the prop list laid out two per row.
		private fun buildPopupContent(rarities: Ref<UTSArray<Rarity>>, userStatus: Ref<UserRoleStatus>, onCharge: () -> Unit, props: Ref<UTSArray<ChatProp>>, selectedFilter: Ref<Number>, onFilterSelect: (index: Number) -> Unit, rarityClass: (rarity: Any) -> String, onGift: (prop: ChatProp) -> Unit): UTSArray<Any> {
			return _uA<Any>(_cE("view", _uM("class" to "popup-content"), _uA<VNode>(_cE("view", _uM("class" to "popup-head"), _uA<VNode>(_cE("view", _uM("class" to "filter-scroll"), _uA<VNode>(_cE("view", _uM("class" to "filter-options"), _uA<VNode>(_cE(Fragment, null, RenderHelpers.renderList(unref(rarities), fun(rarity, index, __index, _cached): VNode {
				// The filter tag is keyed by rarity value, so two rarities sharing a value would
				// collide; the active state compares the selected index, not the value.
				return _cE("view", _uM("key" to rarity.value, "class" to _nC(_uM("active" to numberEquals(unref(selectedFilter), index), "filter-tag" to true)), "onClick" to fun(){
					onFilterSelect(index)
				}), _uA<VNode>(_cE("text", _uM("class" to _nC(_uM("tag-text" to true, "active-text" to numberEquals(unref(selectedFilter), index)))), _tD(rarity.text), 3)), 10, _uA(
					"onClick"
				))
				}), 128))))), _cE("view", _uM("class" to "head-right"), _uA<VNode>(_cE("view", _uM("class" to "balance"), _uA<VNode>(_cE("image", _uM("class" to "price-icon", "src" to "/static/images/mine/card-icon.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "price-text"), _tD(unref(userStatus).balance), 1))), _cE("view", _uM("class" to "charge", "onClick" to onCharge), _uA<VNode>(_cE("text", _uM("decode" to "true", "class" to "text"), "充值>"))))))), _cE("list-view", _uM("class" to "prop-list"), _uA<VNode>(_cE(Fragment, null, RenderHelpers.renderList(Math.ceil(unref(props).length / 2), fun(row, __key, __index, _cached): VNode {
				val perRow = 2
				// Row numbers start at 1, so row r takes props[(r-1)*2, r*2); e.g. 5 props give
				// ceil(5/2)=3 rows, and row 3 slices [4,6), holding only the fifth prop.
				return _cE("list-item", _uM("class" to "prop-row", "key" to row), _uA<VNode>(_cE(Fragment, null, RenderHelpers.renderList(unref(props).slice((row - 1) * perRow, perRow * row), fun(prop, __propKey, __propIndex, _propCached): VNode {
					// The image source is the static host prefix joined directly to the prop's
					// icon path, with no separator added.
					return _cE("view", _uM("class" to "prop-item", "key" to prop.id), _uA<VNode>(_cE("view", _uM("class" to _nC("prop-tag " + rarityClass(prop.rarity))), _uA<VNode>(_cE("text", _uM("class" to "tag-text"), _tD(prop.rarity), 1)), 2), _cE("image", _uM("class" to "prop-img", "src" to "" + unref(staticHost) + prop.icon, "mode" to "aspectFit"), null, 8, _uA(
						"src"
					)), _cE("text", _uM("class" to "prop-title"), _tD(prop.name), 1), _cE("text", _uM("class" to "prop-desc"), _tD(prop.description), 1), if (prop.effect == "intimacy_boost") {
						// Keys 0, 1 and 2 keep the three conditional stat blocks distinct when a
						// prop's effect changes.
						_cE("view", _uM("key" to 0, "class" to "prop-stats"), _uA<VNode>(_cE("view", _uM("class" to "left"), _uA<VNode>(_cE("image", _uM("class" to "stats-icon", "src" to "/static/images/shop/props/heart-icon.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "stats-text"), "提升亲密度+" + _tD(prop.effectValue), 1)))))
					} else {
						_cC("v-if", true)
					}
					, if (prop.effect == "hypnosis_enable") {
						_cE("view", _uM("key" to 1, "class" to "prop-stats"), _uA<VNode>(_cE("view", _uM("class" to "left"), _uA<VNode>(_cE("image", _uM("class" to "stats-icon", "src" to "/static/images/shop/props/eye-icon.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "stats-text"), "开启催眠")))))
					} else {
						_cC("v-if", true)
					}
					, if (prop.effect == "meeting_item") {
						_cE("view", _uM("key" to 2, "class" to "prop-stats"), _uA<VNode>(_cE("view", _uM("class" to "left"), _uA<VNode>(_cE("image", _uM("class" to "stats-icon", "src" to "/static/images/shop/props/meeticon.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "stats-text"), "开启见面模式")))))
					} else {
						_cC("v-if", true)
					}
					, _cE("view", _uM("class" to "prop-tool"), _uA<VNode>(if (prop.quantity > 0) {
						_cE("text", _uM("key" to 0, "class" to "tool-num"), "剩余：x" + _tD(prop.quantity), 1)
					} else {
						_cE("view", _uM("key" to 1, "class" to "price"), _uA<VNode>(_cE("image", _uM("class" to "price-icon", "src" to "/static/images/mine/card-icon.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "price-text"), _tD(prop.price), 1)))
					}
					, _cE("view", _uM("class" to "buy-btn", "onClick" to fun(){
						onGift(prop)
					}), _uA<VNode>(_cE("text", _uM("class" to "buy-text"), "赠送")), 8, _uA(
						"onClick"
					))))))
				}), 128)))
				}), 128))))))
		}

		/**
		 * Forwards every argument unchanged to setupRow in the same order.
		 */
		fun invokeSetupRow(firstRef: Ref<*>, sendingGiftId: Ref<*>, safeBottom: Number, staticHost: Ref<*>, rarityClass: (rarity: Any) -> String, showGiftDialog: Ref<*>, selectedAiRole: Ref<*>, userStatus: Ref<*>, chargeAmount: Ref<*>, trigger: Ref<*>) = setupRow(firstRef, sendingGiftId, safeBottom, staticHost, rarityClass, showGiftDialog, selectedAiRole, userStatus, chargeAmount, trigger)
		lateinit var setup: (__props: GenPagesMessageMessage) -> Any?
		val styles: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Styles are read through a lazy delegate, so they are built on first access.
				return stylesDelegate.value
			}
	}
}
