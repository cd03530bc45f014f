/*
 * Bottom sheet listing SKUs through a NoSaleSkuAdapter, which is bound to the layout as its data
 * variable, with a 1 dp light-grey divider between rows. showAllSku must be set before the view is
 * created, because it is copied into the layout's visible variable only during inflation. The
 * title, subtitle and image each close the sheet. Each dismissal reaches onDismiss, which reports
 * it to the Callback through onDismiss2.
 */
package app.checkout.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialog
import app.buy.NoSaleSkuAdapter
import app.databinding.LayoutSettlementNosaleskulistBinding as ListHeaderBinding
import app.dispatch.DividerDecoration
import app.ui.DensityUtil
import app.viewmodel.SettlementViewModel
import com.melroto.mro.R
import com.melroto.mro.data.NoSaleSkuVO

class SkuListDialog : BaseBottomSheetDialog() {

    var binding: ListHeaderBinding? = null
    @JvmField
    var listener: Callback? = null
    var skuList: MutableList<NoSaleSkuVO> = mutableListOf()
    var showAllSku: Boolean = false
    var adapterOwner: SettlementViewModel? = null
    /**
     * Created on first access and kept for the life of this fragment instance, so the same adapter
     * is bound again if the view is recreated.
     */
    val adapter: NoSaleSkuAdapter by lazy {
        NoSaleSkuAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Umro)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_settlement_nosaleskulist, container, false)
        binding?.run {
            this.data = adapter
            visible = showAllSku
            titleText?.run {
                setOnClickListener {
                    dismiss()
                }
            }
            // dp2px converts the 1 dp line thickness to pixels so the divider keeps the same
            // physical size across screen densities.
            val spacingPx = DensityUtil.dp2px(1)
            val color = Color.parseColor("#ebebeb") // 分割线颜色
            val decoration = DividerDecoration(spacingPx, color, 0, true)
            recycler?.addItemDecoration(decoration)
            subtitleText?.setOnClickListener {
                dismiss()
            }
            image?.setOnClickListener {
                dismiss()
            }
        }
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss2()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recycler?.post {

        }
    }

    interface Callback {
        fun onConfirm()
        fun onDismiss2()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
