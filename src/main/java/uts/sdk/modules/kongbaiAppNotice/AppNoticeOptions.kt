/*
 * Holds the options for one in-app notice. Only title and message are marked JsonNotNull; every
 * other field is nullable and defaults to null.
 */
package uts.sdk.modules.kongbaiAppNotice

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AppNoticeOptions (
    open var image: String? = null,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var message: String,
    open var size: String? = null,
    open var theme: String? = null,
    open var time: Number? = null,
    open var payload: String? = null,
    open var duration: Number? = null,
    open var playSound: Boolean? = null,
) : UTSObject()
