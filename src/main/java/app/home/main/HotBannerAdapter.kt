/*
 * Binds hot-zone banner pages for a youth.banner BannerAdapter. Each page shows a rounded banner
 * image, and HotBannerInfo.type decides what comes with it: nothing more (1), one or two static
 * goods (2), or one or two goods groups that cycle with a fade (3). highTimes 2 shows cellSix and
 * its High2 views; other values show cellFive and its High1 views, and highTimes also picks the
 * divisor in scaleDimension. Rotating groups run as AutoScrollTask runnables on the adapter's
 * single Handler. Each task is recorded in scrollTasks under its cell view so that onBindView can
 * cancel it before the holder is reused.
 */
package app.home.main

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.melroto.mro.R
import com.melroto.mro.app.home.main.HotBannerInfo
import com.melroto.mro.app.home.main.HotGoodsInfo
import com.melroto.mro.base.widget.PriceTextView
import com.youth.banner.adapter.BannerAdapter

import app.ads.PriceTextCoroutine
import app.base.BindingAdapters
import app.click.TargetClickListener
import app.scope.AppScope
import app.databinding.PriceGridBinding
import app.detail.ClickDispatcher
import app.detail.CartItemClickListener
import app.detail.ViewClickHandler
import app.ui.DensityUtil

import kotlinx.coroutines.launch
import com.melroto.mro.app.home.main.HomePage

class HotBannerAdapter() : BannerAdapter<HotBannerInfo, HotBannerAdapter.BannerViewHolder>(null) {
    companion object {
        /**
         * Global switch read at the start of each AutoScrollTask.run and again when its fade-out
         * ends. Once a run sees false it returns without reposting, so that task stops for good
         * until the cell is bound again. Because it lives in the companion, it affects every
         * adapter instance at once.
         */
        @JvmField
        var autoScrollEnabled: Boolean = true
    }


    override fun onBindView(holder: BannerViewHolder, data: HotBannerInfo, position: Int, size: Int) {
        // The holder may come from another page, so any rotation still posted for these four cells
        // is removed first. Otherwise an old AutoScrollTask would keep swapping the previous
        // page's goods into them. Cells bound below register fresh tasks in scrollTasks.
        holder.binding.run { listOf(cl1HLeftParent, cl1HRightParent, cl2HTop, cl2HBow) }.forEach { cancelScroll(it) }

        //获取图片并设置给视图显示
        val imageView = holder.binding.iv
        val image = data.image
        val context: Context = imageView.context
        // The banner image is loaded only when ViewUtils.isContextValid accepts the context; otherwise iv keeps what
        // it showed before.
        if (app.ui.ViewUtils.isContextValid(context)) {
            // Glide shows this placeholder until the image arrives; the corners are rounded by 4dp
            // converted to pixels through DensityUtil.
            val drawable: Drawable = imageView.context.resources.getDrawable(R.drawable.ic_image_placeholder)
            Glide.with(imageView.context).asDrawable().load(image).placeholder(drawable)
                .transform(RoundedCorners(DensityUtil.dpToPx(4)))
                .into(imageView)
        }
        // Set on every bind, even when the image load above is skipped or a type branch below
        // returns early.
        holder.binding.iv.setOnClickListener(ViewClickHandler(data, this, 3))


        //处理单个或多个商品数据广告，单个1 多个2 动画3
        when (data.type) {

            // Both goods containers are hidden, so only the banner image remains.
            1 -> {
                val handler = holder.binding
                handler.cellSix.setVisibility(View.GONE)
                handler.cellFive.setVisibility(View.GONE)
            }

            2 -> {

                val good: List<HotGoodsInfo>? = data.bannerGoodsList
                val handler = holder.binding
                // With no goods the bind ends here, after the banner image and its click were set;
                // cell visibilities stay as they were.
                if (good == null || good.isEmpty()) return

                // highTimes 2 uses cellSix and the High2 views with titles; any other value falls
                // through to the cellFive binding below.
                if (data.highTimes == 2) {
                    handler.cellFive.setVisibility(View.GONE)
                    handler.cellSix.setVisibility(View.VISIBLE)

                    // good[1] fills the Bow slot only when a second product exists. good[0] always
                    // fills the Top slot, which the non-empty check above makes safe to index.
                    if (good.size > 1) {
                        val item = good[1]
                        handler.ivHigh2Bow.setVisibility(View.VISIBLE)
                        handler.ptvPriceHigh2Bow.setVisibility(View.VISIBLE)
                        handler.titleOne.setVisibility(View.VISIBLE)
                        handler.titleOne.text = item.title
                        if (handler.ptvPriceHigh2Bow.context != null) {
                            // PriceTextCoroutine produces the price text asynchronously on the
                            // AppScope scope, given highTimes, the target view and the raw price.
                            AppScope.get().launch(
                                block = PriceTextCoroutine(data.highTimes, handler.ptvPriceHigh2Bow, item.price, null)
                            )
                        }
                        BindingAdapters.setBackgroundImageDrawable(
                            handler.ivHigh2Bow, item.image, 4,
                            type = 4
                        )
                        handler.cl2HBow.setOnClickListener(
                            HotGoodsClickListener(
                                item,
                                this@HotBannerAdapter,
                                data,
                                0
                            )
                        )
                    } else {
                        // INVISIBLE rather than GONE keeps the slot's layout space, so the Top
                        // slot does not move.
                        handler.ivHigh2Bow.setVisibility(View.INVISIBLE)
                        handler.ptvPriceHigh2Bow.setVisibility(View.INVISIBLE)
                        handler.titleOne.setVisibility(View.INVISIBLE)
                    }
                    //大小查看
                    //这个是两个的
                    applySizeRatio(
                        handler.ivHigh2Bow,
                        data.highSize,
                        68,
                        data.highTimes
                    )
                    // Both High2 images become squares with side 68 * highSize / 232 pixels; for
                    // example, highSize 116 gives 68 * 116 / 232 = 34.
                    applySizeRatio(
                        handler.ivHigh2Top,
                        data.highSize,
                        68,
                        data.highTimes
                    )
                    val item = good[0]
                    handler.ptvPriceHigh2Top.setVisibility(View.VISIBLE)
                    handler.titleTwo.text = item.title
                    BindingAdapters.setBackgroundImageDrawable(
                        handler.ivHigh2Top,
                        item.image,
                        4,
                        type = 4
                    )
                    if (handler.ptvPriceHigh2Top.context != null) {
                        AppScope.get().launch(
                            block = PriceTextCoroutine(data.highTimes, handler.ptvPriceHigh2Top, item.price, null)
                        )
                    }
                    handler.cl2HTop.setOnClickListener(
                        ClickDispatcher(
                            item,
                            this@HotBannerAdapter,
                            data,
                            1
                        )
                    )
                    // Ends the bind, so the High1 binding below runs only when highTimes is not 2.
                    return
                }
                handler.cellSix.setVisibility(View.GONE)
                handler.cellFive.setVisibility(View.VISIBLE)
                // Same pattern as the High2 case: index 1 goes to the Right slot when present, and
                // index 0 always goes to the Left slot.
                if (good.size > 1) {
                    //绑定数据 第二个商品
                    val item = good[1]
                    if (handler.ptvPriceHigh1Right.context != null) {
                        AppScope.get().launch(
                            block = PriceTextCoroutine(data.highTimes, handler.ptvPriceHigh1Right, item.price, null)
                        )
                    }
                    handler.ptvPriceHigh1Right.setVisibility(View.VISIBLE)
                    handler.ivHigh1Right.setVisibility(View.VISIBLE)
                    BindingAdapters.setBackgroundImageDrawable(
                        handler.ivHigh1Right, item.image, 4,
                        type = 4
                    )
                    //绑定点击
                    handler.cl1HRightParent.setOnClickListener(
                        CartItemClickListener(
                            item,
                            this@HotBannerAdapter,
                            data,
                            1
                        )
                    )
                } else {
                    handler.ptvPriceHigh1Right.setVisibility(View.INVISIBLE)
                    handler.ivHigh1Right.setVisibility(View.INVISIBLE)
                }
                //大小查看
                //这个是两个的
                applySizeRatio(
                    handler.ivHigh1Left,
                    data.highSize,
                    64,
                    data.highTimes
                )
                // The divisor here is 122 only when highTimes is 1, otherwise 232; e.g. highSize
                // 61 with highTimes 1 gives 64 * 61 / 122 = 32 pixels per side.
                applySizeRatio(
                    handler.ivHigh1Right,
                    data.highSize,
                    64,
                    data.highTimes
                )
                //绑定数据 第一个商品
                run {
                    val item = good[0]
                    handler.ptvPriceHigh1Left.setVisibility(View.VISIBLE)
                    BindingAdapters.setBackgroundImageDrawable(
                        handler.ivHigh1Left, item.image, 4,
                        type = 4
                    )
                    if (handler.ptvPriceHigh1Left.context != null) {
                        AppScope.get().launch(
                            block = PriceTextCoroutine(data.highTimes, handler.ptvPriceHigh1Left, item.price, null)
                        )
                    }
                    //绑定点击
                    handler.cl1HLeftParent.setOnClickListener(
                        HotGoodsClickListener(
                            item,
                            this@HotBannerAdapter,
                            data,
                            1
                        )
                    )
                }
            }

            3 -> {
                val animBannerGoodList = data.animBannerGoodList
                // A missing or empty group list stops the bind after the banner image and leaves
                // the cell visibilities unchanged.
                if (animBannerGoodList == null || animBannerGoodList.isEmpty()) {
                    return
                }

                // Only highTimes 1 and 2 bind groups; any other value binds nothing further.
                when (data.highTimes) {

                    1 -> {
                        val cell = holder.binding
                        cell.cellSix.setVisibility(View.GONE)
                        cell.cellFive.setVisibility(View.VISIBLE)
                        // 使用数据源中的第二项（索引1）
                        if (animBannerGoodList.size > 1) {
                            // The index-1 group drives the Right cell with a 5500 ms first delay,
                            // and the index-0 group drives the Left cell with 5000 ms. Each task
                            // then reposts every 5000 ms, so the two cells keep swapping 500 ms
                            // apart.
                            val firstInfoList = animBannerGoodList.get(1)
                            bindGoodsGroup(
                                data, cell.cl1HRightParent, cell.ivHigh1Right, null,
                                cell.ptvPriceHigh1Right, firstInfoList, 5500, data.highTimes
                            )
                            cell.ivHigh1Right.setVisibility(View.VISIBLE)
                        } else {
                            cell.ivHigh1Right.setVisibility(View.INVISIBLE)
                        }

                        // 使用第一个组
                        val secondInfoList = animBannerGoodList.get(0)
                        applySizeRatio(
                            cell.ivHigh1Left,
                            data.highSize,
                            64,
                            data.highTimes
                        )
                        applySizeRatio(
                            cell.ivHigh1Right,
                            data.highSize,
                            64,
                            data.highTimes
                        )
                        // 绑定第一组数据（无标题的版本）
                        bindGoodsGroup(
                            data, cell.cl1HLeftParent, cell.ivHigh1Left, null,
                            cell.ptvPriceHigh1Left, secondInfoList, 5000, data.highTimes
                        )
                    }

                    2 -> {
                        val cell = holder.binding

                        cell.cellFive.setVisibility(View.GONE)
                        cell.cellSix.setVisibility(View.VISIBLE)

                        if (animBannerGoodList.size > 1) {
                            // 使用数据源中的第二项（索引1）
                            val firstInfoList = animBannerGoodList.get(1)

                            // 使用bindGoodsGroupWithTitle绑定第一个版本（带标题）
                            bindGoodsGroupWithTitle(
                                data, cell.cl2HBow, cell.ivHigh2Bow, cell.titleOne,
                                cell.ptvPriceHigh2Bow, firstInfoList, 5500
                            )
                            cell.ivHigh2Bow.setVisibility(View.VISIBLE)
                        } else {
                            cell.ivHigh2Bow.setVisibility(View.INVISIBLE)
                        }

                        // 使用第一个组
                        val secondInfoList = animBannerGoodList.get(0)
                        // Here both High2 images use base 64, while the static type 2 case uses
                        // 68.
                        applySizeRatio(
                            cell.ivHigh2Top,
                            data.highSize,
                            64,
                            data.highTimes
                        )
                        applySizeRatio(
                            cell.ivHigh2Bow,
                            data.highSize,
                            64,
                            data.highTimes
                        )
                        // 使用bindGoodsGroupWithTitle绑定第二组数据（带标题的版本）
                        bindGoodsGroupWithTitle(
                            data, cell.cl2HTop, cell.ivHigh2Top, cell.titleTwo,
                            cell.ptvPriceHigh2Top, secondInfoList, 5000
                        )
                    }
                }
            }
        }
    }

    //绑定多个商品的点击跳转方法 2个 循环动画
    fun bindGoodsGroup(
        data: HotBannerInfo,
        bannerLayout: ConstraintLayout,
        imageView: ImageView,
        titleView: TextView?,
        priceView: PriceTextView,
        list: List<HotGoodsInfo>,
        delay: Long,
        highTimes: Int
    ) {

        // An empty group hides only the price; the image and click keep whatever they had.
        if (list.isEmpty()) {
            priceView.visibility = View.GONE
            return
        }

        //设置初始值
        val item = list[0]
        priceView.visibility = View.VISIBLE
        if (priceView.context != null) {
            AppScope.get().launch(block = PriceTextCoroutine(highTimes, priceView, item.price, null))
        }
        //获取图片并设置给视图显示
        val image = item.image
        // The first item is shown at once; rotation later moves on from it.
        BindingAdapters.setBackgroundImageDrawable(imageView, image, 4, type = 4)

        // The listener gets the whole list and the layout rather than one item; each
        // AutoScrollTask run replaces it.
        bannerLayout.setOnClickListener(HotGroupClickListener(list, bannerLayout, this, data))

        //用于自动滚动
        if (!list.isEmpty() && list.size > 1) {
            // Only groups of two or more goods rotate, and a one-item group stays on list[0]. The
            // task is built without a title view and is stored under bannerLayout so that
            // cancelScroll on the next bind can remove it.
            val scrollTask = AutoScrollTask(data, bannerLayout, imageView, null, priceView, list, handler, 2)
            handler.postDelayed(scrollTask, delay)
            scrollTasks[bannerLayout] = scrollTask
        }
    }

    //绑定多个商品的点击跳转方法 1个 循环动画
    fun bindGoodsGroupWithTitle(
        data: HotBannerInfo,
        bannerLayout: ConstraintLayout,
        imageView: ImageView,
        titleView: TextView?,
        priceView: PriceTextView,
        list: List<HotGoodsInfo>,
        delay: Long
    ) {

        if (list.isEmpty()) {
            priceView.visibility = View.GONE
            return
        }

        //设置初始值
        val item = list[0]
        priceView.visibility = View.VISIBLE
        // Only this variant writes a title, and only when a title view is given.
        if (titleView != null) titleView.text = item.title
        if (priceView.context != null) {
            // 2 is passed as the first argument here; both callers sit in highTimes 2 layouts.
            AppScope.get().launch(block = PriceTextCoroutine(2, priceView, item.price, null))
        }
        //获取图片并设置给视图显示
        val image = item.image
        BindingAdapters.setBackgroundImageDrawable(imageView, image, 4, type = 4)
        bannerLayout.setOnClickListener(HotGroupFallbackClickListener(list, bannerLayout, this, data))

        //用于自动滚动
        if (!list.isEmpty() && list.size > 1) {
            // The task receives titleView, so titles rotate along with the image and price.
            val scrollTask = AutoScrollTask(data, bannerLayout, imageView, titleView, priceView, list, handler, 2)
            handler.postDelayed(scrollTask, delay)
            scrollTasks[bannerLayout] = scrollTask
        }
    }

    // 根据比例设置控件宽高的工具方法
    fun applySizeRatio(view: ImageView, ratio: Int, baseSize: Int, times: Int) {
        // Width and height get the same pixel value, written into the view's existing layoutParams
        // object.
        val newSize = scaleDimension(ratio, baseSize, times)
        view.layoutParams.width = newSize
        view.layoutParams.height = newSize
    }

    // 尺寸计算方法
    fun scaleDimension(ratio: Int, baseSize: Int, times: Int): Int {
        // baseSize * ratio is integer multiplication, then divided as a float by 122 when times is
        // 1, or by 232 for any other times. toInt truncates: 64 * 100 / 122 = 52.46 becomes 52.
        val scaledRatio = baseSize * ratio / (if (times == 1) 122f else 232f)
        return scaledRatio.toInt()
    }




    //热区点击埋点
    fun trackBannerClick(source: HotBannerInfo, target: String) {
        // For storeyPosition 2, layerType 3 and modelPosition 1 this yields "热区2-3-1".
        val sourceArea = "热区" + source.storeyPosition + "-" + source.layerType + "-" + source.modelPosition


        // Sends the area with the target, the banner's appRedirectValue and HomePage.sourcePage;
        // layerType and modelPosition are also sent separately as strings.
        AnalyticsTracker.trackClientModuleClick(
            sourceArea,
            target,
            source.appRedirectValue,
            sourcePage = HomePage.sourcePage,
            layerType = source.layerType.toString(),
            modelPosition = source.modelPosition.toString()
        )
    }

    /**
     * Drives one rotating cell. Each run fades the group view out over 500 ms, swaps in the next
     * item while the view is transparent, fades it back in over 500 ms, and reposts itself 5000 ms
     * later on the given handler.
     */
    class AutoScrollTask(
        @JvmField
        val info: HotBannerInfo,
        @JvmField
        val groupView: ConstraintLayout,
        val imageView: ImageView,
        val titleView: TextView?,
        val priceView: PriceTextView,
        @JvmField
        val goodsList: List<HotGoodsInfo>,
        val handler: Handler,
        val highTimes: Int
    ) : Runnable {


        /**
         * Counts runs. run increments it right after starting the fade-out, so the later fade-out
         * end already sees the new value. With two goods, the first run shows goodsList[1], the
         * second goodsList[0], and so on via index % size.
         */
        @JvmField
        var index = 0


        /**
         * The click listener is replaced with one holding this task before the flag check, so even
         * a stopped task leaves its TargetClickListener on the cell.
         */
        override fun run() {
            // 每次循环重新设置点击监听
            groupView.setOnClickListener(TargetClickListener(this, 19))


            // Returning here also skips the postDelayed below, so the loop ends rather than
            // pauses.
            if (!autoScrollEnabled) return


            // 设置渐变动画
            groupView.clearAnimation()
            // Each run creates two fresh animators on the view's alpha; the fade-in starts only
            // from the fade-out's end callback.
            val fadeOutAnimator: ObjectAnimator = ObjectAnimator.ofFloat(groupView, "alpha", 1f, 0f)
            val fadeInAnimator = ObjectAnimator.ofFloat(groupView, "alpha", 0f, 1f)


            fadeOutAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }


                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后再次检查是否应继续滚动
                    if (!autoScrollEnabled) return


                    // 切换数据
                    if (titleView != null) {
                        // index % goodsList.size keeps the position in range however far index
                        // grows.
                        titleView.text = goodsList[index % goodsList.size].title
                    }
                    val price = goodsList[index % goodsList.size].price
                    if (priceView.context != null) {
                        AppScope.get().launch(block = PriceTextCoroutine(highTimes, priceView, price, null))
                    }
                    BindingAdapters.setBackgroundImageDrawable(
                        imageView, goodsList[index % goodsList.size].image,
                        4,
                        type = 4
                    )


                    fadeInAnimator.start()
                }


                override fun onAnimationCancel(animation: Animator) {}


                override fun onAnimationRepeat(animation: Animator) {}
            })


            // 动画时长500毫秒
            fadeOutAnimator.setDuration(500)
            fadeInAnimator.setDuration(500)
            fadeOutAnimator.start()


            // 5秒后循环更改数据和图片
            handler.postDelayed(this, 5000)
            index++
        }
    }


    /**
     * parent is nullable in this signature; checkNotNull throws IllegalStateException with "parent
     * is null" when it is missing. The view is inflated with attachToRoot false, because
     * RecyclerView attaches item views itself.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            PriceGridBinding.inflate(
                LayoutInflater.from(
                    checkNotNull(
                        parent,
                        { "parent is null" }).getContext()), parent, false))
    }

    /**
     * Handler() binds to the Looper of the thread that creates the adapter, so scroll tasks and
     * their animations start there; every task of this adapter is posted through this one handler.
     */
    var handler = Handler()

    /**
     * Maps a cell view to the task currently posted for it; keying by view lets a recycled holder
     * find the tasks of its own cells.
     */
    private val scrollTasks = HashMap<View, AutoScrollTask>()

    /**
     * Does nothing when the view has no entry; otherwise it removes the entry and drops any
     * pending post of that task.
     */
    private fun cancelScroll(view: View) {
        scrollTasks.remove(view)?.let { handler.removeCallbacks(it) }
    }


    class BannerViewHolder(val binding: PriceGridBinding) : RecyclerView.ViewHolder(binding.root)
}

// The hot-zone item's views under the names this adapter reads: images and prices one to four are the
// two-high cells in order, image five the banner image, cells one to four their parents.
private val PriceGridBinding.iv get() = imageFive
private val PriceGridBinding.ivHigh1Left get() = imageOne
private val PriceGridBinding.ivHigh1Right get() = imageTwo
private val PriceGridBinding.ivHigh2Top get() = imageThree
private val PriceGridBinding.ivHigh2Bow get() = imageFour
private val PriceGridBinding.ptvPriceHigh1Left get() = priceOne
private val PriceGridBinding.ptvPriceHigh1Right get() = priceTwo
private val PriceGridBinding.ptvPriceHigh2Top get() = priceThree
private val PriceGridBinding.ptvPriceHigh2Bow get() = priceFour
private val PriceGridBinding.cl1HLeftParent get() = cellOne
private val PriceGridBinding.cl1HRightParent get() = cellTwo
private val PriceGridBinding.cl2HTop get() = cellThree
private val PriceGridBinding.cl2HBow get() = cellFour
