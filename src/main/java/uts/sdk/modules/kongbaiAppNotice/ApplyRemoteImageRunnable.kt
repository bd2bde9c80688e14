// Missing from the first commit (LoadRemoteImageRunnable posts it): puts a downloaded bitmap on the notice's ImageView, on the view's thread.
package uts.sdk.modules.kongbaiAppNotice

import android.graphics.Bitmap
import android.widget.ImageView

open class ApplyRemoteImageRunnable(private val imageView: ImageView, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        imageView.setImageBitmap(bitmap)
    }
}
