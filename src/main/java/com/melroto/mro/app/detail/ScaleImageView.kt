/*
 * Zoomable image view capped at tenfold zoom; assigning bitmap shows a mutable copy of it, so the
 * view and the field hold separate bitmaps, while assigning null leaves the current image shown.
 */
package com.melroto.mro.app.detail

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class ScaleImageView(context: Context, attr: AttributeSet) : SubsamplingScaleImageView(context, attr) {
    init {
        maxScale = 10F
    }

    var bitmap: Bitmap? = null
        set(value) {
            field = value
            if (value != null) {
                setImage(ImageSource.bitmap(value.copy(value.config!!, true)))
            }
        }
}
