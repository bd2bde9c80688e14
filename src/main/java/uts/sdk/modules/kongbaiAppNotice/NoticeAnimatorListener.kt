/*
 * After an entrance animation ends, and only while the view is still current, it starts the
 * dismiss timer with the remaining duration and schedules the queue follow-up.
 */
package uts.sdk.modules.kongbaiAppNotice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

open class NoticeAnimatorListener(
    private val view: View,
    private val isEntering: Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (isEntering && currentNoticeView === view) {
            scheduleDismissTimer(dismissRemainingDuration)
            scheduleQueueFollowUp()
        }
    }
}
