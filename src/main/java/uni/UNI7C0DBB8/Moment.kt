/*
 * Data model for one moment post with its author role, media, like and comment counts and comment
 * list, all marked non-null for JSON; only read has a default, false.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// vue的相关类型定义，此处用于朋友圈
open class Moment(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var roleId: Number,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var likes: Number,
    @JsonNotNull
    open var commentNum: Number,
    @JsonNotNull
    open var createdAt: String,
    @JsonNotNull
    open var comments: UTSArray<Comments>,
    @JsonNotNull
    open var roleName: String,
    @JsonNotNull
    open var avatarPath: String,
    @JsonNotNull
    open var read: Boolean = false,
    @JsonNotNull
    open var mediaType: String
) : UTSReactiveObject() {
    /**
     * Wraps this very instance in MomentReactiveObject with the given readonly, shallow and skip
     * flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MomentReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
