package app.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.category2.MultiClickListener
import app.databinding.UploadItemBinding
import com.melroto.mro.R
import com.melroto.mro.base.upload.UploadResultBean

/**
 * Grid of uploaded images with a trailing "add" cell while fewer than [maxCount] are held.
 * The add cell opens the image picker; the picked image is uploaded by the activity's
 * [UploadViewModel] and added to [images] when its result arrives.
 */
class ImageUploadAdapter(@JvmField val maxCount: Int) : RecyclerView.Adapter<ImageUploadAdapter.ImageViewHolder>() {

    @JvmField
    val images: MutableList<UploadResultBean> = ArrayList()

    val items: MutableList<UploadResultBean>
        get() = images

    class ImageViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = if (position < images.size) TYPE_IMAGE else TYPE_ADD

    override fun getItemCount() = if (images.size < maxCount) images.size + 1 else images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layout = if (viewType == TYPE_IMAGE) R.layout.item_upload_image_item else R.layout.item_upload_add_item
        return ImageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is UploadItemBinding) {
            binding.setUploadResult(images[position])
            binding.executePendingBindings()
            binding.deleteIcon.setOnClickListener(MultiClickListener(holder, this, REMOVE_MODE))
        } else {
            binding.root.setOnClickListener {
                val activity = it.context as? FragmentActivity ?: return@setOnClickListener
                ImagePickerDialog.show(activity, BIZ_TYPE, SCENE)
            }
        }
    }

    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_ADD = 1
        /** MultiClickListener's mode that removes the holder's image. */
        const val REMOVE_MODE = 17
        const val BIZ_TYPE = "android-feedback"
        const val SCENE = 4
    }
}
