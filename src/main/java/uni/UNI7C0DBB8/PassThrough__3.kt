package uni.UNI7C0DBB8

import io.dcloud.uts.UTSObject

/**
 *
 * @param className 自定义类名
 * @param label label透传
 * @param icon icon透传
 */
open class PassThrough__3(
	var className: String? = null,
	var label: PassThroughProps? = null,
	var icon: ClIconProps? = null,
	var loading: ClLoadingProps? = null,
): UTSObject() {
}
