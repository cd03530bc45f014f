/*
 * Renders a filter panel from a flat list of CategoryNode items, with one of three row layouts per
 * item: a pair of price inputs, an expandable toggle row or a checkbox row. getItemViewType and
 * onCreateViewHolder share the numeric type keys, and any key other than the price and toggle keys
 * inflates the checkbox layout. User actions go out through actionListener. Typed prices are kept
 * in lowPrice/highPrice and also written back into the node's icon and remark fields, so a later
 * bind restores them.
 */
package app.brand.list

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import app.base.BaseListAdapter
import app.databinding.EditTextPairBinding
import app.databinding.ItemSearchPopWindowChildAdapterBinding as FilterCheckBoxItemBinding
import app.databinding.OrderItemBinding
import app.category.CategoryNode

class FilterAdapter : BaseListAdapter() {
    @JvmField
    var actionListener: SearchActionListener? = null
    /**
     * Last accepted low-price text, written by the low-price watcher. It stays empty until the
     * user types a value that does not start with 0.
     */
    var lowPrice = ""
    var highPrice = ""
    var items = mutableListOf<CategoryNode>()
    /**
     * Keyed by the EditText rather than by position because a recycled price row keeps its views.
     * This lets a later bind find and remove the watcher that an earlier bind attached.
     */
    private val priceWatchers = mutableMapOf<TextView, TextWatcher>()

    /**
     * Records watcher as the current one for view and returns it unchanged, so it can be
     * registered and attached in one expression.
     */
    private fun priceWatcher(view: TextView, watcher: TextWatcher): TextWatcher {
        priceWatchers[view] = watcher
        return watcher
    }

    /**
     * Shared by both price fields. Only an Enter key-down event calls actionListener.onSearch, and
     * editor actions that arrive without a KeyEvent are ignored. Every path returns false, so the
     * default editor handling still runs.
     */
    var editorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (event == null) {
                return false
            }
            if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                actionListener?.onSearch()
            }
            return false
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The item id is the node id's hashCode, so two nodes whose ids hash alike get the same item
     * id. Out-of-range positions give -1.
     */
    override fun getItemId(position: Int): Long = if (items.size <= 0 || position < 0 || position >= items.size) -1L else items[position].id.hashCode().toLong()

    /**
     * Depth 3 is checked first, so a depth-3 node gets the price layout even when visible is true.
     * Otherwise visible selects the toggle layout and every other node the checkbox layout. An
     * out-of-range position returns 0, which onCreateViewHolder also maps to the checkbox layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.isEmpty() || position < 0 || position >= items.size) {
            return 0
        }
        val item = items[position]
        if (item.depth == 3) {
            return 241
        } else if (item.visible) {
            return 15
        } else {
            return 240
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.isEmpty() || position < 0 || position >= items.size) {
            return
        }
        val item = items[position]
        if (item.depth == 3) {
            val titleHolder = holder as DividerHolder
            // Removing the earlier watchers before setText keeps watchers from piling up on a
            // reused field. It also stops the restored text from running an old watcher, which
            // would write it into the node bound before.
            priceWatchers.remove(titleHolder.binding.etPriceLow)?.let { titleHolder.binding.etPriceLow.removeTextChangedListener(it) }
            priceWatchers.remove(titleHolder.binding.etPriceHigh)?.let { titleHolder.binding.etPriceHigh.removeTextChangedListener(it) }
            titleHolder.binding.etPriceLow.setText(item.icon)
            // Moves the cursor to the end of the restored text. A null value leaves the cursor at
            // 0.
            titleHolder.binding.etPriceLow.setSelection(item.icon?.length ?: 0)
            titleHolder.binding.etPriceHigh.setText(item.remark)
            titleHolder.binding.etPriceHigh.setSelection(item.remark?.length ?: 0)
            titleHolder.binding.etPriceLow.addTextChangedListener(priceWatcher(titleHolder.binding.etPriceLow, object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val str = s?.toString() ?: ""
                    val text = str.trim()
                    // A leading zero is removed by rewriting the field, which re-enters this
                    // watcher with the shorter text. For example, "05" becomes "5", and the second
                    // pass stores "5". The early return means text starting with 0 is never
                    // stored.
                    if (text.startsWith("0")) {
                        if (text.length > 0) {
                            titleHolder.binding.etPriceLow.setText(text.substring(1))
                        } else {
                            titleHolder.binding.etPriceLow.setText("")
                        }
                        return
                    } else {
                        // The trimmed value goes into both the adapter field and the node, so it
                        // survives recycling through item.icon.
                        lowPrice = text
                    }
                    item.icon = lowPrice
                }
            }))
            titleHolder.binding.etPriceHigh.addTextChangedListener(priceWatcher(titleHolder.binding.etPriceHigh, object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val str = s?.toString() ?: ""
                    val text = str.trim()
                    if (text.startsWith("0")) {
                        if (text.length > 0) {
                            titleHolder.binding.etPriceHigh.setText(text.substring(1))
                        } else {
                            titleHolder.binding.etPriceHigh.setText("")
                        }
                        return
                    } else {
                        highPrice = text
                    }
                    item.remark = highPrice
                }
            }))
            titleHolder.binding.etPriceLow.setOnEditorActionListener(editorActionListener)
            titleHolder.binding.etPriceHigh.setOnEditorActionListener(editorActionListener)


        } else if (item.visible) {
            val itemHolder = holder as ToggleItemHolder
            itemHolder.binding.item = item
            // The divider is hidden on the first row and on depth-2 nodes that are not firstAttr.
            // Every other toggle row shows it.
            if (position > 0 && (item.depth != 2 || item.firstAttr)) {
                itemHolder.binding.itemDivider.visibility = View.VISIBLE;
            } else {
                itemHolder.binding.itemDivider.visibility = View.GONE;
            }
            if (item.hidden) {
                itemHolder.binding.itemTitle.visibility = View.VISIBLE;
            } else {
                itemHolder.binding.itemTitle.visibility = View.GONE;
            }
            // A row tap always reports action true and then redraws every row. This way the title,
            // divider and arrow state read from the nodes reflect whatever the listener changed.
            itemHolder.binding.itemRoot.setOnClickListener {
                actionListener?.onFilterChanged(item.id, true)
                notifyDataSetChanged()
            }
            // The arrow shows only when the node has sub-children. It points up when the node is
            // selected and down otherwise.
            if (item.subChildren.isNullOrEmpty()) {
                itemHolder.binding.itemImage.visibility = View.GONE
            } else {
                itemHolder.binding.itemImage.visibility = View.VISIBLE
            }
            if (item.selected) {
                itemHolder.binding.itemImage.setImageResource(R.drawable.ic_arrow_up)
            } else {
                itemHolder.binding.itemImage.setImageResource(R.drawable.ic_expand_down)
            }
        } else {
            val titleHolder = holder as TitleHolder
            titleHolder.binding.label = item.name
            // Detached first so that restoring enabled on a recycled checkbox does not report a
            // change for the node bound before.
            titleHolder.binding.checkBox.setOnCheckedChangeListener(null)
            titleHolder.binding.checkBox.isChecked = item.enabled
            titleHolder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                actionListener?.onFilterChanged(item.id, isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder;
        when (viewType) {
            15 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = OrderItemBinding.inflate(inflater, parent, false)
                holder = ToggleItemHolder(binding)
            }
            241 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = EditTextPairBinding.inflate(inflater, parent, false)
                holder = DividerHolder(binding)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = FilterCheckBoxItemBinding.inflate(inflater, parent, false)
                holder = TitleHolder(binding)
            }
        }
        return holder
    }
}
