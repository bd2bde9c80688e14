/*
 * Renders a fixed benefits comparison table: a header with a label cell and three price columns,
 * then ten benefit rows whose cells show a check image, a dash or a short text. The setup function
 * builds the column and row data once and returns a render function. That function walks headCols
 * for the header, then rows and each row's cells for the body. Column and row position drive
 * styling: the first header column gets plain pill classes, the third body column a highlight, and
 * odd-indexed rows a stripe. The companion also holds the class-name style table and empty
 * component options, so the component takes no props and declares no emits.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.rem

/**
 * Serves as the component proxy type; setup casts the current instance's proxy to this class.
 */
open class GenComponentsVipVipBenefitsTable : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	companion object {
		var setup: (__props: GenComponentsVipVipBenefitsTable) -> Any = fun(__props: GenComponentsVipVipBenefitsTable): Any {
			// The !! makes a missing current instance throw, so this function must run while the
			// framework is setting up the component.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenComponentsVipVipBenefitsTable
			val _cache = __ins.renderCache
			// Holds the price and sub-label for each of the three header columns; each row in rows
			// must hold three cells so the body lines up under these columns.
			val headCols: UTSArray<BenefitHeadCol> = _uA(BenefitHeadCol("普通", "免费"), BenefitHeadCol("29.9", "体验"), BenefitHeadCol("99", "记忆"))
			fun gen_cell_fn(kind: String, text: String): BenefitCell {
				return BenefitCell(kind = kind, text = text)
			}
			// A function reference keeps the row table compact; kind picks the render branch, and
			// text is shown only when kind is neither icon nor dash.
			val cell = ::gen_cell_fn
			// Each row holds one cell per column in headCols order
			val rows: UTSArray<BenefitRow> = _uA(
				BenefitRow("发照片/表情包", _uA(cell("dash", ""), cell("icon", ""), cell("icon", ""))),
				BenefitRow("上传表情包", _uA(cell("dash", ""), cell("icon", ""), cell("icon", ""))),
				BenefitRow("亲密度自定义", _uA(cell("dash", ""), cell("dash", ""), cell("icon", ""))),
				BenefitRow("换头像", _uA(cell("dash", ""), cell("dash", ""), cell("icon", ""))),
				BenefitRow("语音(次/天)", _uA(cell("text", "积分"), cell("text", "积分"), cell("text", "5"))),
				BenefitRow("见面(次/天)", _uA(cell("text", "积分"), cell("text", "积分"), cell("text", "5"))),
				BenefitRow("无限记忆", _uA(cell("dash", ""), cell("dash", ""), cell("icon", ""))),
				BenefitRow("普通角色价", _uA(cell("text", "原价"), cell("text", "95折"), cell("text", "9折"))),
				BenefitRow("尊享角色价", _uA(cell("text", "积分"), cell("text", "积分"), cell("text", "9折"))),
				BenefitRow("尊享试聊", _uA(cell("dash", ""), cell("dash", ""), cell("icon", "")))
			)
			// Closes over headCols and rows, which are built once per setup call, so every
			// re-render draws the same data.
			return fun(): Any {
				// The label column is 180rpx and each value column 170rpx, giving 180 + 3 × 170 =
				// 690rpx, the width set on vbt-table; another column would need these widths
				// changed to fit.
				return _cE("view", _uM("class" to "vbt-table"), _uA(
					_cE("view", _uM("class" to "vbt-head"), _uA(
						_cE("view", _uM("class" to "vbt-head-label"), _uA(
							_cE("text", _uM("class" to "vbt-head-label-text"), "权益")
						)),
						_cE(Fragment, null, RenderHelpers.renderList(headCols, fun(col, __key, __index, _cached): Any {
							// Only key 0, the first column, gets the plain pill and text classes;
							// keys 1 and 2 get the vip variants.
							var isPlain = numberEquals(__key, 0)
							return _cE("view", _uM("class" to "vbt-head-col vbt-col-line", "key" to __key), _uA(
								_cE("view", _uM("class" to _nC(_uA(
									"vbt-pill",
									if (isPlain) {
										"vbt-pill-plain"
									} else {
										"vbt-pill-vip"
									}
								))), _uA(
									_cE("text", _uM("class" to _nC(_uA(
										"vbt-pill-text",
										if (isPlain) {
											"vbt-pill-text-plain"
										} else {
											"vbt-pill-text-vip"
										}
									))), _tD(col.price), 3)
								), 2),
								_cE("text", _uM("class" to "vbt-head-sub"), _tD(col.sub), 1)
							))
						}), 64)
					)),
					_cE(Fragment, null, RenderHelpers.renderList(rows, fun(row, ri, __index, _cached): Any {
						// ri % 2 equals 1 for indices 1, 3, 5, 7 and 9, so five of the ten rows
						// get the stripe, whose color matches the header background.
						return _cE("view", _uM("class" to _nC(_uA(
							"vbt-row",
							_uM("vbt-row-stripe" to numberEquals(ri % 2, 1))
						)), "key" to ri), _uA(
							_cE("view", _uM("class" to "vbt-cell vbt-cell-label"), _uA(
								_cE("text", _uM("class" to "vbt-label-text"), _tD(row.label), 1)
							)),
							_cE(Fragment, null, RenderHelpers.renderList(row.cells, fun(c, ci, __index, _cached): Any {
								// ci equal to 2 highlights the third cell of every body row; the
								// header cell at that index gets no highlight class.
								return _cE("view", _uM("class" to _nC(_uA(
									"vbt-cell vbt-col-line",
									_uM("vbt-col-hl" to numberEquals(ci, 2))
								)), "key" to ci), _uA(
									if (c.kind == "icon") {
										// Each branch carries its own key (0, 1 or 2), so a cell
										// whose kind changes is rendered as a different node
										// rather than reused across element types.
										_cE("image", _uM("key" to 0, "class" to "vbt-check", "src" to "/static/images/vip-center/benefit-check.png", "mode" to "aspectFit"))
									} else {
										// Any kind other than icon or dash falls through to the
										// text branch, which shows c.text.
										if (c.kind == "dash") {
											_cE("view", _uM("key" to 1, "class" to "vbt-dash"))
										} else {
											_cE("text", _uM("key" to 2, "class" to "vbt-value-text"), _tD(c.text), 1)
										}
									}
								), 2)
							}), 128)
						), 2)
					}), 64)
				))
			}
		}
		/**
		 * Built lazily on first access from styles0, then reused for every later read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		/**
		 * As a getter, this builds its map anew on each read; styles reads it only once.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Keys must match the class strings used in render; vbt-col-line gives both header
				// and body value cells the same 170rpx width and 2rpx left border, which keeps the
				// columns aligned.
				return _uM("vbt-table" to _pS(_uM("flexDirection" to "column", "width" to "690rpx", "backgroundColor" to "#fffeff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "vbt-head" to _pS(_uM("flexDirection" to "row", "height" to "112rpx", "backgroundColor" to "#f4f3fe")), "vbt-head-label" to _pS(_uM("width" to "180rpx", "justifyContent" to "center", "paddingLeft" to "30rpx")), "vbt-head-label-text" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to 400, "color" to "#36336e", "lineHeight" to "44rpx")), "vbt-head-col" to _pS(_uM("width" to "170rpx", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "22rpx")), "vbt-pill" to _pS(_uM("height" to "38rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "vbt-pill-plain" to _pS(_uM("backgroundColor" to "#ebebf9")), "vbt-pill-vip" to _pS(_uM("backgroundColor" to "#eee6ff")), "vbt-pill-text" to _pS(_uM("fontSize" to "24rpx", "fontWeight" to 400, "lineHeight" to "30rpx")), "vbt-pill-text-plain" to _pS(_uM("color" to "#36336e")), "vbt-pill-text-vip" to _pS(_uM("color" to "#6d45fd")), "vbt-head-sub" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "22rpx", "fontWeight" to 400, "color" to "#9ea1b5", "lineHeight" to "30rpx")), "vbt-row" to _pS(_uM("flexDirection" to "row", "height" to "86rpx")), "vbt-row-stripe" to _pS(_uM("backgroundColor" to "#f4f3fe")), "vbt-cell" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "vbt-cell-label" to _pS(_uM("width" to "180rpx", "justifyContent" to "flex-start", "paddingLeft" to "26rpx")), "vbt-label-text" to _pS(_uM("fontSize" to "22rpx", "fontWeight" to 400, "color" to "#36336e", "lineHeight" to "30rpx")), "vbt-col-line" to _pS(_uM("width" to "170rpx", "borderLeftWidth" to "2rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#f2eefe")), "vbt-col-hl" to _pS(_uM("backgroundColor" to "#f7f6fe")), "vbt-check" to _pS(_uM("width" to "24rpx", "height" to "24rpx")), "vbt-dash" to _pS(_uM("width" to "22rpx", "height" to "2rpx", "backgroundColor" to "#bbbdd3")), "vbt-value-text" to _pS(_uM("fontSize" to "24rpx", "fontWeight" to 400, "color" to "#36336e", "lineHeight" to "30rpx")))
			}
		
		var inheritAttrs = true
		var components: Map<String, CreateVueComponent> = _uM()
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * No props are declared, so all table content comes from headCols and rows inside setup.
		 */
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
	}
}
