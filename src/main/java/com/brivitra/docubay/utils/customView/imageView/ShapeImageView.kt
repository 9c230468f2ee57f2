/*
 * Draws the image clipped to a rounded rectangle, then strokes an optional border on top. The
 * radius, square mode and border are read once, in init, from the ShaderImageView attributes.
 * setSquare requests a new layout because it changes the view's size, while setRadius only
 * redraws.
 */
package com.brivitra.docubay.utils.customView.imageView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.brivitra.docubay.R

/**
 * An image view with rounded corners (siRadius) and an optional border (siBorderWidth,
 * siBorderColor); setSquare(true) (or siSquare) makes its height follow its width.
 */
class ShapeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var radius = 0f
    private var square = false
    private val clipPath = Path()
    private val bounds = RectF()
    /**
     * With the stroke style, the border is drawn as an outline centred on its rectangle.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val styled = context.obtainStyledAttributes(attrs, R.styleable.ShaderImageView)
        radius = styled.getDimension(R.styleable.ShaderImageView_siRadius, 0f)
        square = styled.getBoolean(R.styleable.ShaderImageView_siSquare, false)
        borderPaint.strokeWidth = styled.getDimension(R.styleable.ShaderImageView_siBorderWidth, 0f)
        // A colour of 0 or a width of 0 means no border is drawn.
        borderPaint.color = styled.getColor(R.styleable.ShaderImageView_siBorderColor, 0)
        styled.recycle()
    }

    fun setSquare(square: Boolean) {
        this.square = square
        requestLayout()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height spec is ignored, so a view measured at 120 x 80 becomes 120 x 120.
        if (square) setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        // A radius of zero or less draws the image unclipped.
        if (radius <= 0f) {
            super.onDraw(canvas)
        } else {
            bounds.set(0f, 0f, width.toFloat(), height.toFloat())
            clipPath.reset()
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
            // Restoring to the saved count lifts the clip again, so the border below is not cut by
            // it.
            val saved = canvas.save()
            canvas.clipPath(clipPath)
            super.onDraw(canvas)
            canvas.restoreToCount(saved)
        }
        if (borderPaint.strokeWidth > 0f && borderPaint.color != 0) {
            // The stroke is inset by half its width so the whole line falls inside the view. A 4
            // px border on a 100 px view is stroked along 2 to 98 and covers 0 to 100.
            val half = borderPaint.strokeWidth / 2
            bounds.set(half, half, width - half, height - half)
            canvas.drawRoundRect(bounds, radius, radius, borderPaint)
        }
    }
}
