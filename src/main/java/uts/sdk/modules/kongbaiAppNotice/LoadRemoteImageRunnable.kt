/*
 * Downloads and decodes an image from a URL on whichever thread runs it. It then posts the bitmap
 * to the image view's thread through ApplyRemoteImageRunnable. Data that cannot be decoded is
 * dropped silently. Any exception is only logged, together with the URL.
 */
package uts.sdk.modules.kongbaiAppNotice

import android.graphics.BitmapFactory
import android.widget.ImageView
import io.dcloud.uts.console
import java.net.URL

open class LoadRemoteImageRunnable(private val imageUrl: String,
private val imageView: ImageView) : Runnable {
    override fun run() {
        try {
            val inputStream = URL(imageUrl).openStream()
            val bitmap = BitmapFactory.decodeStream(inputStream)

            if (bitmap != null) {
                imageView.post(ApplyRemoteImageRunnable(imageView = imageView, bitmap = bitmap))
            }
        }
        catch (e: Throwable) {
            console.warn("kongbai-AppNotice: remote image load failed", imageUrl)
        }
    }
}
