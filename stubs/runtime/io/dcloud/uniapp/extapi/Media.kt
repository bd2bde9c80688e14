// Stand-in for the absent framework runtime: image preview (recorded in HostUi.previewImages), the
// image chooser (answers with the file named by the host setting app.imageFile), and the audio and
// video contexts (state and callbacks only; nothing plays).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.HostUi
import io.dcloud.uniapp.host.Pending
import io.dcloud.uniapp.host.Settings
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniCreateVideoContext.VideoContext
import uts.sdk.modules.DCloudUniMedia.ChooseImageErrorImpl
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import java.io.File

fun previewImage(options: PreviewImageOptions) {
    HostUi.previewImages = options.urls.toList()
}

fun chooseImage(options: ChooseImageOptions) {
    val name = Settings.imageFile
    val file = if (name.isEmpty()) null else File(name).absoluteFile
    Pending.post {
        if (file == null || !file.isFile) {
            val err = ChooseImageErrorImpl(1101001, "chooseImage:fail cancel")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        } else {
            val paths = UTSArray<String>().also { it.add(file.path) }
            val files = UTSArray<ChooseImageTempFile>().also { it.add(ChooseImageTempFile(file.path, file.length())) }
            val res = ChooseImageSuccess("chooseImage:ok", paths, files)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }
}

fun createInnerAudioContext(): InnerAudioContext = InnerAudioContext()

fun createVideoContext(videoId: String, component: Any? = null): VideoContext? = VideoContext(videoId)
