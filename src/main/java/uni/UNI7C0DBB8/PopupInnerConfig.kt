/*
 * JSON config object for the popup inner area class name.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

/**
 * 弹窗中间区域类名
 */
class PopupInnerConfig internal constructor() : UTSJSONObject() {
    var className = "popup-inner-custom"
}
