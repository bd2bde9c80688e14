package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

// Request body carrying the current user's id
class PersonInfoRequest : UTSJSONObject {
	var id: Number
	/**
	 * The id is copied from globalData when the request is built, so it reflects the uid at that
	 * moment.
	 */
	constructor(app: GenUniApp) {
		id = app.globalData.uid
	}
}
