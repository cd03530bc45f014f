/*
 * Lets the user enter or change the logistics number and courier company for a refund order,
 * prefilled from the RefundOrderInfo in the intent. Edits to the number field and picks from the
 * company dialog both go through updateSubmitState. That method compares what is on screen with
 * the saved values held in the activity's fields. Typing in the focused company label instead asks
 * the view model for matching companies.
 */
package com.melroto.mro.app.refund

import app.base.BaseListAdapter
import app.category2.MultiClickListener
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.EnumsItem
import com.melroto.mro.data.RefundOrderInfo
import app.databinding.ClearInputBinding
import app.refund.EnumsAdapter
import app.refund.LogisticsCompanyDialogFragment
import app.refund.LogisticsCompanyViewModel

class WriteLogisticsActivity : BaseActivity() {

    private var viewModel: LogisticsCompanyViewModel? = null
    val lazyPicker by lazy { LogisticsCompanyDialogFragment() }
    var refundOrderInfo: RefundOrderInfo? = null
    /**
     * Set just before code changes the label text, so the label watcher skips that one change
     * instead of searching. The watcher clears it again.
     */
    private var ignoreNameChange = false
    private var logisticsNo: String? = null
    var logisticsName: String? = null
    var logisticsCode: String? = null
    var selectedCompany: EnumsItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ClearInputBinding>(this, R.layout.activity_write_logistics)
        viewModel = ViewModelProvider(this).get(LogisticsCompanyViewModel::class.java)
        binding.setHint(BaseApplication.getInstance().getString(R.string.please_input_logistics_number))
        // If the extra is missing, the block is skipped and the saved fields stay null. An extra
        // of any other Serializable type makes the cast throw ClassCastException.
        intent.getSerializableExtra("KEY_INFO")?.let { it as RefundOrderInfo }?.let {
            refundOrderInfo = it
            // With a saved number this is an edit of existing data, so the binding's hint switches
            // from the number prompt to the logistics company string.
            if (!it.logisticsNo.isNullOrEmpty()) {
                binding.setHint(BaseApplication.getInstance().getString(R.string.logistics_company))
            }
            logisticsNo = it.logisticsNo
            logisticsName = it.logisticsName
            logisticsCode = it.logisticsCode
        }
        if (!logisticsNo.isNullOrEmpty()) {
            binding.input?.setText(logisticsNo)
        }
        if (!logisticsName.isNullOrEmpty()) {
            binding.label?.text = logisticsName
        }
        // When both saved values are present, the prefilled form matches what is stored, so submit
        // starts disabled until updateSubmitState sees a difference.
        if (!logisticsName.isNullOrEmpty() && !logisticsNo.isNullOrEmpty()) {
            viewModel?.submitEnabled?.set(false)
        }
        binding.action?.setOnClickListener {
            // submit
            MultiClickListener(binding, this, 12).onClick(it)
        }
        val enumsAdapter = EnumsAdapter()
        enumsAdapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                ignoreNameChange = true
                binding?.label?.text = enumsAdapter.items[position].name
                selectedCompany = enumsAdapter.items[position]
            }
        }
        binding.setSuggestion(viewModel)
        binding.input?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // 根据条件变化 更新UI
                updateSubmitState(this@WriteLogisticsActivity, binding)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.label?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (ignoreNameChange) {
                    ignoreNameChange = false
                    return
                }
                // Only changes made while the label has focus send a company query.
                if (!binding.label.isFocused) {
                    return
                }
                viewModel?.getCompanyList(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.companyLayout?.setOnClickListener {
            lazyPicker.show(supportFragmentManager, null)
        }
        lazyPicker.listener = object : LogisticsCompanyDialogFragment.OnCompanySelectedListener {
            // Rechecks the submit state because the picked company may now differ from the saved
            // name.
            override fun onSelected(item: EnumsItem) {
                binding?.label?.text = item.name
                selectedCompany = item
                updateSubmitState(this@WriteLogisticsActivity, binding)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0x0

        /**
         * Does nothing unless both a saved number and a saved company name exist, so on a first
         * entry the submit state is left as set elsewhere. sameCompany holds when no company has
         * been picked, or when the pick has the saved name. Example: saved number SF1 and company
         * A. Typing SF12 makes sameNo false, so submit is enabled. Deleting back to SF1 with no
         * pick makes both checks true, which disables it again.
         */
        @JvmStatic
        fun updateSubmitState(activity: WriteLogisticsActivity, binding: ClearInputBinding) {
            // check condition
            if (activity.logisticsNo.isNullOrEmpty() || activity.logisticsName.isNullOrEmpty()) {
                return
            }
            val sameNo = binding.input.text.toString() == activity.logisticsNo
            val sameCompany = activity.selectedCompany == null || activity.logisticsName == activity.selectedCompany?.name
            // enabled only once the number or the company differs from the saved one
            activity.viewModel?.submitEnabled?.set(!(sameNo && sameCompany))
        }
    }

    override fun getScreenName(): String {
        return "填写快递单页"
    }
}
