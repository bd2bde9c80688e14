/*
 * Completes a queue swap once the incoming notice has finished animating in: it removes the
 * outgoing view, makes the incoming one current, restarts timing and touch handling, and schedules
 * the next queue step.
 */
package uts.sdk.modules.kongbaiAppNotice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout

/**
 * decorView receives the activity's content FrameLayout from ProcessQueueRunnable.
 */
class TransitionAnimatorListener(
    private val previousView: View,
    private val incomingView: View,
    private val previousTask: NoticeTask,
    private val nextTask: NoticeTask,
    private val decorView: FrameLayout
) : AnimatorListenerAdapter() {
    
    override fun onAnimationEnd(animation: Animator) {
        decorView.removeView(previousView)
        
        // The outgoing task's onDismiss runs only if it was still current, not if
        // currentNoticeView changed during the animation.
        if (currentNoticeView == previousView) {
            previousTask.onDismiss()
        }
        
        currentNoticeView = incomingView
        currentNoticeData = nextTask
        
        val nextDuration = nextTask.options.duration
        if (nextDuration != null) {
            dismissRemainingDuration = nextDuration
        } else {
            dismissRemainingDuration = 320 * 10
        }
        
        isTransitioningNotice = false
        isPressingNotice = false
        isPanningNotice = false
        
        // The incoming view gets a touch listener only now, after the swap is committed.
        incomingView.setOnTouchListener(NoticeTouchListener())
        
        scheduleDismissTimer(dismissRemainingDuration)
        scheduleQueueFollowUp()
    }
}
