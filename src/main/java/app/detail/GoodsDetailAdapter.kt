/*
 * Adapter for a goods detail page: position 0 is a header with the image banner, prices,
 * promotions, coupons and the delivery address, position 1 is a recommendation and shop block, and
 * each later position shows one full-width detail image. Nothing appears until goodsDetail is set,
 * and the other public fields are read only when rows are bound, so a caller assigns them and then
 * notifies the adapter. lifecycleOwner has to be set before the header holder is created, because
 * the banner registers against it. Clicks go to listener objects that get a holder or data object
 * plus an integer code.
 */
package app.detail

import account2.AccountUtil
import app.home.main.AnalyticsTracker
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.category2.MultiClickListener
import app.click.ActionClickListener
import app.click.TargetClickListener
import app.click.ViewClickRouter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import com.melroto.mro.R
import com.melroto.mro.app.detail.ComposeGoodsItem
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.SaleArea
import com.melroto.mro.app.search.SearchCouponProductActivity
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.CouponInfo
import com.melroto.mro.data.GoodDetailCouponListResult
import com.melroto.mro.data.GoodsDetail
import com.melroto.mro.data.ImageData
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.RecommendedSpusAggData
import com.melroto.mro.data.ShopInfoData
import com.melroto.mro.data.SkuActivityBean
import app.databinding.ItemDetailTopItemBinding
import app.databinding.ShopHomeBinding
import app.databinding.TextItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.permission2.ClickListener
import app.mro.adapter.ProductGridAdapter
import app.widget.ScrollIndicatorListener
import app.ui.DensityUtil

/**
 * detailViewModel is handed to the header holder, which uses it to receive coupons.
 * viewLifecycleStore is the lifecycle that each created countdown view observes.
 */
class GoodsDetailAdapter(
    val detailViewModel: DetailViewModel,
    val actionListener: AttrPanelController,
    val viewLifecycleStore: Lifecycle
) : BaseListAdapter() {

    /**
     * Read only while binding the header. When it is null, the whole address, delivery and freight
     * section is left as it is.
     */
    @JvmField
    var saleArea: SaleArea? = null
    /**
     * When its receiverState is non-null, its state, city and district are shown in place of the
     * sale area's names.
     */
    @JvmField
    var addressInfo: AddressDetailInfo? = null
    @JvmField
    var shopInfo: ShopInfoData? = null
    /**
     * Shown in the recommendation row's header only when shopInfo is also non-null.
     */
    @JvmField
    var composeGoodsItems: List<ComposeGoodsItem>? = null
    /**
     * Given to the banner's lifecycle observer in onCreateViewHolder, so it must be assigned
     * before the first layout pass creates the header.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Points at the brief text view of the most recently created header holder.
     */
    @JvmField
    var stickyTitleView: TextView? = null

    @JvmField
    var goodsDetail: GoodsDetail? = null

    /**
     * Starts as an empty aggregate, so the recommendation row has no products until a filled
     * instance is assigned and the row is rebound.
     */
    @JvmField
    var recommendedSpus = RecommendedSpusAggData()

    /**
     * Returns 0 while goodsDetail is null. Otherwise there is always a header and a recommendation
     * row. For example, three detail images give 5 items: header, recommendation, then images at
     * positions 2 to 4.
     */
    override fun getItemCount(): Int {
        val detail = goodsDetail ?: return 0
        //没有图片也要展示头部和底部
        return 2 + detail.detailImageVOList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = goodsDetail ?: return
        when (holder) {
            is ImageViewHolder -> {
                // Image rows start at adapter position 2, so subtracting 2 gives the index into
                // detailImageVOList.
                val item = detail.detailImageVOList[position - 2]
                // A missing or non-positive size falls back to 100 on that side, so the division
                // below never divides by zero and an image with no size becomes square.
                val width = if (item.imageWidth > 0) item.imageWidth else 100
                val height = if (item.imageHeight > 0) item.imageHeight else 100
                // Keeps the image's aspect ratio at full screen width. For example, an 800x1200
                // image on a 1080 px screen gives 1080*1200/800 = 1620 px. Integer division
                // truncates any remainder.
                val newHeight = DensityUtil.getScreenWidth() * height / width
                holder.binding.root.layoutParams.height = newHeight
                holder.binding.text = item.path
                // The listener receives the index within detailImageVOList, not the adapter
                // position.
                holder.binding.root.setOnClickListener(
                    ItemClickListener(
                        item,
                        detail,
                        holder,
                        position - 2,
                        0
                    )
                )
            }

            is TopViewHolder -> {
                val binding = holder.binding
                binding.goodsDetail = detail
                // This is the live coupon holder. Only its current value is read during this bind,
                // and the same holder is passed on to the click listeners.
                val coupons = detailViewModel.coupons
                val hasPrice = detail.skuPriceModuleVO != null
                var hasActive = false
                // Only theme type 15 restyles the promotion area. Any entry of that type sets
                // hasActive, which then decides the reminder, the colours and the discount text.
                detail.skuDetailThemeList?.forEach {
                    when (it.themeType) {
                        15 -> {
                            binding.promotionBg.setBackgroundResource(R.drawable.shape_flash_buy_gradient)
                            binding.promotionClick.setOnClickListener(
                                ClickListener(holder, it, 2)
                            )
                            binding.promotionText.setBackgroundResource(R.drawable.shape_ffbe4f_r12)
                            binding.promotionText.setTextColor(Color.WHITE)
                            hasActive = true
                        }
                    }
                }
                //显示提醒
                val showReminder = detail.skuPriceModuleVO?.remindSetting == 1 && !hasActive
                // Prices are white only when a price module exists and no active theme matched. In
                // both other cases they use the secondary text colour.
                val priceColor = if (hasActive || !hasPrice) {
                    BindingAdapters.secondaryTextColor
                } else {
                    Color.WHITE
                }
                binding.run {
                    tvRealPrice.setTextColor(priceColor)
                    vipPriceText.setTextColor(priceColor)
                    priceView.setTextColor(priceColor)

                    // With neither a theme nor a price module, the promotion background falls back
                    // to plain white so the non-white price text stays readable.
                    if (!hasActive && !hasPrice) {
                        promotionBg.setBackgroundColor(Color.WHITE)
                    }
                    //没有价格的规格活动文字就不白色
                    if (hasActive) {
                        discountText.visibility = View.GONE
                    } else if (hasPrice) {
                        discountText.setTextColor(Color.WHITE)
                    }

                    // The countdown, the activity label and the price view are touched only when a
                    // price module exists. Without one, the price view keeps its previous
                    // visibility.
                    detail.skuPriceModuleVO?.let {
                        if (showReminder) {
                            countdownLayout.visibility = View.VISIBLE
                            countdownView.setEndTime(it.endTime)
                        }
                        val label = it.activityLabel
                        if (label.isNullOrEmpty().not()) {
                            promotionText.visibility = View.VISIBLE
                            promotionText.text = it.activityLabel
                        }
                        priceView.setPrice(detail.price)
                        priceView.visibility = View.VISIBLE
                    }
                    // INVISIBLE rather than GONE keeps the VIP price's space in the layout for
                    // guests.
                    if (AccountUtil.isAuthenticated(null, false)) {
                        vipPriceText.visibility = View.VISIBLE
                    } else {
                        vipPriceText.visibility = View.INVISIBLE
                    }

                    val fixedImages = detail.mainImageVOList
                    val attrs = detail.attrList
                    // With no main images the placeholder is shown and the banner keeps whatever
                    // data it already had.
                    if (fixedImages.isEmpty()) {
                        emptyImageView.visibility = View.VISIBLE
                    } else {
                        // pageCount is set before the indicator update, so the first render reads
                        // "1/N", for example "1/4".
                        holder.pageCount = fixedImages.size
                        holder.updatePageIndicator(1)
                        //更新轮播图片
                        holder.bannerAdapter.setDatas(fixedImages)
                        holder.bannerAdapter.notifyDataSetChanged()
                        // The banner jumps without animation to item 1 only when there is more
                        // than one image.
                        if (fixedImages.size > 1) {
                            banner.setCurrentItem(1, false)
                        }
                    }
                    skuBriefText.text = detail.skuBrief
                    //sku包含数量
                    val count = root.context.getString(
                        R.string.st_117,
                        detail.skuCount
                    )
                    skuCountText.text = count

                    //商品规格
                    val attr =
                        detail.attrList.foldIndexed(StringBuilder()) { index, builder, goodsAttr ->
                            builder.append(goodsAttr.attrName).append("：")
                                .append(goodsAttr.attrValue)
                            if (index < detail.attrList.size - 1) {
                                builder.append("，")
                            }
                            return@foldIndexed builder
                        }.toString()
                    attrText.text = attr
                    attrLayout.setOnClickListener(
                        ActionClickListener(
                            attrs,
                            7
                        )
                    )
                    banner.setOnBannerListener(BannerClickListener(fixedImages, holder, 0))
                    // The outer activity block is shown if either list has entries. Each inner
                    // list is then shown or hidden on its own.
                    val showActivity =
                        detail.skuActivityList.isNullOrEmpty().not() ||
                                detail.skuDetailActivityList.isNullOrEmpty().not()
                    activityLayout.visibility = if (showActivity) View.VISIBLE else View.GONE
                    if (detail.skuActivityList.isNullOrEmpty()) {
                        skuActivityLayout.visibility = View.GONE
                    } else {
                        skuActivityLayout.visibility = View.VISIBLE
                        // Reuses the adapter created once per holder and only swaps its list
                        // before a full refresh.
                        val adapter = holder.skuAdapter
                        adapter.promotionList = detail.skuActivityList
                        adapter.notifyDataSetChanged()
                    }
                    if (detail.skuDetailActivityList.isNullOrEmpty()) {
                        detailActivityLayout.visibility = View.GONE
                    } else {
                        detailActivityLayout.visibility = View.VISIBLE
                        val adapter = holder.detailSkuAdapter
                        adapter.promotionList = detail.skuDetailActivityList
                        adapter.notifyDataSetChanged()
                    }

                    // Both the cart and buy buttons receive the holder, the detail and the live
                    // coupon holder, each with code 0.
                    cartView.setOnClickListener(
                        ClickDispatcher(
                            holder,
                            detail,
                            coupons,
                            0
                        )
                    )
                    buyView.setOnClickListener(
                        CartItemClickListener(
                            holder,
                            detail,
                            coupons,
                            0
                        )
                    )
                    collectView.skuCode = detail.skuCode

                    //标签
                    val couponList = coupons.value?.couponValues ?: emptyList()
                    // The coupon row is expanded to 36dp only for a logged-in user with coupons.
                    // Otherwise it is made invisible and squeezed to a height of 1 px, yet it
                    // still gets the (possibly empty) list.
                    if (AccountUtil.isAuthenticated() && couponList.isNotEmpty()) {
                        couponLayout.visibility = View.VISIBLE
                        val params = couponLayout.layoutParams
                        params.height = DensityUtil.dp2px(36)
                        couponView.setDataLabelList(couponList)
                    } else {
                        couponLayout.visibility = View.INVISIBLE
                        val params = couponLayout.layoutParams
                        params.height = 1
                        couponView.setDataLabelList(couponList)
                    }
                    binding.couponView.setOnClickListener(ListItemClickListener(holder,
                        detail, coupons, 0))
                    skuLabelView.setDataLabelList(detail.skuLabelList)
                    skuLabelView.setOnShowListener(
                        GoodsLabelClickListener(
                            holder,
                            detail,
                        )
                    )

                    // Local copies let the nullable fields be smart-cast inside the block.
                    val area = saleArea
                    val address = addressInfo
                    if (area != null) {
                        // Uses the receiver address if it has a state, otherwise the sale area's
                        // names, joined with the holder's single-space separator. For example,
                        // state A, city B and district C give "A B C". A null city or district
                        // becomes the text "null".
                        val text = address?.receiverState?.let {
                            "$it${holder.separator}" +
                                    "${address.receiverCity}${holder.separator}" +
                                    "${address.receiverDistrict}"
                        } ?: ("${area.provinceName}${holder.separator}" +
                                "${area.cityName}${holder.separator}" +
                                area.districtName)
                        binding.addressText.text = text
                        // A limited-sale area shows a fixed notice in the secondary colour and
                        // hides freight, so the delivery and freight branches below are skipped.
                        if (area.isLimitSale) {
                            binding.deliveryText.setText(R.string.st_297)
                            binding.deliveryText.setTextColor(BindingAdapters.secondaryTextColor)
                            binding.freightLayout.visibility = View.GONE
                        } else {
                            // An empty delivery text shows a default string in grey. A non-empty
                            // one is shown as given, in green.
                            val delivery = area.deliveryTimesContent
                            if (delivery.isNullOrEmpty()) {
                                binding.deliveryText.setText(R.string.st_249)
                                binding.deliveryText.setTextColor(
                                    binding.root.context.resources.getColor(R.color.color_3c3c43)
                                )
                            } else {
                                binding.deliveryText.text = area.deliveryTimesContent
                                binding.deliveryText.setTextColor(
                                    binding.root.context.resources.getColor(R.color.color_48ba42)
                                )
                            }
                            val freight = area.freightRuleContent
                            if (freight.isNullOrEmpty()) {
                                binding.freightLayout.visibility = View.GONE
                            } else {
                                binding.freightLayout.visibility = View.VISIBLE
                                binding.freightText.text = area.freightRuleContent
                            }
                        }
                    }
                    favoriteView.setOnClickListener(TargetClickListener(this@GoodsDetailAdapter, 5))
                    imageLongClickView.setOnLongClickListener(
                        LongClickListener(detail, 0)
                    )
                    // The SKU count link is clickable only when there is more than one SKU. With
                    // one SKU or fewer it is hidden.
                    if (detail.skuCount > 1) {
                        skuCountText.setOnClickListener(ActionClickListener(this@GoodsDetailAdapter, 6))
                    } else {
                        skuCountText.visibility = View.GONE
                    }

                    shopView.setOnClickListener(MultiClickListener(detail, this@GoodsDetailAdapter,1))

                    //活动价格
                    val realPrice = detail.skuPriceModuleVO?.activityAmount ?: detail.price
                    tvRealPrice.updatePrice(realPrice, true, false)
                }
            }


            is RecommendViewHolder -> {
                // Local copies taken at bind time, so later field changes need a rebind to show.
                val shopInfo = shopInfo //店铺信息
                val composeItems = composeGoodsItems //凑单链接
                val goodsCode = detail.skuCode
                var type = 0 //推荐类型不同标题会不同
                holder.recommendData = recommendedSpus
                var recommendList = recommendedSpus.accessories //推荐商品
                // Picks one list by priority: accessories (type 0), then shop hot sale (type 1),
                // then similar (type 2). With all three empty, the empty layout is hidden and type
                // stays 0.
                when {
                    //配件推荐
                    holder.recommendData.accessories.isNotEmpty() -> {
                        recommendList = holder.recommendData.accessories
                        type = 0
                    }
                    //店铺热销
                    holder.recommendData.shopHotSale.isNotEmpty() -> {
                        recommendList = holder.recommendData.shopHotSale
                        type = 1
                    }
                    //相似推荐
                    holder.recommendData.rec.isNotEmpty() -> {
                        recommendList = holder.recommendData.rec
                        type = 2
                    }

                    else -> {
                        holder.binding.emptyLayout.visibility = View.GONE
                        type = 0
                    }
                }
                //更新底部推荐
                holder.productAdapter.recommendType = type
                holder.binding.count = type
                val recommendBinding = holder.binding
                // Each tab's visibility depends only on its own list, not on which one was picked
                // above. Any non-empty list makes the empty layout visible again.
                if (holder.recommendData.accessories.isEmpty()) {
                    recommendBinding.topLayout.visibility = View.GONE
                } else {
                    recommendBinding.topLayout.visibility = View.VISIBLE
                    holder.binding.emptyLayout.visibility = View.VISIBLE
                }
                if (holder.recommendData.rec.isEmpty()) {
                    recommendBinding.leftLayout.visibility = View.GONE
                } else {
                    recommendBinding.leftLayout.visibility = View.VISIBLE
                    holder.binding.emptyLayout.visibility = View.VISIBLE

                }
                if (holder.recommendData.shopHotSale.isEmpty()) {
                    recommendBinding.rightLayout.visibility = View.GONE
                } else {
                    recommendBinding.rightLayout.visibility = View.VISIBLE
                    holder.binding.emptyLayout.visibility = View.VISIBLE

                }
                // Action buttons on products are enabled only for type 0.
                holder.productAdapter.showAction = holder.binding.count == 0
                val newList = recommendList
                holder.productAdapter.products = newList
                holder.binding.indicatorView.visibility =
                    if (holder.productAdapter.products.size <= 3) View.GONE else View.VISIBLE
                // A null SKU code is passed on as an empty string.
                holder.productAdapter.pageSource = goodsCode ?: ""

                // The shop banner and the compose header are bound only when shop info exists. The
                // header shows the item count in brackets, for example "(4)" for four items.
                if (shopInfo != null) {
                    holder.binding.shopInfo = shopInfo
                    holder.binding.bannerLayout.setOnClickListener(
                        ActionClickListener(
                            shopInfo,
                            9
                        )
                    )
                    if (composeItems.isNullOrEmpty()) {
                        holder.binding.headerLayout.visibility = View.GONE
                    } else {
                        holder.binding.headerLayout.visibility = View.VISIBLE
                        val content = buildString {
                            append('(')
                            append(composeItems.size)
                            append(')')
                        }
                        holder.binding.moreText.text = content
                        val adapter = holder.composeAdapter
                        adapter.items = composeItems
                        adapter.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    /**
     * View types come from getItemViewType. Creating the header also wires the banner to
     * lifecycleOwner, registers the countdown view on viewLifecycleStore and records
     * stickyTitleView. Any other type throws IllegalStateException.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        return when (viewType) {
            0 -> {
                val binding = ItemDetailTopItemBinding.inflate(inflater, group, false)
                //添加生命周期监听
                binding.banner.addBannerLifecycleObserver(this@GoodsDetailAdapter.lifecycleOwner)
                stickyTitleView = binding.skuBriefText
                viewLifecycleStore.addObserver(binding.countdownView)
                return TopViewHolder(binding, detailViewModel)
            }

            1 -> {
                val binding = ShopHomeBinding.inflate(inflater, group, false)
                return RecommendViewHolder(binding)
            }

            2 -> {
                val binding = TextItemBinding.inflate(inflater, group, false)
                ImageViewHolder(binding)
            }

            else -> error("unknown viewType $viewType")
        }
    }

    /**
     * Position 0 maps to the header, position 1 to the recommendation row, and every later
     * position to an image row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            1 -> 1
            else -> 2
        }
    }

    /**
     * Owns the banner adapter, the two promotion list adapters and the banner page count for one
     * header view, and also opens the discount dialog.
     */
    class TopViewHolder(val binding: ItemDetailTopItemBinding, val detailViewModel: DetailViewModel) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays 1 until a bind with at least one main image sets the real count.
         */
        var pageCount = 1
        val bannerAdapter = ImageBannerAdapter(emptyList())
        val separator = " "

        val skuAdapter = SkuPromotionAdapter(1)
        val detailSkuAdapter = SkuPromotionAdapter(1)

        init {
            //数字轮播
            binding.banner.setAdapter(bannerAdapter)
            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The banner reports a zero-based page, so 1 is added for display. For example,
                // the third of five images shows "3/5".
                override fun onPageSelected(position: Int) {
                    updatePageIndicator(position + 1)
                }

            })
            val linearLayoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            binding.activityList.layoutManager = linearLayoutManager
            binding.activityList.adapter = skuAdapter
            binding.detailActivityList.layoutManager =
                LinearLayoutManager(binding.root.context)
            binding.detailActivityList.adapter = detailSkuAdapter
        }

        fun updatePageIndicator(position: Int) {
            binding.pageIndicator.text = "$position/$pageCount"
        }

        /**
         * Tags every entry of the main list with type 1 and every extra entry with type 2, and
         * marks only the first entry of each list as isFirst. This changes the beans in place. A
         * null or empty list leaves the dialog's matching property unassigned.
         */
        fun showDiscountDialog(
            requireActivity: FragmentActivity, activityList: List<SkuActivityBean>?,
            extraActivityList: List<SkuActivityBean>?,
            couponResult: MutableLiveData<GoodDetailCouponListResult>
        ) {
            val dialog = CouponDialogFragment()
            if (activityList.isNullOrEmpty().not()) {
                var isFirst = true
                activityList?.forEach {
                    it.type = 1
                    it.isFirst = isFirst
                    isFirst = false
                }
                dialog.activities = activityList!!
            }
            if (extraActivityList.isNullOrEmpty().not()) {
                var isFirst = true
                extraActivityList?.forEach {
                    it.type = 2
                    it.isFirst = isFirst
                    isFirst = false
                }
                dialog.extraActivities = extraActivityList!!
            }
            dialog.couponResult = couponResult
            dialog.show(requireActivity.supportFragmentManager, "ProductDiscountDialog")
            // The callback is attached after show() is called on the dialog.
            dialog.couponListener = CouponClickListener(requireActivity,this)
        }

        /**
         * A flag of "1" means the coupon is already held: if the coupon has a code, it opens the
         * coupon's product search and logs the click. Any other flag tries to receive the coupon
         * for a logged-in user.
         */
        class CouponClickListener(private val activity:FragmentActivity,private val owner:TopViewHolder) : CouponReceiveCallback {
            override fun onCouponReceive(it: CouponInfo, pos: Int) {
                if (it.getFlag == "1") {
                    //跳转到去使用
                    if (!it.couponCode.isNullOrEmpty()) {
                        SearchCouponProductActivity.start(activity, it.couponCode, it.templateName)
                        // pos is zero-based, so the logged position is 1-based.
                        AnalyticsTracker.trackClientModuleClick(
                            "商详页优惠券列表",
                            it.templateName,
                            ext1 = "去使用",
                            position = pos + 1,
                            pageName = DetailActivity.pageTitle,
                            ext2 = it.couponCode,
                            contentType = "优惠券"
                        )
                    }
                } else {
                    //领取coupon
                    if (AccountUtil.isAuthenticated(activity, true)) {
                        val viewModel = owner.detailViewModel
                        val templateCode = it.templateCode
                        val taskCode = it.taskCode
                        val skuCode = owner.detailViewModel.materialId
                        // Runs the receive request on the IO dispatcher in the view model's scope,
                        // so it is cancelled when that view model is cleared. The SKU code comes
                        // from the view model's materialId.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            CouponReceiveCoroutine(templateCode, taskCode, viewModel, skuCode).run()
                        }
                    }
                }
            }
        }


        /**
         * Loads each banner image with rounded corner 1. A null ImageData or path is passed as an
         * empty string.
         */
        class ImageBannerAdapter(list: List<ImageData>) :
            BannerImageAdapter<ImageData>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: ImageData?,
                position: Int,
                size: Int
            ) {
                holder?.let {
                    BindingAdapters.loadImage(it.imageView, data?.path ?: "", roundedCorner = 1)
                }
            }
        }
    }

    class ImageViewHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Binds a horizontal product list with a scroll-driven indicator, a horizontal compose list,
     * and three tab views whose click listeners get this holder and a code.
     */
    class RecommendViewHolder(val binding: ShopHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        val productAdapter = ProductGridAdapter()
        val composeAdapter = CombineGoodsAdapter()

        @JvmField
        var recommendData = RecommendedSpusAggData()

        init {
            binding.category = productAdapter
            binding.rvShopProduct.layoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL, false
            )
            // The indicator is given the list and also follows its scroll events, so both links
            // are needed for the dots to move.
            val indicatorView = binding.indicatorView
            val linearListView = binding.rvShopProduct
            indicatorView.recyclerView = linearListView
            linearListView.addOnScrollListener(ScrollIndicatorListener(indicatorView))
            //设置间距
            binding.rvShopProduct.addItemDecoration(HorizontalSpacingDecoration())

            binding.promotion = composeAdapter
            binding.topList.layoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL, false
            )
            binding.topList.addItemDecoration(FirstItemOffsetDecoration())
            binding.headerLayout.setOnClickListener(HomeClickListener.RECOMMEND_GROUP)
            binding.topLayout.setOnClickListener(
                ActionClickListener(
                    this@RecommendViewHolder,
                    8
                )
            )
            binding.rightLayout.setOnClickListener(
                TargetClickListener(
                    this@RecommendViewHolder,
                    6
                )
            )
            binding.leftLayout.setOnClickListener(
                ViewClickRouter(this@RecommendViewHolder, 1)
            )
        }

        /**
         * Adds 7dp on both sides of every product, so two neighbours end up 14dp apart.
         */
        class HorizontalSpacingDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.right = DensityUtil.dp2px(7)
                outRect.left = DensityUtil.dp2px(7)
            }
        }

        /**
         * 设置左边距12
         */
        class FirstItemOffsetDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Views that no longer have an adapter position keep their current offsets.
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                // Only the first item gets a 12dp left inset. Every item gets 12dp on the right.
                if (position == 0) {
                    //左边距
                    outRect.left = DensityUtil.dp2px(12)
                } else {
                    outRect.left = DensityUtil.dp2px(0)
                }
                //边距
                outRect.right = DensityUtil.dp2px(12)
            }
        }

        /**
         * Logs the tab choice, swaps the products and resets both the list and the indicator to
         * the start. It expects the indicator's first child to be a ViewGroup, otherwise the cast
         * throws ClassCastException.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun bindProducts(type: Int, data: List<ProductData>) {
            // The logged position is type + 1, so type 0 is logged as 1.
            AnalyticsTracker.trackClientModuleClick(
                "推荐模块", when (type) {
                    0 -> {
                        "配件推荐"
                    }
                    1 -> {
                        "相似推荐"
                    }
                    else -> {
                        "店铺热销"
                    }
                }, position = type + 1, pageName = DetailActivity.pageTitle
            )

            productAdapter.recommendType = type
            binding.count = type
            productAdapter.products = data
            binding.rvShopProduct.layoutManager?.scrollToPosition(0)
            //更新指示器
            binding.indicatorView.run {
                recyclerView?.scrollToPosition(0)
                // Moves the dots back to their starting offset, because scrolling to position 0
                // alone may not trigger the scroll listener that would reset them.
                val dotsView = (getChildAt(0) as ViewGroup).getChildAt(0)
                dotsView.translationX = 0f
            }
            productAdapter.showAction =
                binding.count == 0
            // Uses the same three-product threshold as the bind path.
            binding.indicatorView.visibility =
                if (productAdapter.products.size <= 3) View.GONE else View.VISIBLE
        }
    }
}
