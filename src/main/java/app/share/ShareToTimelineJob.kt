/*
 * Shares the shop poster by inserting the current drawing of clImage into the device's image store
 * and offering it through a system share chooser titled with the shop name. ShareToTimelineJob
 * wraps the same call as a suspend function type.
 */
package app.share

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.melroto.mro.app.share.ShopShareActivity

fun ShopShareActivity.shareToTimelineJob() {
    val view = binding.clImage
    view.isDrawingCacheEnabled = true
    view.buildDrawingCache()
    val drawingCache = view.drawingCache
    // A null shop name gives an empty chooser title.
    val shopName = shopNameLazy.value.orEmpty()

    // Any exception here is swallowed, so on failure no chooser appears and nothing is reported.
    try {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        val imageUri =
            Uri.parse(
                MediaStore.Images.Media.insertImage(
                    this.contentResolver,
                    drawingCache,
                    "IMG" + System.currentTimeMillis(),
                    null
                )
            )
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        this.startActivity(Intent.createChooser(shareIntent, shopName))
    } catch (ignore: Exception) {
    }
}

/** [shareToTimelineJob] in the form ClickRouter launches it; the continuation slot is unused. */
class ShareToTimelineJob(private val activity: ShopShareActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(activity: ShopShareActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    /**
     * The scope is ignored, and the share runs directly on the thread that invokes it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.shareToTimelineJob()
}
