/*
 * Builds a system-role message whose content wraps the sticker's text content.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class StickerPromptData(sticker: UserSticker) : UTSJSONObject() {
	var role = "system"
	var content = ("【使用了" + sticker.textContent + "，触发专属效果】")
}
