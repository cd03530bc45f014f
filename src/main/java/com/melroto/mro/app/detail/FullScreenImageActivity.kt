/*
 * Shows a list of image URLs as a full-screen swipeable pager, opened through start with the list
 * and a starting index as Intent extras. onCreate reads the extras and closes at once on a missing
 * or empty list. It then wires an ImageAdapter that loads each URL as a bitmap into a zoomable
 * view, and keeps a "current/total" title in step with page changes. A tap on any page closes the
 * activity, and a long press offers to save that page's bitmap. Transition animations are
 * suppressed on both entry and exit.
 */
package com.melroto.mro.app.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.base.BaseListAdapter
import com.bumptech.glide.Glide
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.PagerTitleBinding
import app.databinding.ItemFullScreenImageBinding
import app.detail.FullScreenImageDialog.BitmapTarget as ScaleImageTarget
import app.detail.PageSwitchTask
import app.detail.SaveImageDialog

class FullScreenImageActivity : BaseActivity() {

    /**
     * lazy means setContentView runs on the first access of binding, which is the pager read in
     * onCreate right after super.onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<PagerTitleBinding>(this, R.layout.activity_full_screen_image) }

    override fun getScreenName(): String? {
        return "浏览大图"
    }

    /**
     * Clears the exit animation to match FLAG_ACTIVITY_NO_ANIMATION set on entry in start.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0,0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = binding.pager
        val imageUrls = intent.getStringArrayListExtra(KEY_LIST)
        // Returning here skips all pager setup, so nothing below ever works on an empty list.
        if (imageUrls == null || imageUrls.isEmpty()) {
            finish()
            return
        }
        val position = intent.getIntExtra(KEY_POSITION, 0)
        val count = imageUrls.size
        val adapter = ImageAdapter(imageUrls)
        // Keeps one neighbouring page on each side created, so the adjacent image can already be
        // loading before the swipe.
        pager.offscreenPageLimit = 1
        pager.adapter = adapter
        // Index 0 is the pager's default page; other indexes go to PageSwitchTask through post,
        // which queues it to run after onCreate returns.
        if (position > 0) {
            pager.post(PageSwitchTask(pager, position))
        }
        adapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                finish()
            }
        }
        adapter.itemLongClickListener = object : BaseListAdapter.ItemLongClickListener {
            override fun onItemLongClick(view: View, position: Int) {
                // Only a ScaleImageView exposes a bitmap to save; any other item view ignores the
                // long press.
                if (view is ScaleImageView) {
                    SaveImageDialog.showSaveImageDialog(this@FullScreenImageActivity, view.bitmap)
                }
            }
        }
        // Shows the title at once from the requested index, e.g. position 2 with 5 URLs gives
        // "3/5"; the callback below then follows each selected page.
        updateIndicator(position, count)
        pager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
               updateIndicator(position,count)
            }
        })
    }

    fun updateIndicator(position:Int,count:Int){
        binding.titleText.text = "${position+1}/$count"
    }

    private class ImageAdapter(dataList: ArrayList<String>) :
        BaseListAdapter() {
        private val imageUrls:ArrayList<String> = dataList

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ImageViewHolder {
            val binding = DataBindingUtil.inflate<ItemFullScreenImageBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_full_screen_image,
                parent,
                false
            )
            return ImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemView = holder.itemView
            // Binding happens only when the item root is a ScaleImageView; otherwise the page
            // stays empty.
            if (holder is ImageViewHolder && itemView is ScaleImageView) {
                itemView.setDoubleTapZoomDuration(250)
                val url = imageUrls[position]
                val target = ScaleImageTarget(itemView)
                val context = itemView.context
                // Loading starts only when app.ui.ViewUtils.isContextValid accepts the view's
                // context; otherwise the page stays blank.
                if (app.ui.ViewUtils.isContextValid(context)) {
                    // Int.MIN_VALUE keeps the image at its original size
                    Glide.with(context).asBitmap()
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                        .load(url)
                        .into(target)
                }
            }
        }

        override fun getItemCount() = imageUrls.size
    }

    private class ImageViewHolder(binding: ItemFullScreenImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val KEY_LIST = "keyList"
        private const val KEY_POSITION = "keyPosition"

        /**
         * List order defines page order, and position is a zero-based index into that list.
         */
        fun start(context: Context, list: ArrayList<String?>, position: Int) {
            val intent = Intent(context, FullScreenImageActivity::class.java)
            intent.putStringArrayListExtra(KEY_LIST, list)
            intent.putExtra(KEY_POSITION, position)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(intent)
        }
    }


}
