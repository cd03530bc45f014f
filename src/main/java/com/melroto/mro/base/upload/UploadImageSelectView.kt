/*
 * A grid of upload images that, on attach, installs a grid layout and an image upload adapter and
 * subscribes to the activity-scoped upload results. Set spanCount and maxImageNumber before the
 * first attach, because the adapter and its limit are made only once.
 */
package com.melroto.mro.base.upload

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.upload.ImageUploadAdapter
import app.upload.UploadViewModel
import app.dispatch.OwnerObserverDispatcher

class UploadImageSelectView(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet) {

    var maxImageNumber = 3
    var spanCount = 3
    @JvmField
    var adapter : ImageUploadAdapter? = null
    /**
     * Empty until the first attach creates the adapter.
     */
    val uploadImageList : List<UploadResultBean>
        get() = adapter?.items ?: emptyList()
    private var observingUploadResult = false

    companion object {
        const val defaultValue = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        layoutManager = GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false)
        // The first attach builds the adapter; later attaches reuse it.
        adapter = adapter ?: ImageUploadAdapter(maxImageNumber)
        super.setAdapter(adapter)

        val context = getContext()
        // The flag keeps re-attaches from adding a second observer; contexts that are not a
        // FragmentActivity get no observer.
        if (context is FragmentActivity && !observingUploadResult) {
            val viewModel : UploadViewModel = ViewModelProvider(context).get(UploadViewModel::class.java)
            viewModel.uploadResult.observe(context, OwnerObserverDispatcher(this, 25))
            observingUploadResult = true
        }

    }
}
