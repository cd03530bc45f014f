/*
 * Lists orders for invoicing, each in an ItemMakeoutInvoiceParentBinding row with a nested goods
 * list. Each bind sets the price and labels by displayMode and applies the expand state. It then
 * wires click and check listeners built from the order, the position or the holder. Next it fills
 * the child MakeOutGoodsAdapter from localOrderDetailVos, and it hides the expand control when an
 * order has one detail or none. updateExpandState rebuilds localOrderDetailVos from
 * orderDetailVOS, so it must run before that list is given to the child adapter.
 */
package app.invoice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.PriceFormatter
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.coupon.CheckedChangeListener
import app.databinding.ItemMakeoutInvoiceParentBinding
import app.detail.ListItemClickListener
import app.home.main.HomeItemClickListener
import app.home.main.RecommendClickListener
import app.observer.ViewTextHelper
import com.melroto.mro.R
import com.melroto.mro.data.OrderInfo
import strings.AppStrings

class MakeOutOrderAdapter : BaseListAdapter() {
    /**
     * Mode 2 shows invoiceAmount, and any other mode shows allowInvoiceAmount. Only mode 1 keeps
     * the check box and the "可开票金额：" label; 1 is the default.
     */
    var displayMode: Int = 1
    @JvmField
    var orders: MutableList<OrderInfo> = ArrayList()
    @JvmField
    var listener: OrderActionListener? = null

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMakeoutInvoiceParentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Each holder gets its own goods adapter once, at creation. Later binds only swap its
        // data, so productList must keep this adapter.
        val vh = MakeOutOrderViewHolder(binding)
        val childAdapter = MakeOutGoodsAdapter()
        vh.binding.productList.setAdapter(childAdapter)
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MakeOutOrderViewHolder
        val info = orders[position]
        vh.binding.setOrderInfo(info)

        // The check box made visible here is hidden again by the next block for every mode except
        // 1. For mode 3, say, the price is allowInvoiceAmount, the label is "开票金额：" and the box is
        // gone.
        if (displayMode == 2) {
            BindingAdapters.setPriceWithFlags(
                vh.binding.priceText, PriceFormatter.formatter.format(info.invoiceAmount)
            )
        } else {
            vh.binding.checkBox.visibility = View.VISIBLE
            BindingAdapters.setPriceWithFlags(
                vh.binding.priceText, PriceFormatter.formatter.format(info.allowInvoiceAmount)
            )
        }

        if (displayMode == 1) {
            vh.binding.titleText.text = "可开票金额："
            vh.binding.checkBox.visibility = View.VISIBLE
        } else {
            vh.binding.titleText.text = "开票金额："
            vh.binding.checkBox.visibility = View.GONE
        }

        // This must come before the child adapter receives localOrderDetailVos below, because it
        // rewrites that list.
        updateExpandState(info, vh)
        vh.binding
            .actionLayout.setOnClickListener(
                ListItemClickListener(
                    info, this, holder, 4
                )
            )
        val orderNoFormat = AppStrings.get(
            R.string.invoice_order_no_format,
            "BaseApplication.getAppli\u2026String(R.string.order_no)"
        )
        // The order number is formatted into the invoice_order_no_format resource text and shown
        // in statusText.
        ViewTextHelper.setFormattedText(
            arrayOf<Any?>(info.orderNo), 1, orderNoFormat, "format(format, *args)", vh.binding.statusText
        )
        vh.binding.statusText.setOnClickListener(
            HomeItemClickListener(
                info, position, 4
            )
        )
        vh.binding.rightIcon.setOnClickListener(
            RecommendClickListener(
                info, position, 3
            )
        )
        vh.binding.checkBox.setOnCheckedChangeListener(
            CheckedChangeListener(
                info, this, 2
            )
        )

        // The child gets the same list object that updateExpandState just filled, and
        // notifyDataSetChanged redraws the goods rows.
        val adapter = vh.binding.productList.getAdapter() as MakeOutGoodsAdapter
        adapter.goods = info.localOrderDetailVos
        adapter.notifyDataSetChanged()

        // With one detail or none, the collapsed view already shows everything, so the expand
        // control only appears for two or more details.
        if (info.orderDetailVOS.size <= 1) {
            vh.binding.actionLayout.setVisibility(View.GONE)
        } else {
            vh.binding.actionLayout.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Switches a row between showing all details and only the first, by rewriting
     * localOrderDetailVos in place, and sets the label and arrow to match expand. For example,
     * four details collapsed leaves detail 0 in the local list and puts 4 into the label format.
     */
    fun updateExpandState(
        info: OrderInfo, holder: MakeOutOrderViewHolder
    ) {
        if (info.expand) {
            holder.binding.dateText.setText(R.string.invoice_collapse)
            holder.binding.leftIcon.setBackgroundResource(R.drawable.ic_arrow_up_small)
            info.localOrderDetailVos.clear()
            info.localOrderDetailVos.addAll(info.orderDetailVOS)
        } else {
            holder.binding.dateText.text =
                String.format(
                    AppStrings.get(
                        R.string.invoice_amount_format,
                        "BaseApplication.getAppli\u2026ake_out_invoice_look_all)"
                    ),
                    info.orderDetailVOS.size
                )
            // With no details, the label is still formatted with 0, but localOrderDetailVos and
            // the arrow are left untouched.
            if (info.orderDetailVOS.size > 0) {
                info.localOrderDetailVos.clear()
                info.localOrderDetailVos.add(info.orderDetailVOS[0])
                holder.binding.leftIcon.setBackgroundResource(R.drawable.ic_arrow_down_small)
            }
        }
    }

    /**
     * Argument-free callback type held by the adapter's listener field.
     */
    interface OrderActionListener {
        fun onAction()
    }
}
