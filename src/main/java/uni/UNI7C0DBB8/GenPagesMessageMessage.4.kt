package uni.UNI7C0DBB8

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.`_cC`
import io.dcloud.uniapp.vue.`_cE`
import io.dcloud.uniapp.vue.`_cV`
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesMessageMessage : Page {
    // Builds one message list row: its selection checkbox, its item component,
    // and the touch and press handlers attached to the row.
    @Suppress("UNUSED_PARAMETER")
    private fun buildListItem(
        showChoose: Ref<Boolean>,
        checkedList: Ref<UTSArray<Boolean>>,
        isMsgTypeVisible: (msgType: Number) -> Boolean,
        onPreviewVideo: (url: String) -> Unit,
        roleId: Ref<String>,
        roleName: Ref<String>,
        avatarPathSuffix: Ref<String>,
        avatarUrlSuffix: Ref<String>,
        showHypnosis: Ref<Boolean>,
        isMeet: Ref<Boolean>,
        onItemClick: (index: Number) -> Unit,
        onItemLongPress: (item: Message) -> Unit,
        onItemTouchStart: (res: UniTouchEvent, item: Message) -> Unit,
        onItemTouchMove: (res: UniTouchEvent) -> Unit,
        item: Message,
        index: Number,
        __key: Number,
        __index: Any?
    ): Any {
        // The list-item key is item.id, not the row index, so rows keep their identity when
        // messages are inserted or removed; ids must be unique within the list.
        return _cE("list-item", _uM("class" to "list-item-wrap", "key" to item.id), _uA(
            _cE("view", _uM("class" to "list-itemview", "id" to ("msg-item-" + item.id), "onClick" to fun(){
                // The click passes the row index while long press and touch start pass the Message
                // itself, so the click handler must resolve the item by position in the current
                // list.
                onItemClick(index)
            }, "onLongpress" to fun(){
                onItemLongPress(item)
            }, "onTouchstart" to fun(res: Any?){
                // The touch event arrives untyped and is cast to UniTouchEvent; any other payload
                // throws a ClassCastException here.
                onItemTouchStart(res as UniTouchEvent, item)
            }, "onTouchmove" to fun(res: Any?){
                onItemTouchMove(res as UniTouchEvent)
            }), _uA(
                if (isTrue(unref(showChoose))) withDirectives(_cE("view", _uM("key" to 0, "class" to "list-check"), _uA(
                    withDirectives(_cE("image", _uM("class" to "check-icon", "src" to "/static/images/message/choosebg.png"), null, 512), _uA(
                        _uA(
                            vShow,
                            !(unref(checkedList)[index] as Boolean)
                        )
                    )),
                    withDirectives(_cE("image", _uM("class" to "check-icon", "src" to "/static/images/message/choosemsg.png"), null, 512), _uA(
                        _uA(
                            vShow,
                            unref(checkedList)[index]
                        )
                    ))
                ), 512), _uA(
                    _uA(
                        vShow,
                        isMsgTypeVisible(item.msgType)
                    )
                )) else _cC("v-if", true),
                _cV(unref(GenComponentsMessageItemClass), _uM("class" to "list-fa", "onPreviewVideo" to onPreviewVideo, "roleId" to unref(roleId), "item" to item, "roleName" to unref(roleName), "avatarPath" to ((unref(staticHost) as String) + (unref(avatarPathSuffix) as String)), "avatarUrl" to ((unref(staticHost) as String) + (unref(avatarUrlSuffix) as String)), "showhypnosis" to unref(showHypnosis), "showChoose" to unref(showChoose), "isMeet" to unref(isMeet)),
                    null,
                    8,
                    _uA(
                        "roleId",
                        "item",
                        "roleName",
                        "avatarPath",
                        "avatarUrl",
                        "showhypnosis",
                        "showChoose",
                        "isMeet"
                    ),
                    false
                )
            ),
            40,
            _uA(
                "id",
                "onClick",
                "onLongpress",
                "onTouchstart",
                "onTouchmove"
            ))
        ))
    }
}
