/*
 * Takes the next pending notice and either presents it directly or, when one is already showing,
 * animates the old view out while the new one comes in. It returns early during a transition or an
 * active interaction, or when the queue is empty, so it can be posted repeatedly. During the swap
 * isTransitioningNotice is set and the dismiss timer is cleared. TransitionAnimatorListener
 * finishes the swap when the incoming animation ends.
 */
package uts.sdk.modules.kongbaiAppNotice

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

class ProcessQueueRunnable : Runnable {
    override fun run() {
        if (isTransitioningNotice || hasActiveInteraction() || numberEquals(pendingNotices.length, 0)) {
            return
        }
        
        // Keep only the five most recent pending notices
        if (pendingNotices.length > 5) {
            // With 8 pending, splice removes the first 3 and keeps the last 5.
            pendingNotices.splice(0, pendingNotices.length - 5)
        }
        
        // Takes the oldest of the kept entries.
        val nextTask = pendingNotices.shift()
        if (nextTask == null) return
        
        if (currentNoticeView == null || currentNoticeData == null) {
            presentNoticeTask(nextTask)
            return
        }
        
        val activity = getCurrentActivity()
        if (activity == null) {
            // Without an activity the new task ends at once, and the old notice stays up.
            nextTask.onDismiss()
            return
        }
        val decorView = activity.getWindow().getDecorView()
        val contentView = decorView.findViewById<android.widget.FrameLayout>(android.R.id.content)
        
        if (contentView == null) {
            nextTask.onDismiss()
            return
        }
        
        val context = activity.getApplicationContext()
        
        clearDismissTimer()
        isTransitioningNotice = true
        
        val oldView = currentNoticeView!!
        val oldTask = currentNoticeData!!
        // Detaching the old view's listener stops it from receiving drags while it exits.
        oldView.setOnTouchListener(null)
        
        val newNoticeView = createNoticeView(context, nextTask)
        
        // Only the hidden position is recomputed for the new view's height; currentRestY keeps the
        // value set when a notice was last presented.
        currentHiddenY = -(newNoticeView.getMinimumHeight().toFloat() + dp2px(context, 26f))
        
        playNoticeSoundIfNeeded(context, nextTask)
        
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        lp.leftMargin = dp2px(context, 4f)
        lp.rightMargin = lp.leftMargin
        lp.gravity = Gravity.TOP
        
        newNoticeView.setTranslationY(currentHiddenY)
        newNoticeView.setAlpha(0.94f)
        contentView.addView(newNoticeView, lp)
        
        val slideInNewValues = PropertyValuesHolder.ofFloat("translationY", currentHiddenY, currentRestY)
        val fadeInNewValues = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        
        val newNoticeAnimator = ObjectAnimator.ofPropertyValuesHolder(newNoticeView, slideInNewValues, fadeInNewValues)
        newNoticeAnimator.setDuration(450)
        newNoticeAnimator.setInterpolator(OvershootInterpolator(0.8f))
        
        // The old view leaves from wherever it currently is, sliding to 10 dp below rest as it
        // fades.
        val slideOutOldValues = PropertyValuesHolder.ofFloat("translationY", oldView.getTranslationY(), currentRestY + dp2px(context, 10f))
        val fadeOutOldValues = PropertyValuesHolder.ofFloat("alpha", oldView.getAlpha(), 0f)
        
        val oldNoticeExitAnimator = ObjectAnimator.ofPropertyValuesHolder(oldView, slideOutOldValues, fadeOutOldValues)
        // At 350 ms this is shorter than the 450 ms entry, so the old view has finished fading
        // before cleanup runs on the new animator's end.
        oldNoticeExitAnimator.setDuration(350)
        oldNoticeExitAnimator.setInterpolator(AccelerateDecelerateInterpolator())
        
        val listener = TransitionAnimatorListener(oldView, newNoticeView, oldTask, nextTask, contentView)
        
        // Only the incoming animator has a listener, and its end completes the whole swap.
        newNoticeAnimator.addListener(listener)
        
        newNoticeAnimator.start()
        oldNoticeExitAnimator.start()
    }
}
