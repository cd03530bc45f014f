/*
 * Drives a product spec picker: the caller's skuCode loads the spec data into a dialog-scoped view
 * model, and SpecAdapter shows one row per attribute plus a last row for the chosen SKU. Each
 * attribute tap recomputes which values still have a matching SKU. Once the choice is complete,
 * the matching SKU is resolved and shown. Results reach the host through the activity-scoped view
 * model's contentState: code 3 when a SKU is resolved, 1 when the add-to-cart click confirms, and
 * 4 on dismiss unless notifyOnDismiss was cleared. A typed quantity is clamped to the SKU's order
 * limits when the binder's onHide fires.
 */
package app.specification

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import account2.AccountUtil
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.TouchInterceptBinder
import app.base.BaseDialogFragment
import app.base.BindingAdapters
import app.click.TargetClickListener
import app.databinding.DialogSpecificationSelectBinding
import app.detail.DetailViewModel
import app.detail.GetSpecCoroutine
import app.detail.SpecSelectData
import app.observer.CallbackObserver
import app.observer.ChangeObserver
import app.ui.DensityUtil
import app.ui.ToastUtils
import com.melroto.mro.R
import com.melroto.mro.data.AssemblyAttrData
import com.melroto.mro.data.GoodsDetail
import com.melroto.mro.data.SkuSpecData
import kotlin.math.min

class SpecificationSelectDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView; every use goes through ?. so calls made before then do nothing.
     */
    var binding: DialogSpecificationSelectBinding? = null
    /**
     * Holds selectedAttrs (attribute index to chosen value), attrLists and the resolved sku; the
     * click listeners read sku from here.
     */
    @JvmField var adapter: SpecAdapter? = null
    /**
     * Holds the skuCode argument; only a non-empty value starts spec loading in onViewCreated.
     */
    var selectedPosition = ""
    var selectedPosition2 = 0
    var selectedSku: SkuSpecData? = null
    var selectedAttrPositions = ArrayList<Int>()
    @JvmField var specChangeListener: SpecChangeListener? = null
    /**
     * Picks the button layout in onCreateView and updateActionButtons: 1 shows only titleText, 2
     * only subtitleText, anything else both.
     */
    var type = -1
    var usableStock = 0
    /**
     * 0 checks stock through the host's goodsDetail; 1 uses the resolved SKU's own stock and adds
     * it to the cart itself on confirm.
     */
    var fromType = 0
    var position = -1
    /**
     * SelectedSkuClickListener clears this before closing after a confirm, so the host gets code 1
     * and no code 4 after it.
     */
    @JvmField var notifyOnDismiss = true

    /**
     * Shared with the host activity, through contentState and goodsDetail; being lazy, it must
     * first be read after the fragment is attached.
     */
    val activityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DetailViewModel::class.java)
    }
    /**
     * Scoped to this dialog, so its spec data and loading coroutine end with it.
     */
    val fragmentViewModel by lazy {
        ViewModelProvider(this).get(DetailViewModel::class.java)
    }

    companion object {
        /**
         * Returns null without showing anything when the account check fails. The "fromtype" key
         * must stay in step with the read in onCreateView.
         */
        fun show(activity: FragmentActivity, type: Int = 3, skuCode: String, usableStock: Int, salesMinOrderQty: Int = 0, fromType: Int = 0, position: Int = -1): SpecificationSelectDialog? {
            if (!AccountUtil.checkAuthenticated(activity, true)) return null
            val bundle = Bundle()
            val dialog = SpecificationSelectDialog()
            bundle.putInt("type", type)
            bundle.putString("skuCode", skuCode)
            bundle.putInt("usableStock", usableStock)
            bundle.putInt("salesMinOrderQty", salesMinOrderQty)
            bundle.putInt("fromtype", fromType)
            bundle.putInt("position", position)

            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "ProductModelSelectDialog")
            return dialog
        }
    }

    /**
     * The stock check comes first: fromType 0 needs goodsDetail loaded and fromType 1 needs stock
     * above zero. The selection must then be complete and resolved to a SKU. Otherwise one toast
     * is shown per unselected attribute, for example only for size when colour is chosen, and the
     * result is false.
     */
    fun canConfirm(): Boolean {
        when (fromType) {
            0 -> activityViewModel.goodsDetail.value ?: return false
            1 -> if (usableStock == 0) return false
        }
        if (adapter?.selectedAttrs?.size == adapter?.attrLists?.size || isSelectionIncomplete()) {
            if (adapter?.sku != null) return true
        }
        val data = fragmentViewModel.specificationData?.value
        data?.attrList?.forEachIndexed { i, data1 -> if (adapter?.selectedAttrs?.containsKey(i) != true) ToastUtils.show(resources.getString(R.string.please_select) + data1.attrName) }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = androidx.databinding.DataBindingUtil.inflate<DialogSpecificationSelectBinding>(inflater, R.layout.dialog_specification_select, container, false)
        binding?.banner?.setOnClickListener(DialogClickListener(this, 0))
        val lp = binding?.contentLayout?.layoutParams as ConstraintLayout.LayoutParams
        // 按屏幕尺寸的比例限制内容区域
        lp.matchConstraintMaxHeight = (DensityUtil.getScreenHeight() * 0.7).toInt()
        // On a 2000 px screen the content is held between 1100 and 1400 px tall.
        lp.matchConstraintMinHeight = (DensityUtil.getScreenHeight() * 0.55).toInt()
        binding?.contentLayout?.layoutParams = lp
        // Bundle.getInt gives 0 for a missing key, so the fallbacks apply only when there are no
        // arguments at all; a missing type gives 0 and the two-button layout.
        this.type = arguments?.getInt("type") ?: -1
        this.usableStock = arguments?.getInt("usableStock") ?: 0
        this.fromType = arguments?.getInt("fromtype") ?: 0
        this.position = arguments?.getInt("position") ?: -1


        arguments?.get("type")?.let {
            when (it) {
                1 -> {
                    binding?.titleText?.visibility = View.VISIBLE
                    binding?.subtitleText?.visibility = View.GONE
                }
                2 -> {
                    binding?.titleText?.visibility = View.GONE
                    binding?.subtitleText?.visibility = View.VISIBLE
                }
                else -> {
                    binding?.titleText?.visibility = View.VISIBLE
                    binding?.subtitleText?.visibility = View.VISIBLE
                }
            }
        }

        selectedPosition = arguments?.getString("skuCode","") ?: ""


        // Each attribute tap lands here; the enabled flags are updated first, because
        // isSelectionIncomplete reads them.
        adapter = SpecAdapter()
        adapter?.selectionListener = object : SpecAdapter.SelectionListener{
            override fun onSelectionChanged(index: Int, data: AssemblyAttrData?) {
                updateEnableState(index, data)
                if (adapter?.selectedAttrs?.size == adapter?.attrLists?.size || isSelectionIncomplete()) {
                    // Builds the chosen value positions in attribute order. For example, {0: value
                    // at position 2, 1: value at position 0} gives [2, 0], which must equal a
                    // SKU's assemblyAttrPositionX list exactly. Keys beyond the list size are
                    // dropped.
                    val pos = mutableListOf<Int?>()

                    adapter?.selectedAttrs?.forEach {
                        pos.add(null)
                    }
                    adapter?.selectedAttrs?.forEach { entry ->
                        entry.value?.let { value ->
                            if (pos.size > entry.key) pos[entry.key] = value.positionX
                        }
                    }

                    val specList = fragmentViewModel.specificationData?.value?.skuSpecList
                    specList?.firstOrNull { it.assemblyAttrPositionX == pos }?.let {
                        // Zero means no quantity was set yet, so it starts at the smaller of the
                        // minimum order and the stock: minimum 5 and stock 3 give 3.
                        if (it.number == 0) {
                            it.number = min(it.salesMinOrderQty, it.usableStock)
                        }
                        adapter?.sku = it
                        // The SKU row is always the adapter's last item, so only that row is
                        // redrawn.
                        adapter?.notifyItemChanged(adapter!!.itemCount - 1)
                        onSkuSelected(it)
                    }
                } else if (adapter?.selectedAttrs.isNullOrEmpty()) {
                    // With nothing selected, the spec line is cleared.
                    binding?.originalPriceText?.text = ""
                } else {
                    // Each pass overwrites the text, so it ends with the name of the last entry in
                    // the map's order.
                    adapter?.selectedAttrs?.forEach {
                        binding?.originalPriceText?.text = resources.getString(R.string.specification) + (it.value?.name ?: "")
                    }
                }

            }
        }

        // A SKU the adapter reports as changed gets fresh prices and a recomputed attr text.
        adapter?.skuChangeListener = object : SpecAdapter.SkuChangeListener {
            override fun onSkuChanged(data: SkuSpecData) {
                updatePriceViews(data)
                data.attr = updateAttrText(data)
            }
        }

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // Observed with the fragment as owner, so delivery stops once the dialog is destroyed.
        fragmentViewModel.specificationData?.observe(this, ChangeObserver(this, 4))

        // The picture opens full screen and titleText confirms; banner and the dimmed
        // interceptLayout both close the dialog.
        binding?.avatar?.setOnClickListener(SelectedSkuClickListener(this, 0))
        binding?.interceptLayout?.setOnClickListener(DialogClickListener(this, 1))
        binding?.subtitleText?.setOnClickListener(TargetClickListener(this,16))

        binding?.titleText?.setOnClickListener(SelectedSkuClickListener(this, 1))
        return binding?.root
    }

    /**
     * Recomputes each attribute value's isEnable from the attribute at index and its value data.
     */
    fun updateEnableState(index: Int, data: AssemblyAttrData?) {
        if (adapter?.selectedAttrs.isNullOrEmpty()) {
            // 没有已选属性时，所有选项都可选
            adapter?.attrLists?.forEach { list ->
                list.forEach { it.isEnable = true }
            }
            adapter?.notifyDataSetChanged()
        } else {
            // A cleared value re-enables the values of the other attributes, then reapplies each
            // remaining selection through recursive calls.
            if (data == null) {
                // 如果当前选中的属性没有值，返回所有其他属性的可选状态
                adapter?.attrLists?.forEachIndexed { i, list ->
                    list.forEach {
                        if (i != index) {
                            it.isEnable = true
                            adapter?.selectedAttrs?.forEach { entry ->
                                updateEnableState(entry.key, entry.value)
                            }
                        }
                    }
                }
            } else {
                // For every other attribute i, a value stays enabled only if some SKU has data's
                // position at index and this value's position at i. With SKUs [0,0] and [1,1],
                // choosing position 0 at index 0 leaves only position 0 enabled at index 1.
                adapter?.attrLists?.forEachIndexed { i, list ->
                    if (i != index) {
                        list.forEach {
                            it.isEnable = false
                            fragmentViewModel.specificationData?.value?.skuSpecList?.forEach { pos ->
                                if (pos.assemblyAttrPositionX.size > index && pos.assemblyAttrPositionX.size > i) {
                                    if (pos.assemblyAttrPositionX[index] == data.positionX) {
                                        if (pos.assemblyAttrPositionX[i] == it.positionX) {
                                            it.isEnable = true
                                            // This only ends the current SKU's lambda; the loop
                                            // goes on, and the flag stays true.
                                            return@forEach
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }


    interface SpecChangeListener {
        fun onSpecChanged(data: SkuSpecData)
    }


    /**
     * Null leaves both price views untouched.
     */
    fun updatePriceViews(data: SkuSpecData?) {
        data?.let {
            binding?.strikePriceView?.let{ view ->
                BindingAdapters.setStrikePrice(view, data.showDiscardPrice())
            }



            binding?.priceView?.let{ view ->
                BindingAdapters.setPriceWithFlags(view, data.showPrice())
            }
        }
    }

    /**
     * Shows the resolved SKU's picture, prices, spec text and labels. postValue delivers code 3 to
     * the host on a later main-thread pass.
     */
    fun onSkuSelected(data: SkuSpecData?) {
        data ?: return
        this.selectedSku = data
        binding?.banner?.let{ view ->
            BindingAdapters.loadImage(view, data?.imageUrl)
        }
        updatePriceViews(data)
        data.attr = updateAttrText(data)
        binding?.label?.setDataLabelList(data.skuLabelList)
        activityViewModel.contentState.postValue(SpecSelectData(3, data))

        // In quick-add mode the buttons follow the chosen SKU's stock; passing null works because
        // detail is read only for fromType 0.
        if (fromType == 1) {
            usableStock = data!!.usableStock
            updateActionButtons(null)
        }
    }

    /**
     * For fromType 0, a null detail leaves the buttons as they are; any fromType other than 0 or 1
     * counts as sold out.
     */
    fun updateActionButtons(detail: GoodsDetail?) {
        val available = if (fromType == 0) {
            if (detail == null) {
                return
            }
            detail.usableStock > 0f
        } else {
            fromType == 1 && usableStock > 0

        }

        if (available) {
            when (type) {
                1 -> {
                    binding?.run {
                        titleText.visibility = View.VISIBLE
                        titleText.text = "确定"
                        titleText.setBackgroundColor(resources.getColor(R.color.c36A83A))
                        subtitleText.visibility = View.GONE
                        if (fromType == 1) {
                            // In quick-add mode this fixed colour replaces the resource colour set
                            // just above.
                            titleText.setBackgroundColor(Color.parseColor("#FE5F23"))

                        }
                    }
                }
                2 -> {
                    binding?.run {
                        titleText.visibility = View.GONE
                        subtitleText.text = "确定"
                        subtitleText.visibility = View.VISIBLE
                    }
                }
                else -> {
                    binding?.run {
                        titleText.visibility = View.VISIBLE
                        subtitleText.visibility = View.VISIBLE
                        titleText.text = "加入购物车"
                        subtitleText.text = "直接购买"

                    }
                }
            }
            // Restores full opacity after the sold-out state dimmed the button.
            binding?.subtitleText?.alpha = 1f
        } else {
            // Sold out: only a half-transparent subtitleText with the sold-out text is left.
            binding?.run {
                titleText.visibility = View.GONE
                subtitleText.visibility = View.VISIBLE
                subtitleText.alpha = 0.5f
                subtitleText.text = "已售罄"
            }
        }
    }

    /**
     * Joins the spec values, each followed by a space, then the quantity and unit. Values "Red"
     * and "L" with 2 "pcs" give "Red L * 2pcs", and no values give "2pcs". It also writes the spec
     * line, and callers store the result in sku.attr.
     */
    fun updateAttrText(data: SkuSpecData?): String {
        var attr = ""
        data?.let {

            data?.skuAttrVOList?.forEach {
                //规格值
                attr = "$attr${it.attrValue} "
            }
            if (attr.isEmpty()) {
                attr = "$attr${data.number}${data.salesUomId}"
            } else {
                attr = "$attr* ${data.number}${data.salesUomId}"
            }

            binding?.originalPriceText?.text = resources.getString(R.string.specification) + attr

        }
        return attr
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The current SKU, possibly null, goes to the host with code 4.
        if (notifyOnDismiss) {
            activityViewModel.contentState.postValue(SpecSelectData(4, adapter?.sku))
        }
    }

    /**
     * 如果所有选中的属性只能唯一对应一个sku,并且还有可选属性没有被选中,则也认为可以确认
     */
    fun isSelectionIncomplete(): Boolean {
        // An unselected attribute with any enabled value returns false at once, since this return
        // leaves the whole function. Null attrLists, or a full selection, gives true.
        adapter?.attrLists?.forEachIndexed { i, list ->
            if (adapter?.selectedAttrs?.containsKey(i) != true) {
                if (list.any { it.isEnable }) {
                    return false
                }
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // While the binder reports onLayout, taps on the dimmed area do not close the dialog;
        // onHide turns them back on.
        TouchInterceptBinder(view).bind(object : TouchInterceptBinder.Listener {
            override fun onLayout() {
                binding?.interceptLayout?.isEnabled = false
            }

            override fun onHide() {
                binding?.interceptLayout?.isEnabled = true
                val sku = adapter?.sku
                if (adapter != null && sku != null) {
                    val holder = binding?.recyclerView?.findViewHolderForAdapterPosition(adapter!!.itemCount - 1)
                    if (holder != null && holder is SpecAdapter.SkuInfoHolder) {
                        // Empty or non-numeric input counts as the SKU's maxSalesNum.
                        val inputNum = holder.binding.banner.text.toString().toIntOrNull() ?: sku.maxSalesNum

                        if (inputNum != (adapter?.sku?.number ?: 0)) {
                            var usedIn = inputNum
                            //如果输入数量小于起订量，按起订量算
                            val minOrderQty = adapter?.sku?.salesMinOrderQty ?: 0
                            // With a minimum of 5 and a maximum of 20, an input of 3 becomes 5 and
                            // 50 becomes 20. The maximum is applied last, so it wins when it is
                            // below the minimum.
                            if (usedIn < minOrderQty) {
                                usedIn = minOrderQty
                            }

                            usedIn = min(usedIn, adapter?.sku?.maxSalesNum ?: 0)

                            //只有输入数量改变时，才尝试改变数量并刷新后面的文本
                            adapter?.sku?.updateNumberValue(usedIn)
                            updatePriceViews(adapter?.sku)
                            adapter?.sku?.attr = updateAttrText(adapter?.sku)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
        // Runs on the IO dispatcher in the dialog's view model scope, so it is cancelled when that
        // view model is cleared.
        if (selectedPosition.isNotEmpty()) {
            // 按 skuCode 加载规格信息
            fragmentViewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { GetSpecCoroutine(fragmentViewModel, selectedPosition).run() }
        }
        // Draws the buttons from whatever detail is already loaded; the observer then handles
        // later updates.
        updateActionButtons(activityViewModel.goodsDetail.value)
        activityViewModel.goodsDetail.observe(viewLifecycleOwner, CallbackObserver(this, 4))
    }

}
