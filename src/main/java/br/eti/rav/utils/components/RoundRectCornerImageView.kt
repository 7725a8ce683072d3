/*
 * Clips everything the image view draws to a rounded rectangle. The corner radius is worked out
 * once, from a fixed dp value and the screen density, while onDraw rebuilds the rectangle from the
 * view's current size on every draw.
 */
package br.eti.rav.utils.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class RoundRectCornerImageView : AppCompatImageView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init()
    }

    private lateinit var rect: RectF
    private lateinit var path: Path
    private var radius = 0f
    private var mGestureThreshold = 0
    private val GESTURE_THRESHOLD_DP = 8.0f

    private fun init() {
        path = Path()
        val density = resources.displayMetrics.density
        // Converts dp to pixels with an added half pixel; at density 2.0 the radius is 8 × 2 + 0.5
        // = 16.5 px.
        radius = GESTURE_THRESHOLD_DP * density + 0.5f
    }
    override fun onDraw(canvas: Canvas) {
        // Rebuilt on every draw so that the clip follows size changes.
        rect = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Clipping before super.onDraw keeps the image inside the rounded corners.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
