/*
 * Bundles callbacks for showing a confirm dialog, a toast, and a tip whose optional callback
 * receives the text.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSObject

open class UiInstance(
    var showConfirm: ((options: ClConfirmOptions) -> Unit),
    var showTips: ((text: String, success: ((text: String) -> Unit)?) -> Unit),
    var showToast: ((options: ClToastOptions) -> Unit)
) : UTSObject()
