/*
 * Shows a bottom sheet of compose packages taken from the activity's DetailViewModel and lets the
 * user adjust each package's quantity before checkout. onViewCreated fills ComposeGoodsItemAdapter
 * from composeGoodsItems, adds row spacing and makes the cover dismiss the sheet. It also
 * registers a touch binder whose onHide callback copies typed quantities into the items. Tapping a
 * row's name starts settlement with that package's activity code, its current num and the sale
 * area's receipt id, so a typed quantity counts only once it has been written into the item.
 * Callers open the sheet through the companion show.
 */
package app.detail

import com.melroto.mro.R
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.TouchInterceptBinder
import app.base.BaseBottomSheetDialog
import app.databinding.DialogDetailCombineGoodsFragmentBinding
import app.ui.DensityUtil
import com.melroto.mro.app.detail.ComposeGoodsItem
import com.melroto.mro.app.settlement.SettlementActivity
import kotlin.math.max
import kotlin.math.min

class ComposeGoodsDialog : BaseBottomSheetDialog() {

    /**
     * Null until onCreateView; every later access goes through safe calls.
     */
    private var binding: DialogDetailCombineGoodsFragmentBinding? = null
    /**
     * Scoped to the activity, so this dialog shares the instance the host screen already filled.
     */
    private val viewModel: DetailViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DetailViewModel::class.java)
    }

    private val adapter: ComposeGoodsItemAdapter by lazy {
        ComposeGoodsItemAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here, before the dialog is created, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.MyDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_detail_combine_goods_fragment, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tagList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.setProductData(adapter)

        // The list must be posted before show; the `!!` throws if it has no value yet.
        adapter.items = viewModel.composeGoodsItems.value!!
        // A full refresh, since the whole list is replaced at once.
        adapter.notifyDataSetChanged()

        binding?.tagList?.addItemDecoration(SpacingDecoration())

        binding?.cover?.setOnClickListener { super.dismiss() }

        // The first child of android.R.id.content is the activity's own root layout, which is
        // where touches are watched.
        val decorView = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
        val contentView = decorView.getChildAt(0)

        TouchInterceptBinder(contentView).bind(
            object : TouchInterceptBinder.Listener {
                // Layout passes need no handling here; only hide events matter.
                override fun onLayout() {
                }

                // Reads the typed quantities back into the items.
                override fun onHide() {
                    val adapter = adapter
                    val recyclerView = binding?.tagList
                    adapter.items.forEachIndexed { i, item ->
                        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(i)
                        if (viewHolder is ComposeGoodsItemAdapter.ComposeGoodsViewHolder) {
                            val quantity = viewHolder.binding.quantityInput.text.toString().toIntOrNull()
                            // An empty or non-numeric entry redraws the row, which puts the item's
                            // stored num back into the field.
                            if (quantity == null) {
                                adapter.notifyItemChanged(i)
                            } else if (item.num != quantity) {
                                // Clamps into 1..maxBuyNums, e.g. with maxBuyNums 5, typing 0
                                // gives 1 and typing 9 gives 5; the row is redrawn so the field
                                // shows the clamped value.
                                item.num = min(max(1, quantity), item.maxBuyNums.toInt())
                                adapter.notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
        )

        adapter.listener = object : ComposeGoodsItemAdapter.OnItemClickListener {
            override fun onItemClick(item: ComposeGoodsItem) {
                viewModel.let {
                    // Throws if the dialog is no longer attached when the tap arrives.
                    val context = context!!
                    val packageCode = item.activityCode
                    val saleNum = item.num

                    // saleArea may hold no value yet, which the safe calls below treat like an
                    // empty receipt id.
                    val area = it.saleArea.value
                    // Passes receiptId only when it is non-empty, otherwise an empty string.
                    val receiveId = if (!area?.receiptId.isNullOrEmpty()) {
                        area?.receiptId ?: ""
                    } else {
                        ""
                    }
                    // Starts checkout for this single package with the quantity currently stored
                    // on the item.
                    SettlementActivity.startFromCompose(
                        context,
                        packageCode,
                        saleNum,
                        receiveId
                    )
                }
            }
        }
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds 12dp below every row, including the last one.
            outRect.bottom = DensityUtil.dpToPx(12)
        }
    }

    companion object {

        /**
         * Each call creates and adds a new dialog, so two calls show two sheets.
         */
        fun show(activity: FragmentActivity) {
            val dialogFragment = ComposeGoodsDialog()
            val fragmentManager = activity.supportFragmentManager
            dialogFragment.show(fragmentManager, "ChooseAddressFragmentDialog")
        }
    }
}
