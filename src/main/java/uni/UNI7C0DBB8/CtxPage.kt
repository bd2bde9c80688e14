package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * 页面配置项
 * @param path 页面路径
 * @param style 页面样式, 例如 {"navigationBarTitleText": "首页"}
 * @param meta 页面元数据
 */
open class CtxPage (
	@JsonNotNull
	var path: String,
	var style: UTSJSONObject? = null,
	var meta: UTSJSONObject? = null,
): UTSObject() {
}
