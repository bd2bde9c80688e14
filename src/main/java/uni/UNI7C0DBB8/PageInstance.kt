package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * 页面实例对象
 * @param path 页面路径
 * @param query 路由参数
 * @param style 页面样式, 例如 {"navigationBarTitleText": "首页"}
 * @param meta 页面元数据
 * @param vm 页面实例对象
 */
open class PageInstance (
	@JsonNotNull
	var path: String,
	@JsonNotNull
	var vm: Any,
	var style: UTSJSONObject? = null,
	@JsonNotNull
	var query: UTSJSONObject,
	@JsonNotNull
	var exposed: Any,
	@JsonNotNull
	var isCustomNavbar: Boolean = false,
	var meta: UTSJSONObject? = null,
): UTSObject() {
}
