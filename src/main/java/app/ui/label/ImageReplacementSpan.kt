/*
 * Draws an image loaded by Glide in place of a run of text inside a TextView. getSize and draw
 * both call loadDrawable, which starts a load when needed and then hands back whatever drawableRef
 * holds: the placeholder, the error drawable, an animated GIF or a scaled bitmap. Until a drawable
 * is held, the space reserved is the measured text run plus margins. getSize stretches the line's
 * font metrics to fit the image for the chosen Align, and draw shifts the canvas by the same rule.
 */
package app.ui.label

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.style.ReplacementSpan
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.util.concurrent.atomic.AtomicReference

class ImageReplacementSpan(private val textView: TextView, url: Any, size: Int) :
        ReplacementSpan() {
    /**
     * Extra space around the image: left and right are added to the width getSize returns, and
     * draw and getSize use its vertical values to move the image and enlarge the line.
     */
    var padding = Rect()
    /**
     * Added to the size of placeholder and error drawables in applyBounds and to the text-based
     * size in computeBounds; loaded images do not use it.
     */
    var margin = Rect()
    private var options: RequestOptions = RequestOptions()
    private var url: Any? = null
    private var request: Request? = null
    /**
     * Target height for the loaded image; the width follows the image's aspect ratio.
     */
    private var size = 0
    /**
     * -1 is the value of Glide's GifDrawable.LOOP_FOREVER, so GIFs repeat without end.
     */
    private var loopCount = -1
    /**
     * The drawable currently shown; set from Glide's callbacks and read by loadDrawable.
     */
    private var drawableRef = AtomicReference<Drawable?>()
    /**
     * Width of the text run and the font's line height, filled in by getSize and used by
     * computeBounds.
     */
    private var textBounds = Rect()
    /**
     * Padding of the last drawable passed to applyBounds; zero until then, and also added in
     * computeBounds.
     */
    private var drawablePadding = Rect()

    /**
     * Sizes a placeholder or error drawable at its intrinsic size plus margin and its own padding:
     * a 40 by 20 drawable with a margin of 2 on every side and no padding gets bounds 0, 0, 44,
     * 24. A drawable without an intrinsic size reports -1, which enters the sum as is.
     */
    private fun applyBounds(drawable: Drawable) {
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        drawable.getPadding(drawablePadding)
        var w = margin.left + margin.right + drawablePadding.left + drawablePadding.right + intrinsicWidth
        var h = margin.top + margin.bottom + drawablePadding.top + drawablePadding.bottom + intrinsicHeight

        if (drawable is NinePatchDrawable) {
            w = w.coerceAtLeast(drawable.intrinsicWidth)
            h = h.coerceAtLeast(drawable.intrinsicHeight)
        }
        drawable.bounds.set(0, 0, w, h)
    }

     /**
      * Lets each new GIF frame invalidate the TextView so the span redraws; scheduling requests
      * are ignored.
      */
     private val callback: Drawable.Callback = object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) {
            textView.invalidate()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, delay: Long) {}
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    }

    private fun loadDrawable(): Drawable? {
        val request: Request? = request
        // A load starts only while no drawable is held and either no request exists or the last one
        // was cleared. Otherwise the held drawable, possibly null, is returned.
        if (drawableRef.get() == null && (request == null || request.isCleared)) {
            // Glide.with(textView) ties the request to the lifecycle of the screen that holds the
            // view.
            val requestBuilder = Glide.with(textView)
                    .asDrawable()
                    .load(url)
                    .apply(options)
            val target = object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, glideAnimation: Transition<in Drawable>?) {
                            val drawable = resource
                            if (drawable is GifDrawable) {
                                drawable.setCallback(callback)
                                // validate the loop count; 0 falls back to the count stored in the image
                                drawable.setLoopCount(loopCount)
                                drawable.start()
                                // scale the frame to the requested height
                                val intrinsicWidth = drawable.intrinsicWidth
                                val intrinsicHeight = drawable.intrinsicHeight
                                // For size 48 and a 100 by 200 GIF the factor is 0.24, giving
                                // bounds 0, 0, 24, 48.
                                val i = 1.0f * size / intrinsicHeight
                                drawable.setBounds(0, 0, (intrinsicWidth * i).toInt(), (intrinsicHeight * i).toInt())
                                drawableRef.set(resource)
                                textView.invalidate()
                            } else {
                                val intrinsicWidth = drawable.intrinsicWidth
                                val intrinsicHeight = drawable.intrinsicHeight
                                val matrix = Matrix()
                                val i = 1.0f * size / intrinsicHeight

                                matrix.postScale(i, i)
                                // Keeps an alpha channel only when the drawable is not opaque;
                                // RGB_565 uses half the memory per pixel.
                                val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
                                // The drawable is first rendered at its full intrinsic size, then
                                // copied through the scale matrix with filtering; a 120 by 60
                                // image with size 30 becomes 60 by 30.
                                val b1 = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, config)
                                val canvas = Canvas(b1)
                                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                drawable.draw(canvas)
                                val b = Bitmap.createBitmap(b1, 0, 0, intrinsicWidth, intrinsicHeight, matrix, true)
                                val d = BitmapDrawable(b)
                                d.setBounds(0, 0, b.width, b.height)
                                drawableRef.set(d)
                                textView.invalidate()
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // Skips a null error drawable and one already held, so a repeated
                            // failure does not redraw.
                            if (errorDrawable != null &&  errorDrawable != drawableRef.get()) {
                                applyBounds(errorDrawable)
                                drawableRef.set(errorDrawable)
                                textView.invalidate()
                            }
                        }

                        // Nothing is dropped on clear: drawableRef keeps the last drawable, and
                        // while it is held loadDrawable does not load again.
                        override fun onLoadCleared(placeholderDrawable: Drawable?) {}
                        // The placeholder is stored without invalidating the view; it shows on the
                        // next measure or draw.
                        override fun onLoadStarted(placeholderDrawable: Drawable?) {
                            if (placeholderDrawable != null) {
                                applyBounds(placeholderDrawable)
                                drawableRef.set(placeholderDrawable)
                            }
                        }
                    }
            requestBuilder.into(target)
            // Kept so later calls see an active request and do not start a second load while
            // drawableRef is still empty.
            this.request = target.request
        }
        return drawableRef.get()
    }

    /**
     * Vertical placement of the image against the text line.
     */
    enum class Align { BASELINE, CENTER, BOTTOM }

    private var align = Align.CENTER
    /**
     * Fallback size while no drawable is held: the text run from getSize plus margins and drawable
     * padding, so the span keeps the text's space; before getSize runs textBounds is empty and
     * only margins and padding count.
     */
    private fun computeBounds(): Rect {
        val textWidth = textBounds.width()
        val textHeight = textBounds.height()
        val w = margin.left + margin.right + drawablePadding.left + drawablePadding.right + textWidth
        val h = margin.top + margin.bottom + drawablePadding.top + drawablePadding.bottom + textHeight
        return Rect(0, 0, w, h)
    }

    /** Int form as in DynamicDrawableSpan: 0 ALIGN_BOTTOM, 1 ALIGN_BASELINE, 2 ALIGN_CENTER. */
    fun setAlign(align: Int) = setAlign(when (align) { 0 -> Align.BOTTOM; 1 -> Align.BASELINE; else -> Align.CENTER })

    fun setAlign(align: Align): ImageReplacementSpan {
        this.align = align
        return this
    }

    /**
     * Falls back to computeBounds when no drawable is held, so the position is still worked out
     * but nothing is drawn; save and restore keep the translation from reaching later text.
     */
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int,  paint: Paint) {
        val drawable = loadDrawable()
        canvas.save()
        val bounds = drawable?.bounds ?: computeBounds()
        val transY: Int = when (align) {
            // Puts the image's bottom at bottom minus the font descent, raised by padding.bottom:
            // with bottom 100, bounds.bottom 40 and descent 10 the shift is 50, so the image spans
            // 50 to 90.
            Align.BASELINE -> {
                val delta1 = bottom - bounds.bottom - paint.fontMetricsInt.descent
                delta1 - padding.bottom
            }
            // Centers the image between top and bottom, less half of padding.height(): with top 0,
            // bottom 60 and a 40-high image, delta2 is -10 and the shift 10, so the image spans 10
            // to 50.
            Align.CENTER -> {
                val lineHeight = bottom - top
                val drawableHeight = bounds.height()
                val delta2 = bottom - bounds.bottom - lineHeight / 2
                delta2 + drawableHeight / 2 - padding.height() / 2
            }
            // Sets the image's bottom on the line's bottom, raised by padding.bottom.
            Align.BOTTOM -> {
                val delta3 = bottom - bounds.bottom
                delta3 - padding.bottom
            }
        }
        canvas.translate(x + padding.left, transY.toFloat())
        drawable?.draw(canvas)

        canvas.restore()
    }

    /**
     * Calling loadDrawable here starts the load as soon as the text is measured. When fm is given,
     * the line's metrics are rewritten to the image's height; the width returned is the image's
     * right edge plus left and right padding.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int,  fm: Paint.FontMetricsInt?): Int {
        val fmPaint = paint.fontMetricsInt
        val r = Rect()
        paint.getTextBounds(text.toString(), start, end, r)
        val fmText = paint.fontMetricsInt
        // Indexed assignment on a Rect calls set(left, top, right, bottom), so the assigned value
        // becomes bottom: the run's width by the font's descent minus ascent.
        textBounds[0, 0, r.width()] = fmText.descent - fmText.ascent
        val d = loadDrawable()
        val bounds = d?.bounds ?: computeBounds()
        val dh = bounds.height()
        if (fm != null) {
            when (align) {
                Align.BASELINE -> {
                    // Places the image bottom at the paint's bottom less its descent, with both
                    // vertical paddings stacked above it; nothing reaches below the baseline.
                    fm.ascent = fmPaint.bottom - dh - fmPaint.descent - padding.top - padding.bottom
                    fm.descent = 0
                }
                Align.CENTER -> {
                    val layoutHeight = fmPaint.descent - fmPaint.ascent
                    val contentHeight = dh
                    // Spreads the extra height equally above and below the font's own ascent and
                    // descent: with ascent -40, descent 10 and an 80-high image, dTop is -55 and
                    // descent becomes 25 plus padding.bottom.
                    val dTop = -(contentHeight - layoutHeight) / 2 + fmPaint.ascent - padding.top
                    fm.ascent = dTop
                    fm.descent = dTop + dh + padding.bottom
                }
                Align.BOTTOM -> {
                    fm.ascent = fmPaint.descent - dh - padding.top - padding.bottom
                    fm.descent = 0
                }
            }
            // Matching top and bottom to ascent and descent makes the line span exactly these
            // values.
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.right + padding.left + padding.right
    }

     /**
      * Comes after every property initializer in the class body, so these values replace the
      * defaults null and 0 rather than being overwritten by them.
      */
     init {

        this.url = url
        this.size = size
    }
}
