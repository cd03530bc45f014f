/*
 * Builds the settlement screen as one list whose rows all read the shared result field. An address
 * row sits at position 0, followed by one row per shop order or, when the combo list is non-empty,
 * one row per combo group, then a totals row and a notice row at the end. getItemViewType chooses
 * the kind from the position, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it from result. Taps go either to callback or to click-listener classes
 * built with this adapter and a code. Callers must replace result and then refresh the adapter,
 * because nothing here observes it.
 */
package app.buy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.PriceFormatter
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.category2.MultiClickListener
import app.click2.ClickDispatcher
import app.databinding.AddressDetailBinding
import app.databinding.ContainerTitleBinding
import app.databinding.PreOrderBinding
import app.databinding.ItemSettlementComposeStoreBinding
import app.databinding.ItemSettlementTotalBinding
import app.detail.ColorUtil
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.CouponInfo
import com.melroto.mro.data.PreOrderVO
import com.melroto.mro.data.SettlementResultData
import kotlin.jvm.internal.Ref

class SettlementAdapter : BaseListAdapter() {
    /**
     * Picks the notice title: 1 shows warn_notice and 2 shows pay_notice; any other value leaves
     * the title as the layout or a recycled row had it.
     */
    @JvmField
    var mode = 1
    /**
     * The single source for every row: a fresh SettlementResultData until a caller assigns one,
     * and read afresh at every bind.
     */
    @JvmField
    var result = SettlementResultData()
    /**
     * Receives coupon, remark and shop-transport taps from bound rows; while null, those taps do
     * nothing.
     */
    @JvmField
    var callback: SettlementCallback? = null

    //共享Recycled
    val recycledViewPool = RecyclerView.RecycledViewPool()

    //地址详情
    private val ADDRESS = 0

    //店铺详情
    private val ITEM = 1

    //提示
    private val NOTICE = 2

    //footer
    private val FOOTER = 3

    //组合套餐
    private val COMPOSE = 4

    /**
     * Maps positions using the same layout that getItemCount counts. Example with two shop orders
     * and no combos: 0 is the address, 1 and 2 are items, 3 is the footer and 4 is the notice.
     */
    override fun getItemViewType(position: Int): Int {
        //传递的数据列表如果为空，返回基本的地址商品和footer
        if (result.preOrderComposeGoodsVOS.isNullOrEmpty()) {
            return when (position) {
                0 -> ADDRESS
                result.preOrderVOList.size + 1 -> FOOTER
                result.preOrderVOList.size + 2 -> NOTICE
                else -> ITEM
            }
        }
        // With combo groups, the shop-order list is ignored for positions: three groups give 0 for
        // the address, 1 to 3 for combo rows, 4 for the footer and 5 for the notice.
        return when (position) {
            0 -> ADDRESS
            result.preOrderComposeGoodsVOS.size + 1 -> FOOTER
            result.preOrderComposeGoodsVOS.size + 2 -> NOTICE
            else -> COMPOSE
        }
    }

    /**
     * Always three fixed rows (address, footer, notice) plus the rows of whichever list drives the
     * layout; combos win when non-empty.
     */
    override fun getItemCount(): Int {
        if (result.preOrderComposeGoodsVOS.isNullOrEmpty()) {
            if (result.preOrderVOList.size > 0)
                return 3 + result.preOrderVOList.size//地址、footer、notice
        } else {
            return 3 + result.preOrderComposeGoodsVOS.size
        }
        // With both lists empty, positions 0, 1 and 2 become address, footer and notice, because
        // size + 1 and size + 2 then equal 1 and 2.
        return 3
    }

    /**
     * Any type other than the three fixed ones falls to the else branch, where only COMPOSE gets
     * the combo holder and every other type gets the shop-order holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ADDRESS -> {
                AddressViewHolder(
                    AddressDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            NOTICE -> {
                NoticeViewHolder(
                    ContainerTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            FOOTER -> {
                SkuBindingHolder(
                    ItemSettlementTotalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                if (viewType == COMPOSE) {
                    ComposeGoodsViewHolder(
                        ItemSettlementComposeStoreBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                } else {
                    SkuSecondaryHolder(
                        PreOrderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }

    }

    /**
     * Dispatches on the holder class rather than on the position, so each list branch computes its
     * own index as position - 1 to skip the address row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is AddressViewHolder) {
            //收货信息
            holder.binding.address = result.ucCustomerAddressDTO
            // A null address shows mAddressContainer instead of mRoot. Clicks in both states go to
            // address management (request 1001).
            if (result.ucCustomerAddressDTO == null) {
                holder.binding.mAddressContainer.visibility = View.VISIBLE
                holder.binding.mContentLayout.visibility = View.GONE
            } else {
                holder.binding.mAddressContainer.visibility = View.GONE
                holder.binding.mContentLayout.visibility = View.VISIBLE
            }
            holder.itemView.setOnClickListener {
                SettlementClickListener(this, 0).onClick(it)
            }
        } else if (holder is NoticeViewHolder) {
            //下单须知
            when (mode) {
                1 -> holder.binding.titleView.setText(R.string.warn_notice)
                2 -> holder.binding.titleView.setText(R.string.pay_notice)
            }
            // This row is the pay-type row (item_settlement_paytype): it opens the pay-type sheet.
            holder.binding.container.setOnClickListener {
                ClickDispatcher(this, 25).onClick(it)
            }
        } else if (holder is SkuBindingHolder) {
            //结算信息
            // Rows by the labels bound beside them: header coupons, body gold, footer wallet.
            holder.binding.footerLayout.setOnClickListener {
                FreightInfoClickListener(this, 0).onClick(it)
            }
            holder.binding.bodyLayout.setOnClickListener {
                SettlementClickListener(this, 1).onClick(it)
            }
            holder.binding.headerLayout.setOnClickListener {
                // Passes the new coupon list with position - 1 as the index; for the footer row
                // that equals the number of shop rows, for example 2 with two shops.
                callback?.onCouponsSelected(result.newCouponList, position - 1)
            }
            // The grey colour is reset first because a recycled holder may still carry the light
            // grey of the no-coupon case.
            ColorUtil.setTextColorRes(
                R.color.TextColorGrey,
                holder.binding.tvCouponPrice
            )
            // There are three states: a positive coupon price shows the amount with originalPrice;
            // otherwise the row shows the count of usable coupons, or the cannot-use text in light
            // grey when none is usable.
            if (result.couponPrice > 0f) {
                BindingAdapters.setPriceText(holder.binding.tvCouponPrice, result.couponPrice, 1f)
                holder.binding.originalPrice.visibility = View.VISIBLE
            } else {
                if (result.hadUsableCoupon) {
                    holder.binding.tvCouponPrice.text = String.format(
                        BaseApplication.getInstance().getString(R.string.usable_coupon_num),
                        result.usableCouponNum
                    )
                    holder.binding.originalPrice.visibility = View.GONE
                } else {
                    holder.binding.tvCouponPrice.text =
                        BaseApplication.getInstance().getString(R.string.cannot_coupon_use)
                    ColorUtil.setTextColorRes(
                        R.color.GreyLight,
                        holder.binding.tvCouponPrice
                    )
                    holder.binding.originalPrice.visibility = View.GONE
                }
            }
            ColorUtil.setTextColorRes(
                R.color.TextColorGrey,
                holder.binding.tvWallet
            )
            // An applied wallet shows its amount with discountLabel. Otherwise a positive balance
            // shows as an amount available with warrantyLabel, and a zero balance shows the
            // no-wallet text in light grey.
            if (result.hadUsableWallet) {
                BindingAdapters.setPriceText(
                    holder.binding.tvWallet,
                    result.curWalletCount,
                    1f
                )
                ColorUtil.setTextColorRes(
                    R.color.TextColorGrey,
                    holder.binding.tvWallet
                )
                holder.binding.discountLabel.visibility = View.VISIBLE
                holder.binding.warrantyLabel.visibility = View.GONE
            } else {
                holder.binding.discountLabel.visibility = View.INVISIBLE
                if (result.curWalletCount > 0f) {
                    holder.binding.tvWallet.text =
                        PriceFormatter.formatAmount("${PriceFormatter.formatPrice(result.curWalletCount)}") + "元可用"
                    ColorUtil.setTextColorRes(
                        R.color.TextColorGrey,
                        holder.binding.tvWallet
                    )
                    holder.binding.warrantyLabel.visibility = View.VISIBLE

                } else {
                    holder.binding.warrantyLabel.visibility = View.GONE
                    holder.binding.tvWallet.text =
                        BaseApplication.getInstance().getString(R.string.no_wallet_can_use)
                    ColorUtil.setTextColorRes(
                        R.color.GreyLight,
                        holder.binding.tvWallet
                    )

                }
            }
            // The gold row follows the same three states as the wallet, using goldDeduction,
            // currentAvailableGold, priceLabel and deliveryLabel; its empty case reuses the
            // no-wallet string.
            if (result.hasUsableGold) {
                BindingAdapters.setPriceText(
                    holder.binding.tvGold,
                    result.goldDeduction,
                    1f
                )
                ColorUtil.setTextColorRes(
                    R.color.TextColorGrey,
                    holder.binding.tvGold
                )
                holder.binding.priceLabel.visibility = View.VISIBLE
                holder.binding.deliveryLabel.visibility = View.GONE
            } else {
                holder.binding.priceLabel.visibility = View.GONE
                if (result.currentAvailableGold > 0f) {
                    holder.binding.tvGold.text =
                        PriceFormatter.formatAmount("${PriceFormatter.formatPrice(result.currentAvailableGold)}") + "个可用"
                    ColorUtil.setTextColorRes(
                        R.color.TextColorGrey,
                        holder.binding.tvGold
                    )
                    holder.binding.deliveryLabel.visibility = View.VISIBLE
                } else {
                    holder.binding.deliveryLabel.visibility = View.GONE
                    holder.binding.tvGold.text =
                        BaseApplication.getInstance().getString(R.string.no_wallet_can_use)
                    ColorUtil.setTextColorRes(
                        R.color.GreyLight,
                        holder.binding.tvGold
                    )
                }
            }
            // Builds the rebate text from whichever amounts are positive and joins the two with a
            // plus: gold 20 and red packet 5 give the gold part, then +, then the red-packet part.
            // Floats print with a decimal, so 20 appears as 20.0.
            var message = ""
            if (result.expectRebateTotalGold > 0f) {
                message += "${result.expectRebateTotalGold}个金币"
            }
            if (result.expectRebateTotalRedPacket > 0f) {
                if (message.isEmpty()) {
                    message += "${result.expectRebateTotalRedPacket}元红包"
                } else {
                    message += "+${result.expectRebateTotalRedPacket}元红包"
                }
            }
            // An empty message means no rebate: the fixed no-rebate text in light grey, with
            // sellerName hidden. Otherwise the message shows in orange, with rebateDirections
            // shown in reviewCount only when present.
            holder.binding.ratingLabel.text = if (message.isEmpty()) {
                holder.binding.sellerName.visibility = View.GONE
                "本单无返利"
            } else {
                holder.binding.sellerName.visibility = View.VISIBLE
                if (result.rebateDirections.isNullOrEmpty()) {
                    holder.binding.reviewCount.visibility = View.GONE
                } else {
                    holder.binding.reviewCount.text = result.rebateDirections
                    holder.binding.reviewCount.visibility = View.VISIBLE
                }
                message
            }
            holder.binding.ratingLabel.setTextColor(
                holder.binding.root.context.resources.getColor(
                    if (message.isEmpty()) R.color.GreyLight else R.color.OrangePrice
                )
            )
            holder.binding.iconView.setOnClickListener {
                FreightInfoClickListener(this, 1).onClick(it)
            }
            // A freight of exactly zero means free shipping and hides the freight info icon; any
            // other value, even a tiny one, is printed as a price in red.
            if (result.freightPrice == 0f) {
                holder.binding.iconView.visibility = View.GONE
                holder.binding.tvFreight.text =
                    BaseApplication.getInstance().getString(R.string.global_free_shipping)
                ColorUtil.setTextColorRes(
                    R.color.SalePrice,
                    holder.binding.tvFreight
                )
            } else {
                holder.binding.iconView.visibility = View.VISIBLE
                BindingAdapters.setPriceText(
                    holder.binding.tvFreight,
                    result.freightPrice,
                    1f
                )
                ColorUtil.setTextColorRes(
                    R.color.RedPrice,
                    holder.binding.tvFreight
                )
            }
            BindingAdapters.setPriceText(
                holder.binding.tvTotalPrice,
                result.productTotalPrice,
                1f
            )
            // Counts units, not lines: two shops holding SKUs with num 1 and 3, and num 2, give 6.
            // It always walks preOrderVOList, even when combo rows drive the layout.
            var size = 0
            result.preOrderVOList.forEach {
                it.buyItemSkuVOList.forEach {
                    size += it.num
                }
            }
            holder.binding.titleText.text = String.format(
                BaseApplication.getInstance().getString(R.string.all_product_size),
                size
            )
            //实付款
            val deductionTotal =
                if (result.hadUsableWallet) {
                    // Only one deduction is subtracted: the wallet amount when usable, else the
                    // gold deduction, else nothing.
                    result.curWalletCount
                } else {
                    if (result.hasUsableGold) {
                        result.goldDeduction
                    } else {
                        0f
                    }
                }

            // Works in hundredths and then divides back: userPayPrice 100, couponPrice 10 and
            // wallet 5 give (10000 - 1000 - 500) / 100 = 85.
            val finalUserPsyPrice =
                (result.userPayPrice * 100f
                    - result.couponPrice * 100f
                    - deductionTotal * 100) / 100f

            // Any result below one hundredth, including zero or a negative value, is shown as
            // 0.01.
            BindingAdapters.setPriceText(
                holder.binding.tvUserPay,
                if (finalUserPsyPrice == 0f || finalUserPsyPrice < 0.01f) {
                    0.01f
                } else {
                    finalUserPsyPrice
                },
                1f
            )

        } else if (holder is SkuSecondaryHolder) {
            // position - 1 skips the address row, so shop order 0 sits at position 1.
            var preOrder = result.preOrderVOList[position - 1]
            holder.binding.preOrder = preOrder
            // iconView is the shop's freight icon (shown with a freight price): the shop's freight detail.
            holder.binding.iconView.setOnClickListener {
                MultiClickListener(Ref.ObjectRef<PreOrderVO>().apply { element = preOrder }, this, 14).onClick(it)
            }
            // Applies the same free-shipping rule as the footer, this time to the shop's own
            // freight price.
            if (preOrder.freightPrice == 0f) {
                holder.binding.iconView.visibility = View.GONE
                holder.binding.tvFreightPrice.text =
                    BaseApplication.getInstance().getString(R.string.global_free_shipping)
                ColorUtil.setTextColorRes(
                    R.color.SalePrice,
                    holder.binding.tvFreightPrice
                )
            } else {
                holder.binding.iconView.visibility = View.VISIBLE
                BindingAdapters.setPriceText(holder.binding.tvFreightPrice, preOrder.freightPrice, 1f)
                ColorUtil.setTextColorRes(
                    R.color.RedPrice,
                    holder.binding.tvFreightPrice
                )
            }
            when {
                // Only orders for which isDaMaoStore() is true show the freight reminder, which is
                // blank when null; other orders hide dateView, so a recycled row does not keep it.
                preOrder.isDaMaoStore() -> {
                    holder.binding.dateView.visibility = View.VISIBLE
                    holder.binding.dateView.text = preOrder.freightReminder ?: ""
                }
                else -> {
                    holder.binding.dateView.visibility = View.GONE
                }
            }
            holder.binding.countView.text = preOrder.buyerRemark

            // Reports the shop index as position - 1, matching the index into preOrderVOList.
            holder.binding.headerLayout.setOnClickListener {
                callback?.onRemarkClick(preOrder, position - 1)
            }
            // This second assignment decides what countView finally shows: the remark, or empty
            // text when the remark is null or empty.
            if (!preOrder.buyerRemark.isNullOrEmpty()) {
                holder.binding.countView.text = preOrder.buyerRemark
            } else {
                holder.binding.countView.text = ""
            }

            BindingAdapters.setPriceText(holder.binding.tvUserPay, preOrder.userPayPrice, 1f)
            // bodyLayout is the transport row of self-run shops; the sheet's choice is written to transportTypeView.
            holder.binding.bodyLayout.setOnClickListener {
                callback?.onShopAction(position - 1, preOrder, 0, holder.binding.transportTypeView)
            }

            // The transport row shows only when shopType equals the string "1"; any other value,
            // null included, hides it.
            if (preOrder.shopType == "1") {
                holder.binding.bodyLayout.visibility = View.VISIBLE
            } else {
                holder.binding.bodyLayout.visibility = View.GONE
            }
            // A new SkuLabelAdapter is built at each bind, while all shop rows share
            // recycledViewPool, so the inner lists reuse each other's item views.
            val skuLabelAdapter = SkuLabelAdapter()
            skuLabelAdapter.items = preOrder.buyItemSkuVOList
            skuLabelAdapter.notifyDataSetChanged()
            holder.binding.itemList.setRecycledViewPool(recycledViewPool)
            holder.binding.itemList.adapter = skuLabelAdapter
        } else if (holder is ComposeGoodsViewHolder) {
            // Combo rows index preOrderComposeGoodsVOS the same way, as position - 1.
            val preOrder = result.preOrderComposeGoodsVOS[position - 1]
            holder.binding.preOrder = preOrder
            // Reuses the adapter that the holder created and attached once, so only its items
            // change here.
            val skuListAdapter = holder.skuAdapter
            skuListAdapter.items = preOrder.preComposeDetailVOS
            skuListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Of these methods, only onCouponsSelected, onRemarkClick and onShopAction are called in this
     * adapter.
     */
    interface SettlementCallback {
        fun onAddressClick()
        fun onCouponsSelected(coupons: List<CouponInfo>, index: Int = 0)
        fun onRemarkClick(preOrder: PreOrderVO, shopIndex: Int)
        fun onShopAction(shopIndex: Int, preOrder: PreOrderVO, type: Int, view: TextView)
        fun onGoldClick()
        fun onWalletClick()
    }

}
