/*
 * Shows a notice when none is on screen. It finds the activity's content FrameLayout, resets the
 * shared notice state to the new task, builds the view, and slides it down from above the top edge
 * while fading it in. If there is no current activity or content view, the task's onDismiss is
 * called instead so the task still ends. The end of the animation is handled by
 * NoticeAnimatorListener.
 */
package uts.sdk.modules.kongbaiAppNotice

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.Gravity
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

class PresentNoticeRunnable(private val task: NoticeTask) : Runnable {
    override fun run() {
        val activity = getCurrentActivity()
        if (activity == null) {
            task.onDismiss()
            return
        }
        val decorView = activity.getWindow().getDecorView()
        val contentView = decorView.findViewById<android.widget.FrameLayout>(android.R.id.content)
        
        if (contentView == null) {
            task.onDismiss()
            return
        }

        val context = activity.getApplicationContext()
        
        // Rest position is 38 dp from the top minus shadowTop dp, so the shadow margin sits above
        // the visible offset.
        currentRestY = (dp2px(context, 30f) + dp2px(context, 8f) - dp2px(context, shadowTop.toFloat())).toFloat()
        
        val duration = task.options.duration
        if (duration != null) {
            dismissRemainingDuration = duration
        } else {
            // Default display time of 3200 when the options give none.
            dismissRemainingDuration = 320 * 10
        }
        
        isPressingNotice = false
        isPanningNotice = false
        currentNoticeData = task
        
        val newNoticeView = createNoticeView(context, task)
        
        // Negative of the view's minimum height plus 26 dp, which places the view wholly above the
        // content area's top before it slides in.
        currentHiddenY = -(newNoticeView.getMinimumHeight().toFloat() + dp2px(context, 26f))
        
        playNoticeSoundIfNeeded(context, task)
        
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        lp.leftMargin = dp2px(context, 4f)
        lp.rightMargin = lp.leftMargin 
        lp.gravity = Gravity.TOP
        
        newNoticeView.setTranslationY(currentHiddenY)
        newNoticeView.setAlpha(0f)
        newNoticeView.setOnTouchListener(NoticeTouchListener())
        
        contentView.addView(newNoticeView, lp)
        currentNoticeView = newNoticeView
        
        val slideInValues = PropertyValuesHolder.ofFloat("translationY", currentHiddenY, currentRestY)
        val fadeInValues = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        
        val animator = ObjectAnimator.ofPropertyValuesHolder(newNoticeView, slideInValues, fadeInValues)
        // 450 ms with a mild overshoot, so the view passes currentRestY slightly before settling.
        animator.setDuration(450)
        animator.setInterpolator(OvershootInterpolator(0.8f))
        
        val listener = NoticeAnimatorListener(newNoticeView, true)
        
        animator.addListener(listener)
        animator.start()
    }
}
