/*
 * Turns touches on a notice view into press, drag, tap and swipe-away handling, using file-level
 * state shared with the presenting and queue code (isTransitioningNotice, isPressingNotice,
 * isPanningNotice, currentRestY, currentHiddenY, currentNoticeData). ACTION_DOWN records the start
 * positions, pauses the dismiss timer and posts a delayed runnable. ACTION_MOVE past a slop moves
 * and fades the view. ACTION_UP or ACTION_CANCEL then runs the tap callback, dismisses after an
 * upward swipe, or settles the view back to rest. PresentNoticeRunnable and
 * TransitionAnimatorListener each attach a fresh listener to every view they install, so these
 * fields track gestures on one view only.
 */
package uts.sdk.modules.kongbaiAppNotice

import android.view.MotionEvent
import android.view.View
import io.dcloud.uts.UTSArray
import kotlin.math.abs

class NoticeTouchListener : View.OnTouchListener {
    private var initialY = 0f
    private var startTouchY = 0f
    private var isClick = true
    private var longPressRunnable: Runnable? = null
    /**
     * Raw pixels, not scaled by density, that a finger may travel vertically before the gesture
     * counts as a drag.
     */
    private var touchSlop = 10f 
    
    /**
     * Clears isClick so the next ACTION_UP skips the tap branch and goes through the
     * swipe-or-settle check instead.
     */
    fun setClickFalse() {
        this.isClick = false
    }
    
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every event is consumed and ignored while isTransitioningNotice is set.
        if (isTransitioningNotice) {
            return true
        }
        
        if (getCurrentActivity() == null) {
            return true
        }
        
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val paddingPx = dp2px(v.context, shadowSide.toFloat())
                
                // Touches on the shadow margins are not handled
                if (event.x < paddingPx || event.x > v.width - paddingPx || 
                    event.y < dp2px(v.context, shadowTop.toFloat()) || event.y > v.height - dp2px(v.context, shadowBottom.toFloat())) {
                    // Returning false leaves this gesture unclaimed by the listener, so nothing
                    // below runs for it.
                    return false
                }

                initialY = v.translationY
                startTouchY = event.rawY
                isClick = true
                
                isPressingNotice = true
                isPanningNotice = false
                pauseDismissTimer()
                
                v.alpha = 0.96f
                
                longPressRunnable = LongPressRunnable(this)
                // Runs after 200 ms unless a move past touchSlop or the release removes it first.
                v.postDelayed(longPressRunnable!!, 200)
                
                return true
            }
            
            MotionEvent.ACTION_MOVE -> {
                val dyRaw = event.rawY - startTouchY
                
                if (abs(dyRaw) > touchSlop) {
                    isClick = false
                    isPanningNotice = true
                    
                    longPressRunnable?.let { v.removeCallbacks(it) }
                    
                    var newY = initialY + dyRaw
                    
                    // Dragging downward is damped
                    if (dyRaw > 0) {
                        // Damped: a 100 px pull down moves the view only 35 px.
                        newY = initialY + (dyRaw * 0.35f)
                    }
                    
                    // Upward drags stop at currentHiddenY, the fully hidden position.
                    if (newY < currentHiddenY) newY = currentHiddenY
                    
                    v.translationY = newY
                    
                    // The ratio is 0 at rest and 1 at the hidden position; halfway up gives 0.5
                    // and alpha 0.8, and past 0.65 alpha drops to a flat 0.35.
                    val dragRatio = (currentRestY - newY) / (currentRestY - currentHiddenY)
                    v.alpha = if (dragRatio > 0.65f) 0.35f else 1.0f - (dragRatio * 0.4f)
                }
                return true
            }
            
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                longPressRunnable?.let { v.removeCallbacks(it) }
                
                isPressingNotice = false
                isPanningNotice = false
                v.alpha = 1.0f
                
                if (isClick && event.action == MotionEvent.ACTION_UP && currentNoticeData != null) {
                    currentNoticeData!!.onClick(currentNoticeData!!.payload)
                    // A tap discards every queued notice before dismissing the current one.
                    pendingNotices = UTSArray()
                    dismissCurrentNotice(true, true)
                } else {
                    val dragDistanceUp = v.translationY
                    
                    // A release more than 30 dp above the rest position dismisses the notice;
                    // otherwise the view is animated back and the queue is given a chance to run.
                    if (dragDistanceUp < currentRestY - dp2px(v.context, 30f)) {
                        dismissCurrentNotice(true, true)
                    } else {
                        keepAliveAfterInteraction()
                        animateNoticeBackToRest(v)
                        processPendingQueueOrResume()
                    }
                }
                return true
            }
        }
        return false
    }
}
