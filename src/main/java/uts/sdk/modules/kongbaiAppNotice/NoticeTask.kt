/*
 * Holds one notice: its id, options, payload, a click callback, and a dismiss callback that runs
 * when dismissal requests notification.
 */
package uts.sdk.modules.kongbaiAppNotice

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NoticeTask (
    @JsonNotNull
    open var noticeId: Number,
    @JsonNotNull
    open var options: AppNoticeOptions,
    @JsonNotNull
    open var payload: String,
    open var onClick: (payload: String) -> Unit,
    open var onDismiss: (() -> Unit),
) : UTSObject()
