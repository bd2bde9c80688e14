/*
 * Request body whose uid is read from the app's globalData when it is constructed.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

internal class InviteInfoRequest : UTSJSONObject {
	var uid: Number = getApp().globalData.uid
	constructor()
}
