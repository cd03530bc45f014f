/*
 * Bottom sheet that lists goods in a vertical RecyclerView and offers a confirm action. The caller
 * must set goods and listener before the view is created, because goods are copied into a new
 * adapter only in onCreateView, and later changes are not shown. The icon and the count label only
 * close the sheet. The title label calls onConfirm first and then closes it.
 */
package app.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetDialog
import com.melroto.mro.R
import com.melroto.mro.data.OrderGoodsItemInfo
import app.databinding.DialogBuyAgainAvailableBinding

class OrderGoodsDialogFragment : BaseBottomSheetDialog() {

    var goods = emptyList<OrderGoodsItemInfo>()
    @JvmField
    var listener: OrderGoodsDialogListener? = null

    companion object {
        const val DEFAULT_STYLE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The rounded theme is set in onCreate because setStyle must run before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.RoundDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 加载布局
        val binding = DialogBuyAgainAvailableBinding.inflate(inflater, container, false)
        binding.icon.setOnClickListener { dismiss() }
        binding.countLabel.setOnClickListener { dismiss() }
        binding.titleLabel.setOnClickListener { listener?.onConfirm(); dismiss() }
        //配置RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = OrderGoodsAdapter()
        binding.setItem(adapter)
        adapter.goods = goods
        adapter.notifyDataSetChanged()
        return binding.root
    }

    interface OrderGoodsDialogListener {
        fun onConfirm()
    }
}
