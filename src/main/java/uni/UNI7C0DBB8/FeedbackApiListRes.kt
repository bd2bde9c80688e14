/*
 * Wrapper that holds the list array of FeedbackApiItem records.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class FeedbackApiListRes (
    @JsonNotNull
    open var list: UTSArray<FeedbackApiItem>
) : UTSObject()
