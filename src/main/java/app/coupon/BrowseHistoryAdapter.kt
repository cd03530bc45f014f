/*
 * Shows browse history as one flat list in which each day's products follow a header row, with an
 * edit mode for picking rows to delete. Loaded pages go into sourceItems and into the lasting
 * dayGroups buckets, and items is rebuilt from all buckets in the order the buckets were first
 * created. Headers are ProductData rows flagged isDayType, so the view type, binding, selection
 * counts and SKU collection all test that flag. Selection lives in each product's isCheck; callers
 * read it back through getCheckedSkuCodes, and removeSkus prunes sourceItems and regroups from
 * scratch.
 */
package app.coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.LabelViewBinding
import app.databinding.ItemCollectProductBinding
import app.detail.ColorUtil
import app.detail.ItemClickListener
import app.home.main.HomeItemClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.BrowseDayData
import com.melroto.mro.data.BrowseRecordListResult
import com.melroto.mro.data.ProductData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class BrowseHistoryAdapter : BaseListAdapter() {

    /**
     * Rows actually displayed, headers included; it is replaced wholesale with groupByDay's result
     * rather than edited in place.
     */
    @JvmField
    var items: List<ProductData> = ArrayList()
    /**
     * Every loaded product without headers; it is the input for regrouping after deletion and the
     * size the all-selected test compares against.
     */
    var sourceItems: MutableList<ProductData> = ArrayList()

    /**
     * Day buckets kept across addAll calls, so a later page's product joins an existing day
     * instead of adding a second header; removeSkus clears them before rebuilding.
     */
    var dayGroups = ArrayList<BrowseDayData>()
    /**
     * Formats today's date for comparison with each product's dateValue, which must match as exact
     * text for the today label to be used.
     */
    var dayFormat = SimpleDateFormat("yyy-MM-dd")

    /**
     * Read only in onBindViewHolder, so changing it shows on screen after the rows are rebound.
     */
    @JvmField
    var editMode = false
    var selectionListener: BrowseSelectionListener? = null

    interface BrowseSelectionListener {
        fun onSelectionChanged(allSelected: Boolean, noneSelected: Boolean)
    }

    /**
     * Returns 1 for a product row and 0 for a header; an empty list or an out-of-range position
     * also yields 0, the header type.
     */
    override fun getItemViewType(position: Int): Int {
        val items = items
        return if (items.isNotEmpty() && position >= 0 && position < items.size && !items[position].isDayType) {
            1
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids come from the hash of skuCode, so the same SKU keeps its id across regrouping.
     */
    override fun getItemId(position: Int): Long {
        return items[position].skuCode.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding: LabelViewBinding = LabelViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DayHeaderViewHolder(binding)
        }
        val binding: ItemCollectProductBinding = ItemCollectProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val product = items[position]
        if (product.isDayType) {
            val holder = viewHolder as DayHeaderViewHolder
            // Only the header at position 0 hides its divider, so the top of the list has no line
            // above the first day.
            if (position == 0) {
                holder.binding.labelDivider.visibility = View.GONE
            } else {
                holder.binding.labelDivider.visibility = View.VISIBLE
            }
            holder.binding.labelText.text = product.timeShow
        } else {
            val holder = viewHolder as ProductViewHolder
            holder.binding.product = product
            holder.binding.strikePriceView?.let { BindingAdapters.setPriceVisibility(it, product.discardPrice) }
            // Edit mode swaps the image for the check box; the state branch below can still hide
            // the image.
            if (editMode) {
                holder.binding.checkBox.visibility = View.VISIBLE
                holder.binding.image.visibility = View.GONE
            } else {
                holder.binding.checkBox.visibility = View.GONE
                holder.binding.image.visibility = View.VISIBLE
            }
            holder.binding.image.setOnClickListener(HomeItemClickListener(product, position, 2))
            holder.binding.layout.setOnClickListener(ItemClickListener(product, this, viewHolder, position, 1))
            // The listener is attached before isChecked is set further down, so that assignment
            // reaches it whenever the stored value differs from the box.
            holder.binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(product, this, 0))
            // The image survives only when edit mode is off and state is 1; every other state
            // hides the image and strike price, shows nameLabel and hides label.
            if (product.state == 1) {
                holder.binding.nameLabel.visibility = View.INVISIBLE
                ColorUtil.setTextColorRes(R.color.colorErrorRed, holder.binding.subLabel)
                holder.binding.priceView.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.colorTextLittary11))
                holder.binding.label.visibility = View.VISIBLE
            } else {
                holder.binding.nameLabel.visibility = View.VISIBLE
                ColorUtil.setTextColorRes(R.color.colorTextLittary6, holder.binding.subLabel)
                holder.binding.priceView.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.colorTextLittary6))
                holder.binding.label.visibility = View.INVISIBLE
                holder.binding.image.visibility = View.GONE
                holder.binding.strikePriceView?.visibility = View.GONE
            }
            BindingAdapters.setPriceWithFlags(holder.binding.priceView, product.price, true, true)
            // A null price overrides the colour chosen above with colorTextLittary6.
            if (product.price == null) {
                holder.binding.priceView.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.colorTextLittary6))
            }
            holder.binding.checkBox.isChecked = product.isCheck
            holder.binding.label.setDataLabelList(product.skuLabelList)
        }
    }

    /** The browse-record total the view model last reported. */
    var total = 0

    /** Appends a loaded page: its rows join sourceItems and the whole list is regrouped by day. */
    fun addAll(data: BrowseRecordListResult) {
        sourceItems.addAll(data.list)
        // Only the new page is grouped, yet the result covers every page because dayGroups still
        // holds earlier buckets. Example: page one has two products dated D and page two one more
        // dated D; after page two the D bucket holds all three under a single header.
        items = groupByDay(data.list)
        notifyDataSetChanged()
    }

    /** The checked product rows; day headers are left out. */
    fun getSelectedProducts(): List<ProductData> = items.filter { it.isCheck && !it.isDayType }

    /**
     * Header rows get isCheck too, but every counting and collecting method skips headers.
     */
    fun selectAll() {
        for (product in items) {
            product.isCheck = true
        }
        notifyDataSetChanged()
    }

    /** [deselectAll] under the name the select-all checkbox listeners call. */
    fun unselectAll() = deselectAll()

    fun deselectAll() {
        for (product in items) {
            product.isCheck = false
        }
        notifyDataSetChanged()
    }

    /**
     * All-selected means the checked product count equals sourceItems.size; with an empty list
     * both flags come out true, since zero matches both tests.
     */
    fun notifySelectionState() {
        val selected = items.count { it.isCheck && !it.isDayType }
        selectionListener?.onSelectionChanged(selected == sourceItems.size, selected == 0)
    }

    /**
     * A bucket is created only when none matched, so each timeKey occurs once and each product
     * lands in exactly one bucket. A new bucket's title is the today label when the date equals
     * today, else the date text itself.
     */
    fun groupByDay(products: List<ProductData>): ArrayList<ProductData> {
        val today = dayFormat.format(Date())
        for (product in products) {
            val timestamp = product.dateValue
            var matched = false
            for (group in dayGroups) {
                if (group.timeKey == timestamp) {
                    group.list.add(product)
                    matched = true
                }
            }
            if (!matched) {
                val title = if (timestamp == today) "今天" else timestamp
                val group = BrowseDayData(timeKey = timestamp, timeShow = title)
                group.list.add(product)
                dayGroups.add(group)
            }
        }

        // Each day starts with a header row followed by that day's products
        val result = ArrayList<ProductData>()
        // Each header is a ProductData with isDayType set and an empty price.
        for (group in dayGroups) {
            result.add(
                ProductData(
                    dateValue = group.timeShow,
                    price = "",
                    isDayType = true,
                    timeShow = group.timeShow
                )
            )
            result.addAll(group.list)
        }
        return result
    }

    /**
     * Collects the SKUs of checked product rows in display order, skipping headers.
     */
    fun getCheckedSkuCodes(): ArrayList<String> {
        val checked = ArrayList<String>()
        for (product in items) {
            if (product.isCheck && !product.isDayType) {
                checked.add(product.skuCode)
            }
        }
        return checked
    }

    fun removeSkus(skuCodes: ArrayList<String>) {
        // Walking from the end means a removal only shifts elements already visited, so the
        // indices still to check stay valid.
        var index = sourceItems.size - 1
        while (index >= 0) {
            val product = sourceItems[index]
            for (i in skuCodes.indices) {
                if (product.skuCode == skuCodes[i]) {
                    sourceItems.remove(product)
                }
            }
            index--
        }
        // Clearing the buckets and regrouping the survivors drops any day left with no products,
        // and its header with it.
        dayGroups.clear()
        items = groupByDay(sourceItems)
        notifyDataSetChanged()
        notifyDataSetChanged()
    }
}
