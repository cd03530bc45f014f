/*
 * Runs the screen where the user confirms invoice details for the orders passed in and submits
 * them. onCreate reads the price and order list from the intent, wires listeners and LiveData
 * observers that are built around this activity, and asks the view model for the default title and
 * the first page of titles. Two request beans, companyRequest (type 1) and personalRequest (type
 * 2), collect the user's choices. bindInvoiceFields and applyInvoiceRecord copy a bean or a saved
 * record into the same shared views, and onActivityResult fills in the address. submitInvoice
 * flattens the chosen bean, the address, the remark and orderDetails into a map and launches the
 * save on IO.
 */
package com.melroto.mro.app.invoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BindingAdapters
import click.CartViewModel
import app.click2.ClickDispatcher
import app.click2.InvoiceRadioCheckListener
import app.click2.InvoiceTextWatcher
import app.click2.InvoiceMergeCheckListener
import app.click2.ObserverDispatcher
import click.RemarkTextWatcher
import app.click2.SubmitInvoiceClickListener
import com.melroto.mro.R
import com.melroto.mro.app.invoice.beans.MakeOutInvoiceRequestBean
import com.melroto.mro.app.invoice.beans.MakeOutOrderDetailBean
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.InvoiceListBean
import app.databinding.EditFormBinding
import app.viewmodel.getDefaultInvoiceTitleBean
import app.viewmodel.InvoiceSaveCoroutine
import app.viewmodel.InvoiceViewModel
import app.dispatch.ObserverDispatcher as InvoiceListObserver
import app.dispatch.OwnerObserverDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener.ViewClickListener

class SubmitMakeOutInvoiceActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Fetched through ViewModelProvider, so the instance is scoped to this activity and outlives
     * configuration changes.
     */
    val viewModel: InvoiceViewModel by lazy {
        ViewModelProvider(this).get(InvoiceViewModel::class.java)
    }

    /**
     * Set only by a successful 1001 result in onActivityResult; while it is null, submitInvoice
     * sends no receiver keys for type 1.
     */
    var selectedAddress: AddressDetailInfo? = null

    @JvmField
    var invoiceFormMode = 2
    /**
     * These invoiceType values match the branches of bindInvoiceFields and submitInvoice: 1 goes
     * with companyRequest and 2 with personalRequest.
     */
    @JvmField
    var personalRequest = MakeOutInvoiceRequestBean(invoiceType = 2)
    @JvmField
    var companyRequest = MakeOutInvoiceRequestBean(invoiceType = 1)

    @JvmField
    var invoiceList = ArrayList<InvoiceListBean>()
    @JvmField
    var pendingInvoices = ArrayList<InvoiceListBean>()

    /**
     * onCreate replaces this from the intent. Its size chooses the merge option, and its amounts
     * are summed into currentInvoiceAmount on submit.
     */
    var orderDetails = ArrayList<MakeOutOrderDetailBean>()

    /**
     * Built directly rather than through ViewModelProvider, so it is not retained across
     * configuration changes; here it only holds the remark watcher.
     */
    val uiHelper: CartViewModel by lazy {
        CartViewModel()
    }

    /**
     * The first access inflates the layout and sets it as the content view, which happens in
     * onCreate right after super.
     */
    val binding: EditFormBinding by lazy {
        DataBindingUtil.setContentView<EditFormBinding>(this, R.layout.activity_submit_make_out_invoice)
    }

    override fun getScreenName(): String = "确定开票页"

    /**
     * Any invoiceType other than 1 or 2 leaves the views unchanged.
     */
    public fun bindInvoiceFields(entity: MakeOutInvoiceRequestBean) {
        when (entity.invoiceType) {
            1 -> addFileds(entity)
            2 -> addFileds2(entity)
        }
    }

    /**
     * The email row shows only when invoiceInfoCode is present. valueSix is hidden only when both
     * taxNumber and title are empty; for example, title "A" with a null taxNumber shows the
     * no_invoice text and hides rowTwo.
     */
    private fun addFileds2(entity: MakeOutInvoiceRequestBean) {
        binding.valueFive.text = entity.invoiceTitle ?: ""
        if (entity.invoiceInfoCode.isNullOrEmpty()) {
            binding.rowOne.visibility = View.GONE
            binding.labelSix.text = ""
        } else {
            binding.rowOne.visibility = View.VISIBLE
            binding.labelSix.text = entity.email
        }
        // The company-only groups are hidden whatever the bean holds.
        binding.groupThree.visibility = View.GONE
        binding.valueTwo.visibility = View.GONE
        binding.groupTwo.visibility = View.GONE
        if (!entity.taxNumber.isNullOrEmpty()) {
            binding.valueSix.text = getString(R.string.require_invoice)
            binding.valueSix.visibility = View.VISIBLE
            binding.rowTwo.visibility = View.VISIBLE
            binding.labelSeven.text = entity.taxNumber
        } else {
            binding.valueSix.text  = getString(R.string.no_invoice)
            binding.rowTwo.visibility = View.GONE
            binding.labelSeven.text = entity.taxNumber
            if (entity.invoiceTitle.isNullOrEmpty()) {
                binding.valueSix.visibility = View.GONE
            }
        }
    }

    /**
     * With no invoiceInfoCode, only the title and tax texts are set and every optional row is
     * hidden. With a code, the company groups show, the email row stays hidden, and null buyer
     * fields become "".
     */
    private fun addFileds(entity: MakeOutInvoiceRequestBean) {

        if (entity.invoiceInfoCode.isNullOrEmpty()) {
            binding.valueFive.text = entity.invoiceTitle ?: ""
            binding.labelSeven.text = entity.taxNumber ?: ""
            binding.rowTwo.visibility = View.GONE
            binding.valueSix.visibility = View.GONE
            binding.rowOne.visibility = View.GONE
            binding.groupTwo.visibility = View.GONE
            binding.groupThree.visibility = View.GONE
        } else {
            binding.groupTwo.visibility = View.VISIBLE
            binding.rowOne.visibility = View.GONE
            binding.groupThree.visibility = View.VISIBLE
            binding.valueTwo.visibility = View.VISIBLE
            binding.valueFive.text = entity.invoiceTitle ?: ""
            if (!entity.taxNumber.isNullOrEmpty()) {
                binding.valueSix.visibility = View.VISIBLE
                binding.valueSix.text = getString(R.string.require_invoice)
            } else {
                binding.valueSix.visibility = View.GONE
            }
            binding.labelSeven.text = entity.taxNumber ?: ""
            binding.rowTwo.visibility = View.VISIBLE
            binding.labelThree.text = entity.buyerAddress ?: ""
            binding.labelFive.text = entity.buyerTel ?: ""
            binding.labelFour.text = entity.buyerBank ?: ""
            binding.labelTwo.text = entity.buyerAccount ?: ""
        }
    }

    /**
     * A 1001 result is used only on RESULT_OK. 1002 and 1101 reload the first 50 titles whatever
     * the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                val address: AddressDetailInfo = data?.getSerializableExtra("address") as AddressDetailInfo
                selectedAddress = address
                val name = address.receiverName + "   " + address.receiverMobile
                // The parts are joined with no separators and null district, street or address
                // parts become "". For example, "A", "B", null, "C", "D" gives "ABCD".
                val detailedAddress =
                address.receiverState + address.receiverCity + (address.receiverDistrict
                    ?: "") + (address.receiverStreet
                    ?: "") + (address.receiverAddress ?: "")

                binding.labelOne.text = name + "\n" + detailedAddress
                binding.labelOne.isCursorVisible = false
                // Only companyRequest receives the consignee fields; personalRequest is not
                // touched.
                companyRequest.consignee = address.receiverName
                companyRequest.consigneeMobile = address.receiverMobile
                companyRequest.address = detailedAddress
            }
        }else if (requestCode == 1002) {
            viewModel.getInvoiceTitleList(page = 1, size = 50)
        } else if (requestCode == 1101) {
            viewModel.getInvoiceTitleList(page = 1, size = 50)
        }
    }

    /**
     * Both beans are updated together so switching the invoice type keeps the same form: more than
     * one order gives 2, otherwise 1.
     */
    fun updateInvoiceForm(multiple: Boolean) {
        if (multiple) {
            companyRequest.invoiceForm = 2
            personalRequest.invoiceForm = 2
        } else {
            companyRequest.invoiceForm = 1
            personalRequest.invoiceForm = 1
        }
    }

    // 保存发票
    fun submitInvoice(invoiceInfo: MakeOutInvoiceRequestBean) {
        // Nullable strings become "" so those keys are always sent. invoiceForm and type are sent
        // as they are; the amount is the exact sum of the orders' amounts.
        val addressMap = HashMap<String, Any?>()

        // Type 1 adds receiver keys only if an address was picked, plus the buyer fields; any
        // other type adds email instead. Both branches send buyerTaxNum.
        when(invoiceInfo.invoiceType) {
            // 公户
            1 -> {
                selectedAddress?.also {
                    addressMap.put("receiveProvince", it.receiverState)
                    addressMap.put("receiveCity", it.receiverCity)
                    addressMap.put("receiveDistrict", it.receiverDistrict?: "")
                    addressMap.put("receiveStreet", it.receiverStreet ?: "")
                    addressMap.put("address", it.receiverAddress ?: "")
                    addressMap.put("addressee", it.receiverName)
                    addressMap.put("addresseeTel", it.receiverMobile)
                }
                addressMap.put("buyerAccount", invoiceInfo.buyerAccount ?: "")
                addressMap.put("buyerBank", invoiceInfo.buyerBank ?: "")
                addressMap.put("buyerAddress", invoiceInfo.buyerAddress ?: "")
                addressMap.put("buyerTel", invoiceInfo.buyerTel ?: "")
                addressMap.put("buyerTaxNum", invoiceInfo.taxNumber ?: "")
            }
            // 私户
            else -> {
                addressMap.put("email", invoiceInfo.email ?: "")
                addressMap.put("buyerTaxNum", invoiceInfo.taxNumber ?: "")
            }
        }
        addressMap.put("buyerName", invoiceInfo.invoiceTitle ?: "")
        addressMap.put("invoiceForm", invoiceInfo.invoiceForm)
        addressMap.put("invoiceInfoCode", invoiceInfo.invoiceInfoCode ?: "")
        // For example, amounts 10.50 and 3.25 give 13.75; an empty list sums to zero.
        addressMap.put("currentInvoiceAmount", orderDetails.sumOf { it.invoiceAmount!!.toBigDecimal() })
        // The remark is read from the field at submit time and trimmed.
        addressMap.put("invoiceRemark", binding.inputField.text.toString().trim())
        addressMap.put("invoiceType", invoiceInfo.invoiceType)
        addressMap.put("orderDetailList", orderDetails)
        val invoiceViewModel = viewModel
        // The launch returns at once. The work is tied to the view model scope, so recreating the
        // activity does not cancel it.
        invoiceViewModel.viewModelScope.launch(Dispatchers.IO, block = { InvoiceSaveCoroutine(invoiceViewModel, addressMap)() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setTitle(BaseApplication.getInstance().getString(R.string.invoice_make_out))
        // Defaults to 0f when the extra is missing. The same price goes to both beans, so
        // switching type keeps the amount.
        val price = intent.getFloatExtra("price", 0f)
        BindingAdapters.setPriceText(binding.valueFour, price, 1f)
        personalRequest.currentInvoiceAmount = price
        companyRequest.currentInvoiceAmount = price

        // one watcher shared by the title and address fields
        val textWatcher = InvoiceTextWatcher(this)
        binding.valueFive.addTextChangedListener(textWatcher)
        binding.labelOne.addTextChangedListener(textWatcher)
        // The remark watcher is stored on uiHelper rather than attached to a view here.
        uiHelper.remarkWatcher = RemarkTextWatcher(this)
        binding.valueThree.setOnClickListener(SubmitInvoiceClickListener(this, 0))
        binding.radioGroupTwo.setOnCheckedChangeListener(InvoiceMergeCheckListener(this))
        binding.radioGroupOne.setOnCheckedChangeListener(InvoiceRadioCheckListener(this, 2))
        binding.groupThree.setOnClickListener(SubmitInvoiceClickListener(this, 1))
        binding.rowThree.setOnClickListener(ClickDispatcher(this, 1))
        binding.valueOne.setOnClickListener(ViewClickListener(this, 13))

        // These observers are bound to this activity's lifecycle and stop with it.
        viewModel.titleList.observe(this, ObserverDispatcher(this, 2))
        viewModel.invoiceListBean.observe(this, InvoiceListObserver(this, 5))
        viewModel.saveSuccess.observe(this,
            OwnerObserverDispatcher(this, 5)
        )

        // More than one order shows rowFive and selects merging; exactly one hides the row. An
        // empty list leaves invoiceForm at the bean default.
        if (intent.getSerializableExtra("orderDetails") != null) {
            orderDetails = intent.getSerializableExtra("orderDetails") as ArrayList<MakeOutOrderDetailBean>
            if (!orderDetails.isEmpty()) {
                if (orderDetails.size > 1) {
                    binding.rowFive.visibility = View.VISIBLE
                    // The merge listener was registered above, so checking here can trigger it
                    // just as a user tap would; registering it later would skip that call.
                    binding.radioGroupTwo.check(R.id.radioMergeForm)

                } else {
                    binding.rowFive.visibility = View.GONE
                }
                updateInvoiceForm(orderDetails.size > 1)
            }
        }
        // 请求发票抬头列表
        val invoiceViewModel = viewModel
        // The default title is fetched on IO while the title list request runs alongside it.
        invoiceViewModel.viewModelScope.launch(Dispatchers.IO, block = { invoiceViewModel.getDefaultInvoiceTitleBean() })
        viewModel.getInvoiceTitleList(page = 1, size = 50)
    }

    /**
     * invoiceType "2" or null fills personalRequest, and "1" fills companyRequest. Any other
     * string updates only the title text at the end.
     */
    fun applyInvoiceRecord(bean: InvoiceListBean) {
        when(bean.invoiceType) {
            "2",
            null -> {
                personalRequest.invoiceTitle = bean.invoiceTitle
                personalRequest.invoiceInfoCode = bean.invoiceInfoCode

                binding.rowOne.visibility = View.VISIBLE
                binding.labelSix.text = bean.email
                personalRequest.email = bean.email
                binding.groupTwo.visibility = View.GONE
                // The type radio listener is set in onCreate, so this check can run it too.
                binding.radioGroupOne.check(R.id.radioTypePersonal)

                // invoiceAddressType 1 copies the tax number and 2 clears it. Any other value
                // leaves the tax views and personalRequest.taxNumber as they were.
                when(bean.invoiceAddressType) {
                    1 -> {
                        binding.valueSix.text = getString(R.string.require_invoice)
                        binding.valueSix.visibility = View.VISIBLE
                        binding.rowTwo.visibility = View.VISIBLE
                        binding.labelSeven.text = bean.taxNumber
                        personalRequest.taxNumber = bean.taxNumber
                    }
                    2 -> {
                        binding.valueSix.text = getString(R.string.no_invoice)
                        binding.valueSix.visibility = View.VISIBLE
                        binding.rowTwo.visibility = View.GONE
                        personalRequest.taxNumber = ""
                        binding.labelSeven.text = ""
                    }
                }
            }
            "1" -> {
                companyRequest.invoiceTitle = bean.invoiceTitle
                companyRequest.invoiceInfoCode = bean.invoiceInfoCode
                // 公户开票
                binding.rowOne.visibility = View.GONE
                binding.labelSeven.text = bean.taxNumber
                binding.rowTwo.visibility = View.VISIBLE
                companyRequest.taxNumber = bean.taxNumber
                binding.groupTwo.visibility = View.VISIBLE
                binding.groupThree.visibility = View.VISIBLE
                binding.rowTwo.visibility = View.VISIBLE
                // groupOne is hidden for company records; the personal branch does not change it.
                binding.groupOne.visibility = View.GONE
                binding.labelThree.text = bean.companyAddress
                companyRequest.buyerAddress = bean.companyAddress
                binding.labelFive.text = bean.companyMobile
                companyRequest.buyerTel = bean.companyMobile
                binding.labelFour.text = bean.bankName
                companyRequest.buyerBank = bean.bankName
                binding.labelTwo.text = bean.bankAccount
                companyRequest.buyerAccount = bean.bankAccount
                binding.radioGroupOne.check(R.id.radioTypeCompany)
            }
        }
        // Runs for every record, including types that matched no branch.
        binding.valueFive.text = bean.invoiceTitle
    }

}
