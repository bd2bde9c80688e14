// Stand-in for the absent framework runtime's host UI: the native toast, modal and loading views,
// the image viewer, video state and the app's exit. Nothing is drawn; the state is kept here so that
// the console can print it and tests can read it (and answer an open modal).
package io.dcloud.uniapp.host

import android.os.SystemClock
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

object HostUi {
    /** One shown toast. [time] is the host clock (SystemClock.uptimeMillis) when it was shown. */
    class Toast(val title: String, val icon: String, val duration: Long, val position: String?, val time: Long)

    /** The open modal dialog, waiting for [answerModal]. */
    class Modal(
        val title: String,
        val content: String,
        val showCancel: Boolean,
        val cancelText: String,
        val confirmText: String,
        val success: ((UniShowModalResult) -> Unit)?,
    )

    /** The last toast shown (kept after it fades; see [visibleToast]). */
    var lastToast: Toast? = null
        private set

    /** Every toast shown since the last [reset], oldest first. */
    val toasts: MutableList<Toast> = mutableListOf()

    /** The open modal, or null. */
    var modal: Modal? = null
        private set

    /** The title of the loading indicator while it shows, else null. */
    var loading: String? = null
        private set

    /** Host clock time when the loading indicator was last shown. */
    var loadingTime: Long = -1
        private set

    /** Set once the app has asked the host to exit (uni.exit). */
    var exited: Boolean = false
        internal set

    /** The urls of the last image preview (uni.previewImage), else null. */
    var previewImages: List<String>? = null
        internal set

    /** State of each video context by element id: "playing", "paused" or "stopped". */
    val videoStates: MutableMap<String, String> = linkedMapOf()

    fun now(): Long = SystemClock.uptimeMillis()

    fun showToast(title: String, icon: String, duration: Long, position: String?) {
        val t = Toast(title, icon, duration, position, now())
        lastToast = t
        toasts.add(t)
        // The native host shows either a toast or the loading indicator, not both.
        loading = null
    }

    /** The last toast if it is still on screen (within its duration, not replaced by loading). */
    fun visibleToast(at: Long = now()): Toast? {
        val t = lastToast ?: return null
        if (at - t.time >= t.duration) return null
        if (loading != null && loadingTime >= t.time) return null
        return t
    }

    fun showLoading(title: String) {
        loading = title
        loadingTime = now()
    }

    fun hideLoading() {
        loading = null
    }

    fun openModal(m: Modal) {
        modal = m
    }

    /** Answers the open modal as the user would: confirm (true) or cancel (false). */
    fun answerModal(confirm: Boolean) {
        val m = modal ?: throw IllegalStateException("no modal is open")
        modal = null
        val res = UniShowModalResult(confirm = confirm, cancel = !confirm)
        m.success?.invoke(res)
    }

    /** Clears all host UI state (between tests or runs). */
    fun reset() {
        lastToast = null
        toasts.clear()
        modal = null
        loading = null
        loadingTime = -1
        exited = false
        previewImages = null
        videoStates.clear()
    }
}
