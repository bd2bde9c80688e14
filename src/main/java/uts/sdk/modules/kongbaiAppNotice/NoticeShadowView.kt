/*
 * Draws the notice's background card: a rounded rectangle with a dark or white fill and a soft
 * drop shadow. The card is inset from the view's edges by shadowSide, shadowTop and shadowBottom,
 * which leaves room for the shadow. The corner radius is 24 dp when isMax is set and 18 dp
 * otherwise.
 */
package uts.sdk.modules.kongbaiAppNotice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

open class NoticeShadowView(context: Context, isMax: Boolean, isDark: Boolean) : View(context) {
    private var cornerRadius = 0.0f

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = if (isDark) {
            Color.parseColor("#292C33")
        } else {
            Color.parseColor("#FFFFFF")
        }
        setShadowLayer(dp2px(context, 10.0f).toInt().toFloat(), 0.0f, dp2px(context, 2.0f).toInt().toFloat(), Color.parseColor("#1A000000"))
    }

    // Pixel values are truncated to whole pixels.
    private var insetX = dp2px(context, shadowSide.toFloat()).toInt().toFloat()

    private var insetTop = dp2px(context, shadowTop.toFloat()).toInt().toFloat()

    private var insetBottom = dp2px(context, shadowBottom.toFloat()).toInt().toFloat()

    init {
        cornerRadius = dp2px(context, if (isMax) { 24.0f } else { 18.0f }).toInt().toFloat()
        // Software rendering so the paint's shadow layer is drawn around the rectangle.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The card is decorative, so accessibility services skip it.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, a 300 px wide view with insetX 12 draws the card from x 12 to x 288.
        canvas.drawRoundRect(insetX, insetTop, (this as View).width - insetX, this.height - insetBottom, cornerRadius, cornerRadius, shadowPaint)
    }
}
