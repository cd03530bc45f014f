/*
 * Shows a five-tab sort and filter bar for search results, with tabs for sales, price, brand,
 * category filter and shop. Each tab's state lives in boolean flags plus curPriceType. The click
 * handlers set up in init clear all flags through elseReset, set the tapped tab's flags, and call
 * refreshTabStyles, which repaints text and icons from the flags alone. TabSelectorListener hears
 * about tab taps. SearchChangeListener hears when shop mode is entered or left. Outside code feeds
 * brand and filter results back through updateBrandSelection and setScreenStatus.
 */
package com.melroto.mro.app.search

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melroto.mro.R
import app.databinding.LayoutSearchBarBinding

class SearchBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    //是否选中分类和属性
    var hadSelectCategoryOrAttr = false

    /**
     * Receives true when shop mode ends through refreshTabStyles(true), and false when the shop
     * tab is tapped.
     */
    var searchChangeListener:SearchChangeListener? = null

    //是否选中品牌
    var hadSelectBrand = false

    //是否是销量选中
    var saleCountTabChoose = false

    //是否是价格选中
    var priceTabChoose = false

    //品牌展开窗口是否是展开
    @JvmField
    var brandWindowOpen = false

    //是否是店铺分类模式
    @JvmField
    var shopChoose = false


    @JvmField
    var listener: TabSelectorListener? = null

    /**
     * Bound once in init to a layout inflated without attaching, which is then added as this bar's
     * only child.
     */
    @JvmField
    val binding:LayoutSearchBarBinding
    /**
     * Holds the five tab labels in on-screen order; refreshTabStyles walks this list and matches
     * each entry against the binding fields.
     */
    var textViewList: MutableList<TextView>


    //价格排序类型，0 升序，1 降序
    var curPriceType = DEFAULT_PRICE_TYPE

    /**
     * Lazy, so each colour is resolved from resources on first use only.
     */
    val colorBlack by lazy {
        ContextCompat.getColor(
            this.context,
            R.color.black
        )
    }
    val colorGrey by lazy {
        ContextCompat.getColor(
            this.context,
            R.color.primary_text_color
        )
    }
    val colorOrange by lazy {
        ContextCompat.getColor(
            this.context,
            R.color.accent
        )
    }

    // Clears every tab selection; what callers outside the bar use when a new search starts.
    fun reset() = elseReset()

    fun elseReset() {
        hadSelectCategoryOrAttr = false
        hadSelectBrand = false
        priceTabChoose = false
        saleCountTabChoose = false
        brandWindowOpen = false
        // Runs while shopChoose may still be true. With fromBrand set, refreshTabStyles then ends
        // shop mode itself and fires onSearchChanged(true), so leaving shop mode is reported
        // before the line below.
        refreshTabStyles(true)
        shopChoose = false
    }


    fun setBrandChecked(hadSelect: Boolean, windowOpen: Boolean) = updateBrandSelection(hadSelect, windowOpen)

    /**
     * Passes fromBrand = true, so a brand update also drops shop mode and notifies the search
     * listener. setScreenStatus leaves shop mode as it is.
     */
    fun updateBrandSelection(hadSelect: Boolean, windowOpen: Boolean) {
        this.hadSelectBrand = hadSelect
        brandWindowOpen = windowOpen

        refreshTabStyles(true)
    }

    /**
     * 根据当前item的选中状态，刷新各个item
     */
    fun refreshTabStyles(fromBrand: Boolean = false) {
        // Reports the switch back to product search once, because the flag is cleared before the
        // listener is called.
        if (fromBrand && shopChoose) {
            shopChoose = false
            searchChangeListener?.onSearchChanged(true)
        }
        for (i in textViewList) {
            if (i == binding.tvTab1) {
                if (saleCountTabChoose) {
                    setTextSelectStyle(i)

                } else {
                    setTextDefaultStyle(i)
                }
            }
            if (i == binding.tvTab2) {
                if (priceTabChoose) {
                    // Value 0 shows the ascending arrow; any other value shows the descending one.
                    if (curPriceType == 0) {
                        binding.logoImage.setBackgroundResource(R.drawable.price_increase)
                    } else {
                        binding.logoImage.setBackgroundResource(R.drawable.price_decrease)
                    }
                    setTextSelectStyle(i)

                } else {
                    binding.logoImage.setBackgroundResource(R.drawable.price_default)
                    setTextDefaultStyle(i)
                }
            }

            if (i == binding.tvTab3) {
                // While the brand window is open, the tab is highlighted even in shop mode, taking
                // precedence over the disabled look below.
                if (brandWindowOpen) {// 展开状态
                    setTextSelectStyle(i)
                    binding.ivBrands.setImageResource(R.drawable.brand_expand)
                } else {
                    binding.ivBrands.setImageResource(R.drawable.brand_collapse)
                    if (shopChoose) {
                        setTextDisableStyle(i)
                        setTabIconState(binding.ivBrands, 3)
                    } else if (hadSelectBrand) {
                        setTextSelectStyle(i)
                        setTabIconState(binding.ivBrands, 2)
                    } else {
                        setTextDefaultStyle(i)
                        setTabIconState(binding.ivBrands, 1)
                    }
                }

            }
            if (i == binding.tvTab4) {
                if (shopChoose){
                    setTextDisableStyle(i)
                    setTabIconState(binding.ivScreen, 3)
                }else if (hadSelectCategoryOrAttr) {
                    setTextSelectStyle(i)
                    setTabIconState(binding.ivScreen, 2)
                } else {
                    setTextDefaultStyle(i)
                    setTabIconState(binding.ivScreen, 1)
                }
            }
            if (i == binding.tvTab5) {
                if (shopChoose){
                    setTextSelectStyle(i)
                }else{
                    setTextDefaultStyle(i)
                }

            }

        }
    }

    //iconState : 1 默认状态，2选中状态，3不可点状态
    fun setTabIconState(view: ImageView, iconState: Int) {
        // State 3 dims the icon to half opacity with its original colours. State 1 tints it black.
        // Any other value tints it orange, with SRC_ATOP keeping the icon's shape and replacing
        // its colour.
        if (iconState == 3) {
            view.alpha = 0.5f
            view.setColorFilter(null)
        } else {
            view.alpha = 1.0f
            view.setColorFilter(
                if (iconState == 1) colorBlack else colorOrange,
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    fun setScreenStatus(status: Boolean) {
        hadSelectCategoryOrAttr = status
        refreshTabStyles()
    }

    fun setOnTabSelectorListener(listener: TabSelectorListener) {
        this.listener = listener
    }

    fun setSearchTypeChangeListener(listener: SearchChangeListener){
        searchChangeListener = listener
    }

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_search_bar, this, false)
        binding = LayoutSearchBarBinding.bind(view)
        textViewList = mutableListOf<TextView>()

        addView(binding.root)



        textViewList.add(binding.tvTab1)//销量
        textViewList.add(binding.tvTab2)//价格
        textViewList.add(binding.tvTab3)//品牌
        textViewList.add(binding.tvTab4)//分类
        textViewList.add(binding.tvTab5)//店铺

        // Column index 3 of the table is un-collapsed only when the bar is hosted directly by
        // SearchActivity.
        if (context is SearchActivity) {
            binding.detailTable.setColumnCollapsed(3, false)
        }



        binding.infoLayout.setOnClickListener {
            // read before elseReset clears it: a second tap on the price tab turns the order
            val priceWasChosen = priceTabChoose
            elseReset()


            // Tapping the price tab: the first tap selects ascending (0). Later taps flip 0 to 1
            // and back, so three taps give 0, 1, 0. Tapping any other tab clears priceTabChoose,
            // so the next price tap starts again at 0.
            hadSelectCategoryOrAttr = false
            hadSelectBrand = false
            if (!priceWasChosen) {
                priceTabChoose = true
                curPriceType = 0
            } else {
                priceTabChoose = true
                if (curPriceType == 0) {
                    curPriceType = 1
                } else {
                    curPriceType = 0
                }
            }

            refreshTabStyles()
            listener?.onPriceTabClicked()
        }
        binding.payLayout.setOnClickListener {
            // elseReset has already set saleCountTabChoose to false, so the negation below leaves
            // the sales tab selected.
            elseReset()

            saleCountTabChoose = !saleCountTabChoose
            refreshTabStyles()
            listener?.onSaleCountTabClicked()
        }
        binding.deliveryLayout.setOnClickListener {

            // Only clears selections and repaints; the filter highlight comes back later through
            // setScreenStatus.
            elseReset()

            hadSelectCategoryOrAttr = false
            hadSelectBrand = false
            refreshTabStyles()
            listener?.onScreenTabClicked()
        }
        binding.footerLayout.setOnClickListener {
            elseReset()


            hadSelectBrand = false
            // elseReset has just closed the window, so this negation marks it open before the
            // listener is told.
            brandWindowOpen = !brandWindowOpen
            refreshTabStyles()
            listener?.onBrandTabClicked()
        }

        binding.buttonLayout.setOnClickListener {
            // A repeat tap on the shop tab keeps the other flags untouched. A first tap clears
            // them, with no shop-exit notification because shopChoose is still false here.
            if (!shopChoose){
                elseReset()
            }
            shopChoose = true
            // Reports false (not a product search), since shop mode was set on the line above.
            searchChangeListener?.onSearchChanged(!shopChoose)
            refreshTabStyles()
        }

    }

    interface SearchChangeListener{
        fun onSearchChanged(shopChoose: Boolean)
    }

    interface TabSelectorListener {
        /**
         * 点击价格排序项
         */
        fun onPriceTabClicked()

        /**品牌（是否在品牌里面）*/
        fun onBrandTabClicked()

        /**筛选*/
        fun onScreenTabClicked()

        /**销量*/
        fun onSaleCountTabClicked()

        fun onShopTabClicked()
    }

    companion object {
        /**
         * 默认价格排序
         */
        const val DEFAULT_PRICE_TYPE = 0
    }

    /**
     * Normal style: 14dp regular text in black.
     */
    fun setTextDefaultStyle(textView:TextView){
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        textView.setTextColor(colorBlack)
    }

    /**
     * Disabled style: same size and weight as the normal style, in the grey text colour. It is
     * used for the brand and filter tabs while in shop mode.
     */
    fun setTextDisableStyle(textView: TextView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        textView.setTextColor(colorGrey)
    }

    /**
     * Selected style: 16dp bold text in the accent colour, so the active tab also grows slightly.
     */
    fun setTextSelectStyle(textView: TextView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.setTextColor(colorOrange)
    }
}
