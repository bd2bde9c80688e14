// Stand-in for the absent uni-app x module DCloudUniModal: the options and result of uni.showModal.
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uts.UTSObject

open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    /** true by default. */
    open var showCancel: Boolean? = null,
    /** "取消" by default. */
    open var cancelText: String? = null,
    /** "确定" by default. */
    open var confirmText: String? = null,
    open var success: ((UniShowModalResult) -> Unit)? = null,
)

/** What the user chose: exactly one of [confirm] and [cancel] is true. */
open class UniShowModalResult(
    open var confirm: Boolean,
    open var cancel: Boolean,
    open var content: String? = null,
) : UTSObject()

typealias ShowModalSuccess = UniShowModalResult
