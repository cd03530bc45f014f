/*
 * Lets the user create or edit an invoice title. When an InvoiceListBean is passed under the
 * "bean" extra, its values are restored into the form. onCreate first wires a shared text watcher
 * plus the click and radio-group listeners, then fills the fields, then observes three
 * InvoiceViewModel streams. updateFormMode toggles row visibility and sets isPersonal, which
 * validateInput reads together with invoiceKind to decide which fields must be non-empty. start
 * opens the screen for a result with request code 1101, the code InvoiceTitleActivity checks
 * before reloading its list.
 */
package com.melroto.mro.app.invoice

import app.invoice.adapter.InvoiceCompanyAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import account.ClickDispatcher
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.InvoiceListBean
import app.dispatch.ObserverDispatcher
import app.dispatch.OwnerObserverDispatcher
import app.databinding.ActivityAddOrUpdateInvoiceBinding
import app.viewmodel.InvoiceViewModel
import app.click2.CompanySelectListener
import app.click2.InvoiceFormClickListener
import handlers.InvoiceFormTextWatcher
import app.click2.InvoiceRadioCheckListener
import app.click2.InvoiceTypeCheckListener
import app.detail.HomeClickListener
import app.listener.ViewClickListener
import app.observer.ChangeObserver

class AddOrUpdateInvoiceActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so it must come after
     * super.onCreate. The setKeyword call in onCreate is that first access.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityAddOrUpdateInvoiceBinding>(
            this,
            R.layout.activity_add_or_update_invoice
        )
    }
    val adapter by lazy { InvoiceCompanyAdapter() }
    /**
     * Set only when a bean extra is passed. The restore code reads it through !! right after
     * assigning it.
     */
    @JvmField
    var invoiceBean: InvoiceListBean? = null
    val viewModel by lazy { ViewModelProvider(this).get(InvoiceViewModel::class.java) }
    /**
     * When this is 1, validateInput also requires a tax number in personal mode. Any other value
     * makes the tax number optional there.
     */
    @JvmField
    var invoiceKind = 1
    /**
     * Chooses which field set validateInput checks. updateFormMode sets it true for types 1 and 2
     * and false for type 3.
     */
    @JvmField
    var isPersonal = true
    /**
     * Starts as an empty string and takes the bean's id. A non-empty id switches the heading to
     * the edit text and can lock the invoice type.
     */
    @JvmField
    var invoiceId: String? = ""

    override fun getScreenName() = "添加发票抬头"

    // Shows the form rows that belong to the selected title type (1, 2 or 3).
    fun updateFormMode(type: Int) {
        // A type outside 1 to 3 changes nothing, so both the views and isPersonal keep their
        // values. Type 2 hides the tax-number row and the submit button, while types 1 and 3 show
        // both.
        when (type) {
            1 -> {
                binding.invoiceRadiogroup.visibility = View.VISIBLE
                binding.titleTypeLayout.visibility = View.GONE
                binding.emailLayout.visibility = View.VISIBLE
                binding.taxNumberLayout.visibility = View.VISIBLE
                binding.submit.visibility = View.VISIBLE
                binding.enterIdentifyTv.visibility = View.GONE
                isPersonal = true
            }
            2 -> {
                binding.invoiceRadiogroup.visibility = View.VISIBLE
                binding.titleTypeLayout.visibility = View.GONE
                binding.emailLayout.visibility = View.VISIBLE
                binding.taxNumberLayout.visibility = View.GONE
                binding.submit.visibility = View.GONE
                binding.enterIdentifyTv.visibility = View.GONE
                isPersonal = true
            }
            3 -> {
                binding.invoiceRadiogroup.visibility = View.GONE
                binding.titleTypeLayout.visibility = View.VISIBLE
                binding.emailLayout.visibility = View.GONE
                binding.taxNumberLayout.visibility = View.VISIBLE
                binding.submit.visibility = View.VISIBLE
                binding.enterIdentifyTv.visibility = View.VISIBLE
                binding.enterIdentifyTv.text = "单位"
                isPersonal = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setKeyword(getString(R.string.bill_303))
        binding.list.adapter = adapter

        // One watcher instance serves all five fields. The title and bank-name fields are not
        // watched, and bank name gets a click listener below instead.
        val textWatcher = InvoiceFormTextWatcher(this)
        binding.taxNumber.addTextChangedListener(textWatcher)
        binding.address.addTextChangedListener(textWatcher)
        binding.phone.addTextChangedListener(textWatcher)
        binding.bankAccount.addTextChangedListener(textWatcher)
        binding.email.addTextChangedListener(textWatcher)

        binding.companySearch.setOnClickListener(
            InvoiceFormClickListener(
                this,
                0
            )
        )
        binding.useAddressBtn.setOnClickListener(
            ViewClickListener(
                this,
                7
            )
        )
        adapter.itemClickListener = CompanySelectListener(this)
        binding.submit.setOnClickListener(
            ClickDispatcher(
                this,
                10
            )
        )
        binding.personalBtn.setOnClickListener(HomeClickListener.INVOICE_ADD)
        // These checked-change listeners are attached before the bean is restored. As a result,
        // the check() calls further down reach them as ordinary selection changes.
        binding.invoiceRadiogroup.setOnCheckedChangeListener(
            InvoiceRadioCheckListener(
                this,
                0
            )
        )
        binding.invoiceTypeRadiogroup
            .setOnCheckedChangeListener(InvoiceTypeCheckListener(this))
        binding.bankName.setOnClickListener(
            InvoiceFormClickListener(
                this,
                1
            )
        )

        val bean = intent.getSerializableExtra("bean")

        bean?.let {
            invoiceBean = bean as InvoiceListBean
            invoiceId = invoiceBean!!.id
            if (!invoiceId.isNullOrEmpty()) {
                binding.setKeyword("编辑发票抬头")
            }
            binding.invoiceTitle.setText(invoiceBean!!.invoiceTitle)
            // Address type 2 selects the personal button. A value of 1, null or anything else
            // falls to the company button, the same default used when no bean is passed.
            if (invoiceBean!!.invoiceAddressType == 2) {
                binding.invoiceRadiogroup.check(R.id.rb_personal)
            } else {
                binding.invoiceRadiogroup.check(R.id.rb_company)
            }

            // Only "1" selects the special-invoice button. Every other value, null included,
            // selects the normal one.
            if (invoiceBean!!.invoiceType == "1") {
                binding.invoiceTypeRadiogroup.check(R.id.rb_special_invoice)
            } else {
                binding.invoiceTypeRadiogroup.check(R.id.rb_normal_invoice)
            }

            // The type picker stays editable for a new title, or for an existing one whose
            // invoiceType is null or empty. Otherwise it is replaced by read-only text. For
            // example, id "42" with type "2" hides the picker and shows the type-2 label. A type
            // other than "1" or "2" leaves the text view at its layout default.
            if (invoiceId.isNullOrEmpty() || !invoiceId.isNullOrEmpty() && invoiceBean!!.invoiceType.isNullOrEmpty()) {
                binding.invoiceTypeRadiogroup.visibility = View.VISIBLE
                binding.invoiceTypeTv.visibility = View.GONE
            } else {
                binding.invoiceTypeRadiogroup.visibility = View.GONE
                binding.invoiceTypeTv.visibility = View.VISIBLE
                when (invoiceBean!!.invoiceType) {
                    "1" -> binding.invoiceTypeTv.text = "增值税专用发票"
                    "2" -> binding.invoiceTypeTv.text = "电子普通发票"
                }

                // In the locked case, the address radio group is hidden as well. Address type 1
                // gets the label updateFormMode uses for type 3. Address type 2 gets that label
                // only with invoice type "1", and the other label otherwise. Any other address
                // type keeps the current text.
                binding.invoiceRadiogroup.visibility = View.GONE
                binding.enterIdentifyTv.visibility = View.VISIBLE
                when (invoiceBean!!.invoiceAddressType) {
                    1 -> binding.enterIdentifyTv.text = "单位"
                    2 -> {
                        if (invoiceBean!!.invoiceType == "1") {
                            binding.enterIdentifyTv.text = "单位"
                        } else {
                            binding.enterIdentifyTv.text = "个人"
                        }
                    }
                }
            }
            binding.taxNumber.setText(invoiceBean!!.taxNumber)
            binding.address.setText(invoiceBean!!.companyAddress)
            binding.phone.setText(invoiceBean!!.companyMobile)
            binding.bankName.setText(invoiceBean!!.bankName)
            binding.bankAccount.setText(invoiceBean!!.bankAccount)
            binding.email.setText(invoiceBean!!.email)
            // Only a defaultAddress of exactly 1 checks the box.
            binding.defaultCheck.isChecked = invoiceBean!!.defaultAddress == 1
        }
        if (bean == null) {
            binding.invoiceRadiogroup.check(R.id.rb_company)
        }
        viewModel.realInvoiceCompany.observe(
            this,
            ObserverDispatcher(this, 3)
        )
        viewModel.addressUpdated.observe(
            this,
            OwnerObserverDispatcher(this, 1)
        )
        viewModel.invoiceCompany.observe(
            this,
            ChangeObserver(this, 28)
        )
    }

    /**
     * Each `.let { if (it) return false }` returns from validateInput itself, because let is
     * inline, so the first empty field ends the check. Only bank name is trimmed: a bank name made
     * of spaces fails, while spaces in any other field pass. Example: personal mode with
     * invoiceKind 2, email and title filled and an empty tax number returns true. With invoiceKind
     * 1, the same input returns false.
     */
    fun validateInput(): Boolean =
        if (isPersonal) {
            binding.email.text.toString().isNullOrEmpty()
                .let { if (it) return false }
            binding.invoiceTitle.text.toString().isNullOrEmpty()
                .let { if (it) return false }
            if (invoiceKind == 1) {
                binding.taxNumber.text.toString().isNullOrEmpty()
                    .let { if (it) return false }
            }
            true
        } else {
            binding.invoiceTitle.text.toString().isNullOrEmpty()
                .let { if (it) return false }
            binding.taxNumber.text.toString().isNullOrEmpty()
                .let { if (it) return false }
            binding.address.text.toString().isNullOrEmpty().let { if (it) return false }
            binding.phone.text.toString().isNullOrEmpty()
                .let { if (it) return false }
            binding.bankName.text.toString().trim()
                .isNullOrEmpty().let { if (it) return false }
            binding.bankAccount.text.toString()
                .isNullOrEmpty()
                .let { if (it) return false }
            true
        }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * A null bean is stored as a null extra, which onCreate reads back as null, so the screen
         * opens as a blank form with the company option checked.
         */
        @JvmStatic
        fun start(context: Activity, bean: InvoiceListBean?, zhuanpiaosize: Int) {
            val intent = Intent(context, AddOrUpdateInvoiceActivity::class.java).apply {
                putExtra("bean", bean)
                putExtra("zhuanpiaosize", zhuanpiaosize)
            }
            context.startActivityForResult(intent, 1101)
        }
    }
}
