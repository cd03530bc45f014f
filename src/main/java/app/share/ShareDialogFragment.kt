/*
 * A bottom-sheet share dialog that holds share metadata, preloads a preview bitmap and records
 * share analytics. Callers set it up through setData, which stores the title, material,
 * description and scene at once and then fetches the preview image on an IO coroutine, so
 * previewBitmap stays null until that job finishes. onCreateView wires the share buttons and shows
 * the extra poster option only when shareType is 2. trackShare builds the ClientShare event from
 * the stored fields, and dismissal is forwarded to an optional DismissListener.
 */
package app.share

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetDialog
import app.databinding.ImageLabelBinding
import app.scope.AppScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.R
import com.melroto.mro.data.RedirectData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ShareDialogFragment : BaseBottomSheetDialog() {

    var dismissListener: DismissListener? = null
    @JvmField
    var redirectData: RedirectData? = null

    @JvmField
    var previewBitmap: Bitmap? = null

    @JvmField
    var shareUrl: String = ""
    @JvmField
    var shareType = 1

    @JvmField var title = ""
    @JvmField var materialId: String? = ""
    @JvmField var description: String? = ""
    @JvmField var businessScene: String? = ""
    @JvmField
    var type = ""

    /**
     * Worked example for the mask bits: mask 24 (8 + 16) blanks materialId and description but
     * keeps scene. A null title becomes an empty string, and imageUrl and shareType always pass
     * through unchanged.
     */
    companion object {
        const val DEFAULT_MODE = 0

        /** [setData] as the goods-detail observer writes it: bit i of mask set means parameter i takes its default. */
        @JvmStatic
        fun `showShareDialog$default`(f: ShareDialogFragment, context: Context, title: String?, imageUrl: String?,
            materialId: String?, description: String?, scene: String?, shareType: Int, mask: Int) =
            f.setData(context, title ?: "", imageUrl, if (mask and 8 != 0) "" else materialId,
                if (mask and 16 != 0) "" else description, if (mask and 32 != 0) "" else scene ?: "", shareType)
    }

    /**
     * Fields are assigned before the coroutine starts, so trackShare sees the new values right
     * away while the preview arrives later. A second call starts another load, and the last job to
     * finish sets previewBitmap.
     */
    fun setData(
        context: Context,
        title: String,
        imageUrl: String?,
        materialId: String? = "",
        description: String? = "",
        scene: String = "",
        shareType: Int
    ) {
        this.shareType = shareType
        this.title = title
        this.materialId = materialId
        this.description = description
        this.businessScene = scene
        AppScope.launch(Dispatchers.IO) {
            // Without an image a blank placeholder bitmap is used
            if (imageUrl.isNullOrBlank()) {
                previewBitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.RGB_565)
            } else {
                val target = Glide.with(context).asBitmap().load(imageUrl)
                    .addListener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed load gives the same blank placeholder as a missing URL.
                            // Returning true marks the failure as handled by this listener.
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
                            // Returning false lets the bitmap reach the future as well, so get()
                            // returns normally.
                            return false
                        }
                    })
                try {
                    // get() blocks this IO coroutine until Glide finishes, and any throwable it
                    // raises also ends in the placeholder.
                    target.submit(500, 500).get()
                } catch (ignored: Throwable) {
                    previewBitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.RGB_565)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_MODE, R.style.NoTitleTransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ImageLabelBinding.inflate(inflater)

        if (shareType == 2) {
            binding.firstImageView.visibility = View.VISIBLE
            binding.valueView.visibility = View.VISIBLE
            // The shop poster (ShareClickListener 0 opens ShopShareActivity).
            binding.firstImageView.setOnClickListener(ShareClickListener(this, 0))
        }

        // WeCom mini-program card (ClickDispatcher 27) and WeChat card (ClickRouter 9); each tracks the share.
        binding.thirdImageView.setOnClickListener(app.click2.ClickDispatcher(this, 27))

        binding.secondImageView.setOnClickListener(app.ui.action.ClickRouter(this, 9))

        // A tap here only records the share. extend2 becomes shareType as text, so
        // share_session_id is "1" or "2" for those values, and the other extends are left out.
        binding.labelView.setOnClickListener {
            trackShare("", shareType.toString(), "")
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal.
        dismissListener?.onDismiss()
    }

    /**
     * Only non-empty values become properties, except share_session_id, which is always sent, even
     * as an empty string. Null scene or material counts as empty. Example: businessScene null,
     * materialId "m1", type empty, extend1 "a", extend2 "2", extend3 empty gives material_id=m1,
     * extend1=a, share_session_id=2.
     */
    fun trackShare(extend1: String, extend2: String, extend3: String) {
        val scene = businessScene ?: ""
        val material = materialId ?: ""
        val map = HashMap<String, String>()

        if (scene.isNotEmpty()) {
            map["business_scene"] = scene
        }

        if (material.isNotEmpty()) {
            map["material_id"] = material
        }

        if (type.isNotEmpty()) {
            map["type"] = type
        }

        if (extend1.isNotEmpty()) {
            map["extend1"] = extend1
        }

        if (extend3.isNotEmpty()) {
            map["extend3"] = extend3
        }

        map["share_session_id"] = extend2

        // A JSONException while building the object is printed, and the event is not sent.
        try {
            val jsonObject = JSONObject()
            for ((key, value) in map) {
                jsonObject.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("ClientShare", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    interface DismissListener {
        fun onDismiss()
    }
}
