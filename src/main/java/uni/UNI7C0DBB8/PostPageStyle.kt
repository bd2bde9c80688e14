/*
 * Style defaults for the post page: navigation bar title and custom navigation style.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class PostPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "小秘境"
    var navigationStyle: String = "custom"
}
