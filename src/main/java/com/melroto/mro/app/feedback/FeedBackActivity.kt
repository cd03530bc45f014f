/*
 * Collects user feedback as a category, a description of up to the shown count and uploaded image
 * URLs, then sends it through FeedbackViewModel. The layout calls setPosition to pick the category
 * and saveFeedback to submit, with this activity bound as item. Submitting shows a loading dialog
 * and builds a string map. Any emission of feedbackResult then hides the dialog and closes the
 * screen.
 */
package com.melroto.mro.app.feedback

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.base.BindingAdapters
import app.databinding.ActivityFeedBackBinding
import app.ui.CommonLoadingDialog

import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.base.upload.UploadResultBean

import feedback.FeedbackListener
import feedback.FeedbackViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.HashMap

class FeedBackActivity : BaseActivity(), FeedbackListener {

    /**
     * Lazy, so setContentView runs on first access, which is binding.item = this after
     * super.onCreate.
     */
    private val binding: ActivityFeedBackBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_feed_back
        )
    }

    private val viewModel by lazy { ViewModelProvider(this).get(FeedbackViewModel::class.java) }

    private val grayColor = Color.parseColor("#9F9F9F")

    /**
     * Stored in the binding; saveFeedback maps 0, 1 and 2 to their levels and any other value to
     * the advice text.
     */
    override fun setPosition(i: Int) {
        binding.categoryId = i
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.item = this

        // Closes on any emitted value; the value is not checked.
        viewModel.feedbackResult.observe(this) {
            CommonLoadingDialog.dismiss()
            finish()
        }

        binding.etDetail.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Submit is enabled only while the description is non-empty.
                binding.submitButton.isEnabled = length > 0

                binding.countView.text = length.toString()

                // The counter switches to the primary colour at 200 characters or more and stays
                // grey below that.
                if (length >= 200) {
                    binding.countView.setTextColor(BindingAdapters.primaryColor)
                } else binding.countView.setTextColor(grayColor)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun saveFeedback(view: View) {
        CommonLoadingDialog.showInternal(this)

        val feedbackEntity: MutableMap<String, Any> = HashMap()

        val subject = when (binding.categoryId) {
            0 -> getString(R.string.text_minor)
            1 -> getString(R.string.text_middle)
            2 -> getString(R.string.text_major)
            else -> getString(R.string.advice)
        }

        feedbackEntity["subject"] = subject
        feedbackEntity["description"] = binding.etDetail.text.toString()

        var images = ""
        val uploadImageList: List<UploadResultBean> = binding.uploadView.uploadImageList
        // Joins the URLs with commas and no trailing comma, e.g. [a, b, c] gives "a,b,c"; an empty
        // upload list leaves images as "".
        uploadImageList
            .forEachIndexed { index, it ->
                images = "$images${it.url}"

                if (index < uploadImageList.size - 1) {
                    images = "$images,"
                }
            }

        feedbackEntity["images"] = images

        val model = viewModel
        // The submit runs on the main thread, which feedbackResult's setValue needs. The dialog
        // shown above is hidden only when feedbackResult emits.
        model.viewModelScope.launch {
            // A fresh HashMap copy is sent, so the view model never gets the map built here.
            model.saveFeedback(HashMap(feedbackEntity))
        }
    }

    override fun getScreenName(): String {
        return "意见反馈"
    }
}
