package uni.UNI7C0DBB8

import io.dcloud.uts.UTSObject

/**
 *
 * @param className 自定义类名
 * @param image 图片
 * @param op 操作区
 * @param opItem 操作项
 * @param mask 遮罩
 * @param cropBox 裁剪
 */
open class PassThrough__11(
	var className: String? = null,
	var image: PassThroughProps? = null,
	var op: PassThroughProps? = null,
	var opItem: PassThroughProps? = null,
	var mask: PassThroughProps? = null,
	var cropBox: PassThroughProps? = null,
): UTSObject() {
}
