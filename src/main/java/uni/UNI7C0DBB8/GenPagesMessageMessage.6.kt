package uni.UNI7C0DBB8

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uM

/**
 * Page class for the message screen. Only the style table is shown here. It is kept in the
 * companion object, so every instance of this page shares one definition rather than building its
 * own.
 */
open class GenPagesMessageMessage : Page {
    /**
     * Holds the shared style data for this page. Because it lives in the companion object, it does
     * not depend on any page instance and can be read before one exists.
     */
    companion object {
        // Style rules for the message page: container, message list, footer, input row,
        // emoji box, popups, prop list and sort popup.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM(
                    "flexGrow" to 1,
                    "flexShrink" to 1,
                    "flexBasis" to "0%",
                    "width" to "750rpx",
                    "marginTop" to 0,
                    "marginRight" to "auto",
                    "marginBottom" to 0,
                    "marginLeft" to "auto"
                )), "bg" to _uM(
                    ".container " to _uM(
                        "position" to "absolute",
                        "top" to 0,
                        "left" to 0,
                        "width" to "750rpx",
                        "height" to "280rpx"
                    )
                ), "message-content" to _uM(
                    ".container " to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "flexDirection" to "column",
                        "width" to "750rpx",
                        "position" to "relative"
                    )
                ), "message-bg" to _uM(
                    ".container .message-content " to _uM(
                        "!position" to "absolute",
                        "top" to 0,
                        "left" to 0,
                        "width" to "750rpx",
                        "height" to "100%",
                        "zIndex" to 0
                    )
                ), "message-kb" to _uM(
                    ".container .message-content " to _uM(
                        "width" to "750rpx",
                        "height" to "20rpx"
                    )
                ), "msg-list" to _uM(
                    ".container .message-content " to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "width" to "750rpx",
                        "position" to "relative",
                        "zIndex" to 1,
                        "transform" to "rotate(180deg)"
                    )
                ), "meetKb" to _uM(
                    ".container .message-content .msg-list " to _uM(
                        "width" to "750rpx",
                        "transitionProperty" to "height",
                        "transitionDuration" to "0.2s"
                    )
                ), "list-item-wrap" to _uM(
                    ".container .message-content .msg-list " to _uM(
                        "width" to "100%"
                    )
                ), "list-itemview" to _uM(
                    ".container .message-content .msg-list " to _uM(
                        "width" to "100%",
                        "transform" to "rotate(180deg)",
                        "flexDirection" to "row"
                    )
                ), "list-fa" to _uM(
                    ".container .message-content .msg-list .list-itemview " to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ), "list-check" to _uM(
                    ".container .message-content .msg-list .list-itemview " to _uM(
                        "top" to 0,
                        "left" to 0,
                        "width" to "32rpx",
                        "height" to "32rpx",
                        "marginLeft" to "27rpx",
                        "marginTop" to "27rpx"
                    )
                ), "check-icon" to _uM(
                    ".container .message-content .msg-list .list-itemview .list-check " to _uM(
                        "width" to "32rpx",
                        "height" to "32rpx"
                    )
                ), "date-box" to _uM(
                    ".container .message-content .msg-list " to _uM(
                        "alignItems" to "center",
                        "marginTop" to "30rpx",
                        "marginBottom" to "30rpx"
                    )
                ), "date-text" to _uM(
                    ".container .message-content .msg-list .date-box " to _uM(
                        "fontSize" to "20rpx",
                        "color" to "#cccccc"
                    )
                ), "spacer" to _uM(
                    ".container .message-content .msg-list " to _uM(
                        "height" to "50rpx"
                    ),
                    ".sort-popup .sort-item " to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ), "footer" to _uM(
                    ".container .message-content " to _uM(
                        "width" to "750rpx",
                        "position" to "relative",
                        "zIndex" to 99,
                        "overflow" to "visible"
                    )
                ), "meet-status-box" to _uM(
                    ".container .message-content .footer " to _uM(
                        "width" to "750rpx",
                        "backgroundColor" to "rgba(0,0,0,0.6)",
                        "borderTopLeftRadius" to "36.5rpx",
                        "borderTopRightRadius" to "36.5rpx",
                        "paddingTop" to 0,
                        "paddingRight" to "36rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "36rpx",
                        "boxSizing" to "border-box",
                        "position" to "fixed",
                        "bottom" to "173rpx",
                        "left" to 0,
                        "zIndex" to 10,
                        "height" to "73rpx",
                        "overflow" to "hidden",
                        "justifyContent" to "center",
                        "transitionProperty" to "height",
                        "transitionDuration" to "0.2s"
                    ),
                    ".container .message-content .footer .expanded" to _uM(
                        "height" to "442rpx",
                        "overflowY" to "auto"
                    )
                ), "meet-status-toggle" to _uM(
                    ".container .message-content .footer .meet-status-box " to _uM(
                        "position" to "absolute",
                        "right" to "16rpx",
                        "bottom" to "15rpx",
                        "height" to "43rpx",
                        "backgroundColor" to "#f1eaff",
                        "borderTopLeftRadius" to "21.5rpx",
                        "borderTopRightRadius" to "21.5rpx",
                        "borderBottomRightRadius" to "21.5rpx",
                        "borderBottomLeftRadius" to "21.5rpx",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to 0,
                        "paddingRight" to "16rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "16rpx",
                        "zIndex" to 11
                    )
                ), "toggle-icon" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-toggle " to _uM(
                        "width" to "24rpx",
                        "height" to "24rpx",
                        "marginRight" to "6rpx"
                    ),
                    ".container .message-content .footer .meet-status-box .meet-status-toggle .down" to _uM(
                        "transform" to "rotate(180deg)"
                    )
                ), "toggle-text" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-toggle " to _uM(
                        "fontSize" to "20rpx",
                        "color" to "#764bff"
                    )
                ), "meet-status-content" to _uM(
                    ".container .message-content .footer .meet-status-box " to _uM(
                        "display" to "flex",
                        "flexDirection" to "column",
                        "height" to "100%",
                        "overflow" to "visible"
                    )
                ), "meet-status-text" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-content " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#bababa",
                        "lineHeight" to "42.182rpx"
                    ),
                    ".container .message-content .footer .meet-status-box .meet-status-content .single-line" to _uM(
                        "height" to "73rpx",
                        "lineHeight" to "73rpx",
                        "width" to "500rpx",
                        "overflow" to "hidden",
                        "textOverflow" to "ellipsis",
                        "whiteSpace" to "nowrap"
                    )
                ), "meet-status-toggle-wrap" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-content " to _uM(
                        "height" to "80rpx"
                    )
                ), "meet-status-item-top" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-content " to _uM(
                        "height" to "10rpx"
                    )
                ), "meet-status-item" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-content " to _uM(
                        "marginTop" to "10rpx",
                        "marginRight" to 0,
                        "marginBottom" to "10rpx",
                        "marginLeft" to 0
                    )
                ), "meet-status-divider" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-content " to _uM(
                        "height" to 1,
                        "backgroundColor" to "rgba(255,255,255,0.1)",
                        "marginTop" to "10rpx",
                        "marginRight" to 0,
                        "marginBottom" to "10rpx",
                        "marginLeft" to 0
                    )
                ), "tools" to _uM(
                    ".container .message-content .footer " to _uM(
                        "flexDirection" to "row",
                        "paddingTop" to "20rpx",
                        "paddingRight" to "27rpx",
                        "paddingBottom" to "5rpx",
                        "paddingLeft" to "20rpx",
                        "height" to "70rpx",
                        "alignItems" to "flex-end",
                        "backgroundImage" to "none",
                        "backgroundColor" to "rgba(0,0,0,0)",
                        "position" to "absolute",
                        "bottom" to "143rpx",
                        "width" to "750rpx",
                        "left" to 0,
                        "right" to 0,
                        "marginTop" to "auto",
                        "marginRight" to "auto",
                        "marginBottom" to "auto",
                        "marginLeft" to "auto",
                        "zIndex" to 20
                    )
                ), "tool-btn" to _uM(
                    ".container .message-content .footer .tools " to _uM(
                        "height" to "54rpx",
                        "marginRight" to "20rpx",
                        "position" to "relative"
                    ),
                    ".container .message-content .footer .tools .w110" to _uM(
                        "width" to "110rpx"
                    ),
                    ".container .message-content .footer .tools .w122" to _uM(
                        "width" to "122rpx"
                    ),
                    ".container .message-content .footer .tools .w159" to _uM(
                        "width" to "159rpx"
                    )
                ), "badge3" to _uM(
                    ".container .message-content .footer .tools .tool-btn " to _uM(
                        "position" to "absolute",
                        "top" to "0rpx",
                        "right" to "0rpx",
                        "backgroundColor" to "#ff5858",
                        "width" to "16rpx",
                        "height" to "16rpx",
                        "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx",
                        "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx"
                    )
                ), "toolsbg" to _uM(
                    ".container .message-content .footer " to _uM(
                        "backgroundColor" to "#ffffff"
                    )
                ), "input-row" to _uM(
                    ".container .message-content .footer " to _uM(
                        "flexDirection" to "row",
                        "paddingTop" to "10rpx",
                        "paddingRight" to "20rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "0rpx",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#ffffff",
                        "position" to "relative",
                        "flexWrap" to "wrap"
                    )
                ), "quote-box" to _uM(
                    ".container .message-content .footer .input-row " to _uM(
                        "width" to "556rpx",
                        "height" to "80rpx",
                        "backgroundColor" to "#f6f6f6",
                        "borderTopLeftRadius" to "14rpx",
                        "borderTopRightRadius" to "14rpx",
                        "borderBottomRightRadius" to "14rpx",
                        "borderBottomLeftRadius" to "14rpx",
                        "marginLeft" to "20rpx",
                        "marginTop" to "20rpx",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "paddingTop" to 0,
                        "paddingRight" to "20rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "20rpx",
                        "boxSizing" to "border-box"
                    )
                ), "quote-content" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "overflow" to "hidden",
                        "height" to "100%"
                    )
                ), "quote-name" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#666666",
                        "marginRight" to "10rpx",
                        "flexShrink" to 0
                    )
                ), "quote-text" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#666666",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "lines" to 2,
                        "textOverflow" to "ellipsis",
                        "overflow" to "hidden"
                    )
                ), "quote-voice" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ), "voice-icon" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "width" to "34rpx",
                        "height" to "34rpx",
                        "marginRight" to "8rpx"
                    )
                ), "voice-duration" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#666666"
                    )
                ), "quote-image" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "width" to "60rpx",
                        "height" to "60rpx",
                        "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx",
                        "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx"
                    )
                ), "quote-video" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "width" to "60rpx",
                        "height" to "60rpx",
                        "position" to "relative",
                        "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx",
                        "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx",
                        "overflow" to "hidden",
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )
                ), "quote-video-play" to _uM(
                    ".container .message-content .footer .input-row .quote-box .quote-video " to _uM(
                        "position" to "absolute",
                        "width" to 0,
                        "height" to 0,
                        "borderTopWidth" to "10rpx",
                        "borderTopStyle" to "solid",
                        "borderTopColor" to "rgba(0,0,0,0)",
                        "borderBottomWidth" to "10rpx",
                        "borderBottomStyle" to "solid",
                        "borderBottomColor" to "rgba(0,0,0,0)",
                        "borderLeftWidth" to "14rpx",
                        "borderLeftStyle" to "solid",
                        "borderLeftColor" to "#ffffff",
                        "marginLeft" to "4rpx"
                    )
                ), "quote-close-wrap" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "paddingTop" to "10rpx",
                        "paddingRight" to "10rpx",
                        "paddingBottom" to "10rpx",
                        "paddingLeft" to "10rpx",
                        "marginRight" to "-10rpx",
                        "flexShrink" to 0
                    )
                ), "quote-close" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "width" to "25rpx",
                        "height" to "25rpx"
                    )
                ), "ai-tip" to _uM(
                    ".container .message-content .footer .input-row " to _uM(
                        "width" to "100%",
                        "height" to "43rpx",
                        "justifyContent" to "center",
                        "alignItems" to "center",
                        "transform" to "translateY(10rpx)"
                    )
                ), "text" to _uM(
                    ".container .message-content .footer .input-row .ai-tip " to _uM(
                        "lineHeight" to "43rpx",
                        "height" to "43rpx",
                        "fontSize" to "24rpx",
                        "color" to "#E0E0E0",
                        "letterSpacing" to "8rpx"
                    ),
                    ".popup-content .popup-head .head-right .charge " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#ffffff"
                    )
                ), "input-box" to _uM(
                    ".container .message-content .footer .input-row " to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "height" to "73rpx",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to 0,
                        "paddingRight" to "20rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "20rpx",
                        "position" to "relative"
                    )
                ), "placeholder" to _uM(
                    ".container .message-content .footer .input-row .input-box " to _uM(
                        "paddingTop" to 0,
                        "paddingRight" to "70rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "24rpx",
                        "backgroundColor" to "#f7f7f7",
                        "borderTopWidth" to 1,
                        "borderRightWidth" to 1,
                        "borderBottomWidth" to 1,
                        "borderLeftWidth" to 1,
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "#ededed",
                        "borderRightColor" to "#ededed",
                        "borderBottomColor" to "#ededed",
                        "borderLeftColor" to "#ededed",
                        "borderTopLeftRadius" to "14rpx",
                        "borderTopRightRadius" to "14rpx",
                        "borderBottomRightRadius" to "14rpx",
                        "borderBottomLeftRadius" to "14rpx",
                        "height" to "73rpx",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "fontSize" to "30rpx",
                        "color" to "#333333"
                    )
                ), "emoji" to _uM(
                    ".container .message-content .footer .input-row .input-box " to _uM(
                        "position" to "absolute",
                        "width" to "52rpx",
                        "height" to "52rpx",
                        "top" to "11rpx",
                        "right" to "34rpx"
                    )
                ), "send-btn" to _uM(
                    ".container .message-content .footer .input-row " to _uM(
                        "width" to "124rpx",
                        "height" to "73rpx",
                        "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)",
                        "borderTopLeftRadius" to "14rpx",
                        "borderTopRightRadius" to "14rpx",
                        "borderBottomRightRadius" to "14rpx",
                        "borderBottomLeftRadius" to "14rpx",
                        "justifyContent" to "center",
                        "alignItems" to "center",
                        "marginLeft" to "10rpx"
                    )
                ), "send-text" to _uM(
                    ".container .message-content .footer .input-row .send-btn " to _uM(
                        "fontSize" to "32rpx",
                        "color" to "#ffffff"
                    )
                ), "emoji-box" to _uM(
                    ".container .message-content .footer " to _uM(
                        "width" to "750rpx",
                        "height" to "450rpx",
                        "backgroundColor" to "#f1f1f1",
                        "borderTopWidth" to "1rpx",
                        "borderTopStyle" to "solid",
                        "borderTopColor" to "#dddddd"
                    )
                ), "no-emoji-view" to _uM(
                    ".container .message-content .footer .emoji-box " to _uM(
                        "width" to "100%",
                        "height" to "100%",
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )
                ), "no-emoji-text" to _uM(
                    ".container .message-content .footer .emoji-box .no-emoji-view " to _uM(
                        "fontSize" to "27rpx",
                        "color" to "#999999"
                    )
                ), "emoji-scroll" to _uM(
                    ".container .message-content .footer .emoji-box " to _uM(
                        "width" to "100%",
                        "height" to "100%"
                    )
                ), "emoji-grid" to _uM(
                    ".container .message-content .footer .emoji-box .emoji-scroll " to _uM(
                        "display" to "flex",
                        "flexDirection" to "row",
                        "flexWrap" to "wrap",
                        "paddingTop" to "20rpx",
                        "paddingRight" to "20rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "20rpx"
                    )
                ), "emoji-item" to _uM(
                    ".container .message-content .footer .emoji-box .emoji-scroll .emoji-grid " to _uM(
                        "width" to "142rpx",
                        "height" to "140rpx",
                        "justifyContent" to "center",
                        "alignItems" to "center",
                        "marginBottom" to "10rpx"
                    )
                ), "emoji-img" to _uM(
                    ".container .message-content .footer .emoji-box .emoji-scroll .emoji-grid .emoji-item " to _uM(
                        "width" to "100rpx",
                        "height" to "100rpx"
                    )
                ), "popup-content" to _pS(_uM(
                    "width" to "750rpx",
                    "position" to "relative",
                    "paddingTop" to "15rpx"
                )), "popup-head" to _uM(
                    ".popup-content " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to "8rpx",
                        "paddingRight" to "30rpx",
                        "paddingBottom" to "0rpx",
                        "paddingLeft" to "7rpx",
                        "justifyContent" to "space-between"
                    )
                ), "head-right" to _uM(
                    ".popup-content .popup-head " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ), "balance" to _uM(
                    ".popup-content .popup-head .head-right " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "marginRight" to "18rpx"
                    )
                ), "price-icon" to _uM(
                    ".popup-content .popup-head .head-right .balance " to _uM(
                        "width" to "45rpx",
                        "height" to "45rpx",
                        "marginRight" to "4rpx"
                    ),
                    ".prop-list .prop-item .prop-tool .price " to _uM(
                        "width" to "35rpx",
                        "height" to "35rpx",
                        "marginRight" to "4rpx"
                    ),
                    ".memory-popup .popup-role .price " to _uM(
                        "width" to "60rpx",
                        "height" to "60rpx"
                    )
                ), "price-text" to _uM(
                    ".popup-content .popup-head .head-right .balance " to _uM(
                        "fontSize" to "36rpx",
                        "color" to "#333333",
                        "fontWeight" to "bold"
                    ),
                    ".prop-list .prop-item .prop-tool .price " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#333333",
                        "fontWeight" to "bold"
                    ),
                    ".memory-popup .popup-role .price " to _uM(
                        "fontSize" to "32rpx",
                        "color" to "#222036"
                    )
                ), "charge" to _uM(
                    ".popup-content .popup-head .head-right " to _uM(
                        "width" to "86rpx",
                        "height" to "46rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#8c49fc",
                        "borderTopLeftRadius" to "23rpx",
                        "borderTopRightRadius" to "23rpx",
                        "borderBottomRightRadius" to "23rpx",
                        "borderBottomLeftRadius" to "23rpx",
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )
                ), "filter-scroll" to _uM(
                    ".popup-content .popup-head " to _uM(
                        "flexDirection" to "row"
                    )
                ), "filter-options" to _uM(
                    ".popup-content .popup-head .filter-scroll " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ), "filter-tag" to _uM(
                    ".popup-content .popup-head .filter-scroll " to _uM(
                        "backgroundColor" to "#f6f6f6",
                        "borderTopLeftRadius" to "7rpx",
                        "borderTopRightRadius" to "7rpx",
                        "borderBottomRightRadius" to "7rpx",
                        "borderBottomLeftRadius" to "7rpx",
                        "paddingTop" to "6rpx",
                        "paddingRight" to "18rpx",
                        "paddingBottom" to "6rpx",
                        "paddingLeft" to "18rpx",
                        "marginLeft" to "23rpx"
                    ),
                    ".popup-content .popup-head .filter-scroll .active" to _uM(
                        "backgroundColor" to "#996ff0"
                    )
                ), "tag-text" to _uM(
                    ".popup-content .popup-head .filter-scroll .filter-tag " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#949494"
                    ),
                    ".prop-list .prop-item .prop-tag " to _uM(
                        "fontSize" to "20rpx",
                        "color" to "#ffffff"
                    )
                ), "active-text" to _uM(
                    ".popup-content .popup-head .filter-scroll .filter-tag " to _uM(
                        "color" to "#ffffff"
                    )
                ), "popup-title" to _uM(
                    ".popup-content " to _uM(
                        "fontSize" to "40rpx",
                        "color" to "#333333",
                        "fontWeight" to "bold",
                        "textAlign" to "center",
                        "marginTop" to "28rpx",
                        "alignSelf" to "center"
                    ),
                    ".memory-popup " to _uM(
                        "fontSize" to "36rpx",
                        "color" to "#404040",
                        "fontWeight" to "bold",
                        "marginTop" to "-32rpx"
                    )
                ), "close-btn" to _uM(
                    ".popup-content " to _uM(
                        "position" to "absolute",
                        "top" to "15rpx",
                        "right" to "25rpx",
                        "width" to "60rpx",
                        "height" to "60rpx",
                        "justifyContent" to "center",
                        "alignItems" to "center",
                        "zIndex" to 10,
                        "transform" to "rotate(45deg)"
                    )
                ), "close-icon" to _uM(
                    ".popup-content .close-btn " to _uM(
                        "width" to "42rpx",
                        "height" to "42rpx",
                        "transform" to "rotate(45deg)"
                    ),
                    ".memory-popup .close-btn-wrap " to _uM(
                        "width" to "43rpx",
                        "height" to "43rpx"
                    )
                ), "prop-list" to _pS(_uM(
                    "flexDirection" to "column",
                    "flexWrap" to "wrap",
                    "justifyContent" to "space-between",
                    "alignItems" to "flex-start",
                    "paddingLeft" to "24rpx",
                    "marginTop" to "25rpx",
                    "height" to "1000rpx",
                    "width" to "750rpx"
                )), "prop-row" to _uM(
                    ".prop-list " to _uM(
                        "flexDirection" to "row",
                        "width" to "100%",
                        "justifyContent" to "flex-start"
                    )
                ), "prop-item" to _uM(
                    ".prop-list " to _uM(
                        "display" to "flex",
                        "flexDirection" to "column",
                        "width" to "337rpx",
                        "alignItems" to "center",
                        "position" to "relative",
                        "marginBottom" to "24rpx",
                        "paddingBottom" to "22rpx",
                        "marginRight" to "24rpx",
                        "backgroundImage" to "linear-gradient(to right, rgba(249, 223, 249, 0.7), rgba(196, 235, 255, 0.7))",
                        "borderTopLeftRadius" to "25rpx",
                        "borderTopRightRadius" to "25rpx",
                        "borderBottomRightRadius" to "25rpx",
                        "borderBottomLeftRadius" to "25rpx"
                    )
                ), "pt" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "backgroundImage" to "none",
                        "backgroundColor" to "#4090f0"
                    )
                ), "xy" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "backgroundImage" to "none",
                        "backgroundColor" to "#ed70b1"
                    )
                ), "ss" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "backgroundImage" to "none",
                        "backgroundColor" to "#9c70ed"
                    )
                ), "cs" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "backgroundImage" to "none",
                        "backgroundColor" to "#f3b846"
                    )
                ), "prop-tag" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "position" to "absolute",
                        "right" to 0,
                        "top" to 0,
                        "width" to "77rpx",
                        "height" to "47rpx",
                        "borderBottomLeftRadius" to "32.5rpx",
                        "borderTopRightRadius" to "23.5rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )
                ), "prop-img" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "marginTop" to "20rpx",
                        "marginBottom" to "20rpx",
                        "width" to "148rpx",
                        "height" to "148rpx"
                    ),
                    ".prop-list .prop-item .potion-img" to _uM(
                        "width" to "135rpx",
                        "height" to "135rpx",
                        "borderTopLeftRadius" to "135rpx",
                        "borderTopRightRadius" to "135rpx",
                        "borderBottomRightRadius" to "135rpx",
                        "borderBottomLeftRadius" to "135rpx",
                        "left" to "101rpx",
                        "top" to "30rpx"
                    )
                ), "prop-title" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "textAlign" to "left",
                        "width" to "100%",
                        "paddingLeft" to "21rpx",
                        "fontSize" to "32rpx",
                        "color" to "#222036"
                    )
                ), "prop-desc" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "paddingTop" to 0,
                        "paddingRight" to "21rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "21rpx",
                        "fontSize" to "24rpx",
                        "color" to "#292929",
                        "lineHeight" to "35rpx",
                        "marginTop" to "5rpx",
                        "width" to "100%",
                        "minHeight" to "70rpx",
                        "textAlign" to "left",
                        "lines" to 2,
                        "textOverflow" to "ellipsis"
                    )
                ), "prop-tool" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "paddingTop" to "13rpx",
                        "paddingRight" to "18rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "18rpx",
                        "borderTopWidth" to 1,
                        "borderTopStyle" to "solid",
                        "borderTopColor" to "rgba(0,0,0,0.06)",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "width" to "100%",
                        "marginTop" to "13rpx"
                    )
                ), "tool-num" to _uM(
                    ".prop-list .prop-item .prop-tool " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#333333",
                        "fontWeight" to "bold"
                    )
                ), "price" to _uM(
                    ".prop-list .prop-item .prop-tool " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    ),
                    ".memory-popup .popup-role " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "marginTop" to "13rpx"
                    )
                ), "buy-btn" to _uM(
                    ".prop-list .prop-item .prop-tool " to _uM(
                        "width" to "104rpx",
                        "height" to "48rpx",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "justifyContent" to "center",
                        "alignItems" to "center",
                        "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)"
                    )
                ), "buy-text" to _uM(
                    ".prop-list .prop-item .prop-tool .buy-btn " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#ffffff"
                    )
                ), "prop-stats" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to 0,
                        "paddingRight" to "21rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "21rpx",
                        "marginTop" to "10rpx",
                        "width" to "100%",
                        "justifyContent" to "space-between"
                    )
                ), "left" to _uM(
                    ".prop-list .prop-item .prop-stats " to _uM(
                        "flexDirection" to "row",
                        "justifyContent" to "flex-start",
                        "alignItems" to "center"
                    )
                ), "stats-icon" to _uM(
                    ".prop-list .prop-item .prop-stats " to _uM(
                        "width" to "28rpx",
                        "height" to "27rpx",
                        "marginRight" to "8rpx"
                    )
                ), "stats-text" to _uM(
                    ".prop-list .prop-item .prop-stats " to _uM(
                        "fontSize" to "20rpx",
                        "color" to "#292929"
                    )
                ), "header-right" to _pS(_uM(
                    "height" to "80rpx",
                    "flexDirection" to "row",
                    "justifyContent" to "flex-start",
                    "alignItems" to "center"
                )), "menu-icon" to _uM(
                    ".header-right " to _uM(
                        "width" to "48rpx",
                        "height" to "48rpx"
                    )
                ), "sort-popup-mask" to _uM(
                    "" to _uM(
                        "position" to "fixed",
                        "top" to 0,
                        "left" to 0,
                        "right" to 0,
                        "bottom" to 0,
                        "backgroundColor" to "rgba(0,0,0,0.3)",
                        "opacity" to 0,
                        "zIndex" to 998,
                        "pointerEvents" to "none",
                        "transitionProperty" to "opacity",
                        "transitionDuration" to "200ms",
                        "transitionTimingFunction" to "ease"
                    ),
                    ".show" to _uM(
                        "opacity" to 1,
                        "pointerEvents" to "auto"
                    )
                ), "sort-popup-fa" to _uM(
                    "" to _uM(
                        "position" to "fixed",
                        "top" to "263rpx",
                        "left" to "379rpx",
                        "width" to "353rpx",
                        "height" to "446rpx",
                        "opacity" to 0,
                        "transform" to "translateY(-20rpx) scale(0.96)",
                        "zIndex" to 999,
                        "pointerEvents" to "none",
                        "transitionProperty" to "opacity,transform",
                        "transitionDuration" to "200ms",
                        "transitionTimingFunction" to "ease"
                    ),
                    ".show" to _uM(
                        "opacity" to 1,
                        "transform" to "translateY(0) scale(1)",
                        "pointerEvents" to "auto"
                    )
                ), "switch-track" to _uM(
                    ".sort-popup-fa " to _uM(
                        "!backgroundColor" to "#E4E4E4",
                        "borderTopLeftRadius" to "14rpx",
                        "borderTopRightRadius" to "14rpx",
                        "borderBottomRightRadius" to "14rpx",
                        "borderBottomLeftRadius" to "14rpx"
                    ),
                    ".sort-popup-fa .is-checked" to _uM(
                        "!backgroundColor" to "#9F82D7"
                    )
                ), "switch-thumb" to _uM(
                    ".sort-popup-fa " to _uM(
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "12rpx",
                        "borderTopRightRadius" to "12rpx",
                        "borderBottomRightRadius" to "12rpx",
                        "borderBottomLeftRadius" to "12rpx",
                        "width" to "24rpx",
                        "height" to "24rpx"
                    )
                ), "sort-popup" to _pS(_uM(
                    "position" to "absolute",
                    "left" to 0,
                    "top" to 0,
                    "width" to "353rpx",
                    "height" to "442rpx",
                    "backgroundColor" to "#ffffff",
                    "borderTopLeftRadius" to "17rpx",
                    "borderTopRightRadius" to "17rpx",
                    "borderBottomRightRadius" to "17rpx",
                    "borderBottomLeftRadius" to "17rpx",
                    "overflow" to "visible",
                    "paddingTop" to 0,
                    "display" to "flex",
                    "flexDirection" to "column"
                )), "sort-item" to _uM(
                    ".sort-popup " to _uM(
                        "height" to "89rpx",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingLeft" to "23rpx",
                        "paddingRight" to "23rpx"
                    )
                ))
            }
    }
}
