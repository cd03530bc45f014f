/*
 * A list of OCR results in which one row can be selected. A row click moves the selection, redraws
 * only the old and new rows, and enables the confirm button. Binding disables the text view of the
 * selected row.
 */
package app.ui.action

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.TextStringBinding
import com.melroto.mro.app.search.imgOcr.OcrResultValue

internal class OcrResultAdapter(private val confirmButton: View) :
    BaseListAdapter() {
    /**
     * -1 means no row is selected.
     */
    @JvmField var selectedPosition : Int= -1
    @JvmField
    var results : List<OcrResultValue> = emptyList()

    init {
        itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(clickedView: View, position: Int) {
                // For example, going from row 0 to row 2 redraws rows 0 and 2. A repeat click on
                // the same row redraws nothing.
                if (selectedPosition != position) {
                    val previousPosition = selectedPosition
                    selectedPosition = position
                    if (previousPosition >= 0) {
                        notifyItemChanged(previousPosition)
                    }
                    notifyItemChanged(selectedPosition)
                }
                // The button is only ever enabled here, so once a row is selected it stays on.
                if (selectedPosition >= 0) {
                    confirmButton.isEnabled = true
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: TextStringBinding =
            TextStringBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return OcrResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OcrResultViewHolder) {
            val text = results[position].detectedText
            holder.binding.setText(text)
            val isSelected = position == selectedPosition
            holder.binding.textView.isEnabled = !isSelected
        }
    }

    override fun getItemCount(): Int {
        return results.size
    }

    class OcrResultViewHolder(val binding: TextStringBinding) :
        RecyclerView.ViewHolder(binding.root)
}
