// Stand-in for the absent uni-app x module DCloudUniCreateVideoContext: a video element's context
// that records play/pause/stop in the host UI state (this host plays no video).
package uts.sdk.modules.DCloudUniCreateVideoContext

import io.dcloud.uniapp.host.HostUi

open class VideoContext(val id: String) {
    fun play() { HostUi.videoStates[id] = "playing" }
    fun pause() { HostUi.videoStates[id] = "paused" }
    fun stop() { HostUi.videoStates[id] = "stopped" }
}
