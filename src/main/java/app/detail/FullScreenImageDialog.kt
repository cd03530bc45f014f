/*
 * Shows an image URL in a full-height dialog with a zoomable view. The static showImage creates
 * the dialog with the URL and shows it only from a FragmentActivity. onCreateView has Glide decode
 * the image into a custom target that hands the bitmap to the ScaleImageView. Tap and long-press
 * are routed to shared listeners.
 */
package app.detail

import com.melroto.mro.app.detail.ScaleImageView
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import app.base.BaseDialogFragment
import app.click.ViewClickRouter
import app.databinding.DialogFullScreenImageBinding

class FullScreenImageDialog : BaseDialogFragment() {

    var imageUrl: String = ""

    /**
     * Dismissing with state loss allowed means closing after the host has saved its state does not
     * throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * Assigns the decoded bitmap to the view; clearing does nothing, so the view keeps the last
     * bitmap it got.
     */
    class BitmapTarget(private val view: ScaleImageView) : CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            view.bitmap = resource
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogFullScreenImageBinding.inflate(inflater, container, false)
        val imageView = binding.scaleImage
        imageView.setDoubleTapZoomDuration(250)

        val target = BitmapTarget(imageView)
        // SIZE_ORIGINAL stops Glide from downscaling to the view size, so zooming works on
        // full-resolution pixels.
        Glide.with(this).asBitmap().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).load(imageUrl).into(target)


        imageView.setOnClickListener(ViewClickRouter(this, 2))
        imageView.setOnLongClickListener(SaveImageLongClickListener(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        @JvmStatic
        fun showImage(context: Context, imageUrl: String) {
            // For any other Context type, nothing is shown.
            if (context is FragmentActivity) {
                FullScreenImageDialog().apply {
                    this.imageUrl = imageUrl
                }.show(context.supportFragmentManager, "FullScreenImageActivity")
            }
        }
    }
}
