/*
 * Finishes an animated dismissal. When the exit animation ends, the view is detached from its
 * container. Shared notice state is reset only if that view is still the current notice. In that
 * case the task's dismiss callback runs if notify is set, and the next queued notice starts unless
 * a transition is underway.
 */
package uts.sdk.modules.kongbaiAppNotice

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import io.dcloud.uts.compareTo

open class DismissAnimatorListener(
    private val view: View,
    private val decorView: FrameLayout,
    private val notify: Boolean,
    private val taskToDismiss: NoticeTask?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        decorView.removeView(view)

        // A newer notice may already be current by now; this check leaves its state untouched.
        if (currentNoticeView == view) {
            resetNoticeState()

            if (notify && taskToDismiss != null) {
                taskToDismiss.onDismiss()
            }

            if (!isTransitioningNotice && pendingNotices.length.compareTo(0) > 0) {
                processPendingQueue()
            }
        }
    }
}
