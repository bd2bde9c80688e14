package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

/**
 * 遮罩层交互区域类名配置对象
 */
class MaskInteractiveConfig2 internal constructor() : UTSJSONObject() {
    /**
     * 交互区域类名
     * - 默认值为"mask-interactive"
     */
    var className = "mask-interactive"
}
