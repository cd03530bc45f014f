/*
 * Bottom sheet that lists the reasons from dictResult and highlights the reason already held by
 * the activity-scoped RefundDetailViewModel. A tap writes the chosen reason back to that view
 * model and closes the sheet. The caller must set dictResult before the view is created. onCreate
 * runs before onCreateView, so viewModel is ready when the adapter reads it.
 */
package app.refund

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetDialog
import app.base.BaseListAdapter
import app.databinding.DualItemBinding
import app.dispatch.DividerDecoration
import app.listener.ViewClickListener
import app.ui.DensityUtil
import com.melroto.mro.R
import com.melroto.mro.data.DictResultInfo

class RefundReasonDialogFragment : BaseBottomSheetDialog() {

    var dictResult: DictResultInfo? = null
    @JvmField
    var viewModel: RefundDetailViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogBottomSheet)

        // Scoping to the activity shares one RefundDetailViewModel with the screen that opened the
        // sheet, so the chosen reason outlives the dismissal.
        val viewModel = ViewModelProvider(requireActivity()).get(RefundDetailViewModel::class.java)
        this.viewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val binding = DualItemBinding.inflate(inflater, container, false)
        binding.titleView.setOnClickListener(ViewClickListener(this, 23))

        val adapter = ReasonAdapter()
        // Without dictResult the list stays empty.
        adapter.items = dictResult?.enums ?: emptyList()
        adapter.notifyDataSetChanged()
        binding.setSecondItem(viewModel)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The divider is half a dp tall, converted to pixels.
            val size = DensityUtil.dp2px(0.5f).toInt()
            val color = Color.parseColor("#EBEBEB")
            addItemDecoration(DividerDecoration(size, color, 0, true))
        }
        binding.setFirstItem(adapter)

        adapter.selectedItem = viewModel?.reason
        adapter.itemClickListener = (object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                viewModel?.let {
                    it.reason = adapter.items[position]
                    // orderInfo's reason is updated only when it already holds a value, and a null
                    // reason name is stored as an empty string. Posting the same object
                    // republishes it to observers.
                    it.orderInfo?.value?.let { info ->
                        info.reason = it.reason?.name ?: ""
                        it.orderInfo?.postValue(info)
                    }
                }
                // The sheet closes after every tap, even when viewModel is null.
                dismissAllowingStateLoss()
            }
        })
        return binding.root
    }

    companion object {
        const val defaultValue = 0
    }
}
