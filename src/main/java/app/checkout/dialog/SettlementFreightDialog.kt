/*
 * Presents a freight breakdown dialog whose list, mode and total price all arrive through its
 * arguments Bundle. The companion show builds that Bundle: in ITEM mode it passes the given list
 * as is, and in ORDER mode it flattens the freight entries of every pre-order in the settlement
 * result into one list. onCreateView reads the Bundle back into the fields, caps the panel height,
 * and hands the list and a view type to PreOrderFreightAdapter. Tapping the icon, footer or title
 * dismisses the dialog.
 */
package app.checkout.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseDialogFragment
import app.buy.PreOrderFreightAdapter
import app.databinding.DialogItemFreightBinding as ListPanelBinding
import app.ui.DensityUtil
import com.melroto.mro.R
import com.melroto.mro.data.PreOrderFreightVOS
import com.melroto.mro.data.SettlementResultData

class SettlementFreightDialog : BaseDialogFragment() {

    lateinit var binding: ListPanelBinding
    var type = FreightType.ITEM
    var freightList: ArrayList<PreOrderFreightVOS> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Umro)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_item_freight, container, false)
        // Limit the panel height to 70% of the screen height
        val layoutParams =
            binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
        // With a screen height of 2000 px the cap is (0.7 * 2000).toInt() = 1400 px, so the list
        // scrolls inside the panel instead of pushing it taller.
        layoutParams.matchConstraintMaxHeight = (0.7 * DensityUtil.getScreenHeight()).toInt()
        binding.contentLayout.layoutParams = layoutParams
        // Missing or mistyped arguments leave the field defaults in place: an empty list and ITEM
        // mode; getFloat returns 0 for an absent key, so the price then reads ¥0.0.
        arguments?.run {
            (getSerializable("data") as? ArrayList<PreOrderFreightVOS>)?.apply {
                freightList = this
            }
            (getSerializable("type") as? FreightType)?.apply {
                type = this
            }
            getFloat("freightPrice").apply {
                binding.action.text = "¥${this}"
            }
        }
        binding.list.layoutManager = LinearLayoutManager(activity)
        val adapter = PreOrderFreightAdapter()
        adapter.freights = freightList
        // ITEM maps to adapter view type 0, and ORDER maps to 1.
        adapter.viewType = if (type == FreightType.ITEM) {
            0
        } else {
            1
        }
        binding.list.adapter = adapter
        binding.icon.setOnClickListener {
            dismiss()
        }
        binding.footer.setOnClickListener {
            dismiss()
        }
        binding.title.setOnClickListener {
            dismiss()
        }
        return binding.root

    }


    companion object {
        fun show(
            activity: FragmentActivity,
            data: SettlementResultData?,
            freightList: ArrayList<PreOrderFreightVOS>?,
            freight: Float,
            type: FreightType,
        ) {
            val dialog = SettlementFreightDialog()
            val args = Bundle()
            args.putSerializable("type", type)
            args.putFloat("freightPrice", freight)
            if (type == FreightType.ITEM) {
                args.putSerializable("data", freightList)
            } else {
                // In ORDER mode the freightList parameter is ignored, and a null data or
                // preOrderVOList yields an empty list.
                val freightList = arrayListOf<PreOrderFreightVOS>()
                data?.preOrderVOList?.forEach {
                    freightList.addAll(it.preOrderFreightVOS)
                }
                args.putSerializable("data", freightList)
            }
            dialog.arguments = args
            dialog.show(activity.supportFragmentManager, "")
        }
    }

    enum class FreightType {
        ITEM,
        ORDER,
    }
}
