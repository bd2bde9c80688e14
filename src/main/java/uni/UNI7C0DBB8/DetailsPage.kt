/*
 * Pairs the user details page path with its default style object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class DetailsPage : UTSJSONObject() {
    var path: String = "pages/user/details/details"
    var style: DetailsPageStyle = DetailsPageStyle()
}
