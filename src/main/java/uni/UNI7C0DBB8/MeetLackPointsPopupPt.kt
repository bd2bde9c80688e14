/*
 * Pass-through options for cl-popup, holding only its inner settings.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class MeetLackPointsPopupPt : UTSJSONObject() {

	var inner: MeetLackPointsPopupPtInner = MeetLackPointsPopupPtInner()
}
