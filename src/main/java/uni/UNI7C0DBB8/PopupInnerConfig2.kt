package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

/**
 * 弹窗内部区域类名配置对象
 */
class PopupInnerConfig2 internal constructor() : UTSJSONObject() {
    /**
     * 弹窗内部区域类名
     * - 默认值为"popup-inner-custom"
     */
    var className = "popup-inner-custom"
}
