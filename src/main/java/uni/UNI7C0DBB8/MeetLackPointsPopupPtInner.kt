/*
 * Sets cl-popup's inner class name to popup-inner-custom.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class MeetLackPointsPopupPtInner : UTSJSONObject() {

	var className: String = "popup-inner-custom"
}
