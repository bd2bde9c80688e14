// Stand-in for the absent uni-app x module DCloudUniCreateInnerAudioContext: an audio player with
// state and callbacks only (this host plays no sound). play() with an empty src reports an error;
// otherwise onPlay fires, then onEnded after a short delay, all on the main looper.
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.UTSObject

open class InnerAudioContextErrorResult(open var errCode: Number, open var errMsg: String) : UTSObject() {
    open var errSubject: String = "uni-createInnerAudioContext"
}

open class InnerAudioContext {
    /** The audio's url or path. */
    open var src: String = ""

    /** true from play() until it ends, stops, fails or is destroyed. */
    var playing: Boolean = false
        private set

    var destroyed: Boolean = false
        private set

    private val handler = Handler(Looper.getMainLooper())
    private val playCbs = mutableListOf<(Any?) -> Unit>()
    private val endedCbs = mutableListOf<(Any?) -> Unit>()
    private val stopCbs = mutableListOf<(Any?) -> Unit>()
    private val errorCbs = mutableListOf<(InnerAudioContextErrorResult) -> Unit>()

    fun play() {
        if (destroyed) return
        handler.removeCallbacksAndMessages(null)
        if (src.isEmpty()) {
            handler.post {
                val err = InnerAudioContextErrorResult(1107609, "play:fail src is empty; playback is not available in this host")
                errorCbs.toList().forEach { it(err) }
            }
            return
        }
        playing = true
        handler.post { playCbs.toList().forEach { it(null) } }
        handler.postDelayed({
            playing = false
            endedCbs.toList().forEach { it(null) }
        }, PLAY_MS)
    }

    fun stop() {
        if (destroyed) return
        handler.removeCallbacksAndMessages(null)
        val was = playing
        playing = false
        if (was) handler.post { stopCbs.toList().forEach { it(null) } }
    }

    /** Releases the player: nothing pending fires after this. */
    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        playing = false
        destroyed = true
        playCbs.clear(); endedCbs.clear(); stopCbs.clear(); errorCbs.clear()
    }

    fun onPlay(callback: (Any?) -> Unit) { playCbs.add(callback) }
    fun onEnded(callback: (Any?) -> Unit) { endedCbs.add(callback) }
    fun onStop(callback: (Any?) -> Unit) { stopCbs.add(callback) }
    fun onError(callback: (InnerAudioContextErrorResult) -> Unit) { errorCbs.add(callback) }

    companion object {
        /** How long a "playback" lasts before onEnded, in ms. */
        const val PLAY_MS = 1000L
    }
}
