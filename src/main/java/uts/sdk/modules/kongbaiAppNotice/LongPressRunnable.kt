/*
 * When run while the notice is still pressed and not being panned, it marks the touch as no longer
 * a click.
 */
package uts.sdk.modules.kongbaiAppNotice

open class LongPressRunnable(
    private val listener: NoticeTouchListener) : Runnable {
    override fun run() {
        if (isPressingNotice && !isPanningNotice) {
            listener.setClickFalse()
        }
    }
}
