/*
 * Fills the share dialog's previewBitmap from a RedirectData image, blocking the calling thread
 * until Glide delivers a bitmap sized to 500 by 500 or a fallback is chosen. A blank 500 by 500
 * RGB_565 bitmap stands in when the image is missing, blank or fails to load, so every path
 * through this function sets previewBitmap.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melroto.mro.data.RedirectData

fun ShareDialogFragment.setDataRedirectJob(data: RedirectData, context: Context) {
    if (data.image.isNullOrBlank()) {
        previewBitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.RGB_565)
    } else {
        val target = Glide.with(context).asBitmap().load(data.image)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load falls back to the same blank placeholder, and returning true
                    // marks the failure as handled by this listener.
                    previewBitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.RGB_565)
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    previewBitmap = resource
                    // Returning false lets the bitmap go on to the future target as well, so get()
                    // can return.
                    return false
                }
            })
        try {
            target.submit(500, 500).get()
        } catch (ignored: Throwable) {
            // Any throwable from get() also ends in the placeholder.
            previewBitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.RGB_565)
        }
    }
}
