/*
 * Keeps a live blurred backdrop by hooking the root's pre-draw pass. setupWith stores the root and
 * the algorithm, and the listener stays registered on the root while this view is attached. Before
 * each frame, updateBlur captures and blurs the root again, and onDraw stretches the small result
 * back to full size. The capturing flag is the state the listener and draw share: it is set only
 * around root.draw, so neither starts a second capture or draws this view into its own snapshot.
 * Until setupWith is called, onDraw paints only the overlay colour.
 */
package com.brivitra.docubay.utils.customView.blurView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.brivitra.docubay.R

/**
 * A container that shows a blurred copy of what lies behind it inside the root view given to
 * setupWith, with blurOverlayColor painted over it. Each frame the root is drawn, shifted to this
 * view's place and scaled down by SCALE, into a bitmap that the blur algorithm blurs.
 * setupWith returns the view itself, so that setFrameClearDrawable and setBlurRadius chain.
 */
class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Root whose drawing is captured. While it is null, updateBlur returns at once and
     * onAttachedToWindow registers nothing.
     */
    private var rootView: ViewGroup? = null
    /**
     * Owned by this view: setupWith destroys the previous algorithm before storing the new one.
     */
    private var algorithm: BlurAlgorithm? = null
    /**
     * Painted over the whole root area before each capture. When it is null, the bitmap is erased
     * to transparent instead, so an earlier frame does not show through transparent parts of the
     * root.
     */
    private var frameClearDrawable: Drawable? = null
    /**
     * Radius at full size. updateBlur divides it by SCALE, so the default 16 reaches the algorithm
     * as 2.
     */
    private var blurRadius = 16f
    private var overlayColor: Int
    /**
     * Last blurred snapshot, about 1/SCALE of this view's size. The next capture reuses it as long
     * as its size still matches.
     */
    private var blurred: Bitmap? = null
    private var capturing = false
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val rootLocation = IntArray(2)
    private val ownLocation = IntArray(2)

    /**
     * Returning true lets the frame carry on drawing.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        if (!capturing) updateBlur()
        true
    }

    init {
        val styled = context.obtainStyledAttributes(attrs, R.styleable.BlurView)
        overlayColor = styled.getColor(R.styleable.BlurView_blurOverlayColor, Color.TRANSPARENT)
        styled.recycle()
        // FrameLayout skips onDraw by default. Without this line, neither the blurred bitmap nor
        // the overlay would be painted.
        setWillNotDraw(false)
    }

    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurView {
        this.algorithm?.destroy()
        this.rootView = rootView
        this.algorithm = algorithm
        if (isAttachedToWindow) {
            // Removing before adding means a second setupWith on the same root does not register
            // the listener twice. When the view is not yet attached, onAttachedToWindow adds the
            // listener later.
            rootView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            rootView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
        invalidate()
        return this
    }

    fun setFrameClearDrawable(drawable: Drawable?): BlurView {
        frameClearDrawable = drawable
        return this
    }

    fun setBlurRadius(radius: Float): BlurView {
        blurRadius = radius
        invalidate()
        return this
    }

    fun setOverlayColor(color: Int): BlurView {
        overlayColor = color
        invalidate()
        return this
    }

    private fun updateBlur() {
        val root = rootView ?: return
        val blur = algorithm ?: return
        if (width == 0 || height == 0) return
        // For example, a 100 x 20 view gives a 12 x 2 bitmap, and a view narrower than 8 px still
        // gets a width of 1.
        val scaledWidth = (width / SCALE).toInt().coerceAtLeast(1)
        val scaledHeight = (height / SCALE).toInt().coerceAtLeast(1)
        val bitmap = blurred?.takeIf { it.width == scaledWidth && it.height == scaledHeight }
            ?: Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.getLocationOnScreen(rootLocation)
        getLocationOnScreen(ownLocation)
        canvas.save()
        canvas.scale(1 / SCALE, 1 / SCALE)
        // The scale is applied first, so this offset is in full-size pixels. With the root at (0,
        // 0) and this view at (0, 300), root row 300 lands on bitmap row 0.
        canvas.translate(
            (rootLocation[0] - ownLocation[0]).toFloat(),
            (rootLocation[1] - ownLocation[1]).toFloat()
        )
        frameClearDrawable?.let {
            it.setBounds(0, 0, root.width, root.height)
            it.draw(canvas)
        } ?: bitmap.eraseColor(Color.TRANSPARENT)
        capturing = true
        // The finally block clears the flag even if the root's drawing throws. Otherwise this view
        // would stay blank and the listener would never capture again.
        try {
            root.draw(canvas)
        } finally {
            capturing = false
        }
        canvas.restore()
        // The radius shrinks along with the bitmap, so the blur looks about the same size on
        // screen.
        blurred = blur.blur(bitmap, blurRadius / SCALE)
    }

    override fun draw(canvas: Canvas) {
        // While the root is being captured, this view draws nothing, so it does not blur itself.
        if (capturing) return
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        blurred?.let {
            canvas.save()
            // Stretches the bitmap back over the view: a 12 x 2 bitmap in a 100 x 20 view is
            // scaled by about 8.33 and 10, and the paint's bitmap filtering smooths it.
            canvas.scale(width.toFloat() / it.width, height.toFloat() / it.height)
            canvas.drawBitmap(it, 0f, 0f, paint)
            canvas.restore()
        }
        if (overlayColor != Color.TRANSPARENT) canvas.drawColor(overlayColor)
        super.onDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered only between attach and detach.
        rootView?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        rootView?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SCALE = 8f
    }
}
