/*
 * Hides the current notice, either at once or with a 280 ms slide to currentHiddenY while fading
 * to transparent. First it cancels the dismiss timer, clears the press and pan flags and removes
 * the touch listener, so the view stops reacting to gestures. Without animation it does the same
 * cleanup as DismissAnimatorListener directly; with animation it hands that cleanup to a
 * DismissAnimatorListener. With no current notice it only cancels the timer and drains the pending
 * queue.
 */
package uts.sdk.modules.kongbaiAppNotice

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import io.dcloud.uts.compareTo

open class DismissNoticeRunnable(private val animated: Boolean,
private val notify: Boolean) : Runnable {
    override fun run() {
        if (currentNoticeView == null) {
            clearDismissTimer()

            if (!isTransitioningNotice && pendingNotices.length.compareTo(0) > 0) {
                processPendingQueue()
            }

            return
        }

        val view = currentNoticeView as View
        // Captured before any reset so the dismiss callback can still be reached afterwards.
        val noticeData = currentNoticeData
        clearDismissTimer()
        isPressingNotice = false
        isPanningNotice = false
        view.setOnTouchListener(null as View.OnTouchListener?)

        val activity = getCurrentActivity()
        val decorView = activity?.getWindow()?.getDecorView()
        val decorContainer = decorView?.findViewById(android.R.id.content) as FrameLayout?

        if (!animated || decorContainer === null) {
            // This branch also runs when no content frame is found: nothing is removed, but the
            // state is still reset.
            decorContainer?.removeView(view)
            if (currentNoticeView === view) {
                resetNoticeState()
                if (notify && noticeData != null) {
                    noticeData.onDismiss()
                }
                if (!isTransitioningNotice && pendingNotices.length.compareTo(0) > 0) {
                    processPendingQueue()
                }
            }
            return
        }

        // Starts from the view's current offset and alpha, so a notice already dragged part way
        // continues from where it is.
        val translateAnim = ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat("translationY", view.translationY, currentHiddenY),
            PropertyValuesHolder.ofFloat("alpha", view.alpha, 0.0f))
        translateAnim.duration = 280
        translateAnim.interpolator = AccelerateDecelerateInterpolator()
        translateAnim.addListener(DismissAnimatorListener(view, decorContainer, notify, noticeData))
        translateAnim.start()
    }
}
