/*
 * Shows the image passed as the launching intent's data URI and uploads it for text recognition,
 * then lets a recognized result drive a search. recognizeImage shows the loading dialog and
 * disables the search button before starting the upload. The ocrResult observer later dismisses
 * the dialog and re-enables and shows the button. The binding and view model are created lazily,
 * so the first binding access in onCreate is what sets the content view. A RESULT_OK reply to
 * request code 1000 restarts recognition on the returned image URI.
 */
package com.melroto.mro.app.search.imgOcr

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.RecyclerPanelBinding
import app.ui.action.OcrResultAdapter
import app.ui.CommonLoadingDialog
import app.upload.UploadViewModel
import app.click2.ObserverDispatcher
import app.dispatch.OwnerObserverDispatcher

class ImgOcrActivity : BaseActivity() {
    override fun getScreenName() = "搜索-图片识别"

    /**
     * The first access inflates activity_img_ocr and sets it as the content view, so the Glide
     * call in onCreate is where the layout appears.
     */
    val binding: RecyclerPanelBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_img_ocr)
    }

    /**
     * Scoped to this activity, so the same UploadViewModel survives configuration changes and is
     * also what getViewModel returns.
     */
    val viewModel25 by lazy { ViewModelProvider(this).get(UploadViewModel::class.java) }

    override fun getViewModel(): UploadViewModel = viewModel25

    @JvmField
    internal var resultAdapter: OcrResultAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //显示图片
        val imageUri = intent.data
        Glide.with(this).load(imageUri).into(binding.iconView)

        //先行文字识别
        recognizeImage(imageUri)


        //监听文件上传状态
        viewModel25.uploadResult.observe(this) {
            // Registered after the upload has started; LiveData keeps its latest value and
            // delivers it once the activity is active, so an early result is not lost.
            OwnerObserverDispatcher(this, 18).onChanged(it)
        }

        //监听OCR结果返回
        viewModel25.ocrResult.observe(this) {
            ObserverDispatcher(this, 18).onChanged(it)
            // Ends the loading state begun in recognizeImage on every ocrResult emission.
            CommonLoadingDialog.dismiss()
            binding.tvSearch.isEnabled = true
            binding.tvSearch.visibility = View.VISIBLE
        }

        binding.rvSearchResult.run {
            app.ui.ViewUtils.disableChangeAnimation(this)
            val flexLayoutManager = FlexboxLayoutManager(context)
            // 0 is FlexDirection.ROW and JustifyContent.FLEX_START, so items wrap row by row,
            // aligned to the start.
            flexLayoutManager.flexDirection = 0
            flexLayoutManager.justifyContent = 0
            layoutManager = flexLayoutManager

            resultAdapter = OcrResultAdapter(binding.tvSearch)
            adapter = resultAdapter
        }

        // Clicking search returns the picked word to the caller (request 100), then hides the
        // button and empties the result list.
        binding.tvSearch.setOnClickListener {
            app.click2.ClickDispatcher(this, 18).onClick(it)
            binding.tvSearch.visibility = View.GONE
            resultAdapter?.results = arrayListOf()
        }

        binding.titleView.setOnClickListener {
            finish()
        }
    }

    fun recognizeImage(uri: Uri?) {
        CommonLoadingDialog.showInternal(this)
        // Stays disabled until the next ocrResult emission, so search cannot run while an upload
        // is in flight.
        binding.tvSearch.isEnabled = false
        viewModel25.startUpload("androidSearchImageText", uri, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed replies are ignored, leaving the current image and results in place.
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode) {
            1000 -> recognizeImage(data?.data)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
