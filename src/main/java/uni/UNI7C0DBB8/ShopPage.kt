/*
 * Pairs the shop index page path with its default style object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class ShopPage : UTSJSONObject() {
    var path: String = "pages/shop/index"
    var style: ShopPageStyle = ShopPageStyle()
}
