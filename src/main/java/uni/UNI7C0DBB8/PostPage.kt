/*
 * Pairs the post page path with its default style object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class PostPage : UTSJSONObject() {
    var path: String = "pages/post/post"
    var style: PostPageStyle = PostPageStyle()
}
