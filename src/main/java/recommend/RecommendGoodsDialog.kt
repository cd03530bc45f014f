/*
 * Bottom-sheet dialog that fetches products recommended for one product, lists them, and reports
 * clicks and newly visible items to analytics. The product codes and sale area come from fragment
 * arguments in onCreateView. onViewCreated starts the request on the view model's scope, and the
 * LiveData observer fills the adapter and attaches it to the list. Item clicks open the detail
 * screen and close the dialog, and each time scrolling settles, reportViewEvent records exposure
 * for products up to the last visible row, once per SKU.
 */
package recommend

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.NetworkProvider
import app.base.BaseBottomSheetDialog
import app.base.BaseListAdapter
import app.click.TargetClickListener
import app.databinding.HeaderListBinding
import app.home.main.AnalyticsTracker
import app.scope.AppScope
import app.ui.DensityUtil
import app.ui.ToastUtils
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.detail.SaleArea
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.gson.Gson

class RecommendGoodsDialog : BaseBottomSheetDialog() {

    /**
     * Set from the arguments in onCreateView, and empty when the bundle or the key is missing.
     */
    var spuCode = ""
    var skuCode = ""
    /**
     * Stays null when the argument is missing or is not a SaleArea, which skips the recommendation
     * request in onViewCreated.
     */
    var saleArea: SaleArea? = null
    var adapter = RecommendGoodsAdapter()
    var binding33: HeaderListBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        spuCode = arguments?.getString("spuCode", "") ?: ""
        skuCode = arguments?.getString("skuCode", "") ?: ""
        saleArea = arguments?.getSerializable("saleArea") as? SaleArea
        binding33 = HeaderListBinding.inflate(inflater, container, false)
        binding33?.headerImage?.setOnClickListener(TargetClickListener(this, 15))
        binding33?.itemList?.layoutManager = LinearLayoutManager(context)
        binding33?.itemList?.addItemDecoration(SpacingItemDecoration())
        adapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Guards the placeholder click, which passes position -1; when products are
                // present, the position indexes goods.
                if (adapter.goods.isEmpty()) return
                val data = adapter.goods[position]
                val params = DetailStatParams(
                    product_location_id = position,
                    element_content = "为你推荐相似商品",
                    recommend_product_type = data.recTagCode,
                    first_sku = spuCode
                )
                // The analytics position is one-based, while the stat params keep the zero-based
                // adapter position.
                AnalyticsTracker
                    .trackClientModuleClick(
                        "商详页为你推荐",
                        data.skuName,
                        position = position + 1,
                        pageTitle = DetailActivity.pageTitle,
                        contentCode = data.skuCode,
                        contentType = "商品",
                        recTagCode = data.recTagCode
                    )
                DetailActivity.start(context, data.skuCode, params)
                // Closes the dialog after opening the detail screen, without failing if state was
                // already saved.
                dismissAllowingStateLoss()
            }
        }
        adapter.refreshListener = object : BaseListAdapter.RefreshListener {
            override fun onRefresh() {
                MainActivity.launch(context)
            }
        }
        return binding33?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this dialog, so the request launched on its viewModelScope below is cancelled
        // when the view model is cleared.
        val recommendGoodsViewModel = ViewModelProvider(this)[RecommendGoodsViewModel::class.java]

        // Each non-empty emission is appended to goods rather than replacing it, and the adapter
        // is attached only here, so the list shows nothing before data arrives.
        recommendGoodsViewModel.products.observe(this) { list ->
            if (list == null || list.isEmpty()) return@observe
            adapter.goods.addAll(list)
            binding33?.itemList?.adapter = adapter
        }

        // Local copies fix the values the coroutine sends, and the null check on the local sale
        // area lets it smart-cast inside the coroutine.
        val sSpuCode = spuCode
        val sSaleArea = saleArea
        val sSkuCode = skuCode
        if (sSaleArea != null) {
            recommendGoodsViewModel.viewModelScope.launch(Dispatchers.IO) {
                try {
                    val params =  HashMap<String,Any>()
                    params["spuCodeList"] = arrayListOf(sSpuCode)
                    params["skuCodeList"] = listOf(sSkuCode)
                    params["cityCode"] = sSaleArea.cityCode
                    params["cityName"] = sSaleArea.cityName
                    params["districtCode"] = sSaleArea.districtCode
                    params["districtName"] = sSaleArea.districtName
                    params["provinceCode"] = sSaleArea.provinceCode
                    params["provinceName"] = sSaleArea.provinceName
                    params["scenesCode"] = "TJCJ005"
                    params["platform"] = 0
                    params["channel"] = "app"

                    val response = NetworkProvider.getToolApi()!!.getRecommendSkus(params)
                    val okHttpResponse = response.raw()
                    // Success needs both HTTP 200 and a body code of 0; any other body is shown as
                    // a toast and passed to handleHttpError.
                    if (okHttpResponse.code  == 200) {
                        val body = response.body()
                        if (body != null &&  body.code == 0) {
                            // A null data field becomes an empty list, which the observer ignores.
                            val list = if (body.data == null) ArrayList() else body.data
                            recommendGoodsViewModel.products.postValue(list!!)
                        } else {
                            ToastUtils.showToast(body?.msg)
                            recommendGoodsViewModel.handleHttpError(body?.code, body?.errCode, body?.msg)
                        }
                    } else {
                        // For a non-200 response, the codes and message for handleHttpError come
                        // from the error body parsed as a BaseResponse, while the toast shows the
                        // HTTP status message when it is not empty.
                        val body = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                        val errorMsg = okHttpResponse.message
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showToast(errorMsg)
                        }
                        recommendGoodsViewModel.handleHttpError(body.code, body.errCode, body.msg)
                    }
                } catch (e: Exception) {
                    // Any exception from the request or the parsing is only printed, and no
                    // products are posted.
                    e.printStackTrace()
                }
            }
        }

        binding33?.let {
            it.itemList?.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Exposure is reported only when scrolling comes to rest, not for every
                        // scroll step.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            reportViewEvent(false)
                        }
                    }
                }
            )
        }




        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Reports an exposure event for each product, from index 0 up to the last visible row, that
     * has not been reported before; with isDelay it waits 500 ms first. Example: a last visible
     * position of 3 reports indices 0 to 3 as positions 1 to 4, and a later call at position 5
     * reports only indices 4 and 5.
     */
    fun reportViewEvent(isDelay: Boolean) {
        AppScope.launch {
            if (isDelay) {
                delay(500)
            }
            try {
                var maxIndex = Int.MIN_VALUE
                val layoutManager = binding33?.itemList?.layoutManager
                val lm = layoutManager as? LinearLayoutManager
                // Returns without reporting unless the layout manager is the LinearLayoutManager
                // set in onCreateView.
                val imd =
                    intArrayOf(lm?.findLastVisibleItemPosition() ?: return@launch)
                // The array holds one position, so maxIndex ends as that position; when nothing is
                // laid out it is RecyclerView.NO_POSITION (-1), and the loop below reports
                // nothing.
                for (i in imd) {
                    if (i > maxIndex) {
                        maxIndex = i
                    }
                }

                // 识别成曝光
                for ((index, data) in adapter.goods.withIndex()) {
                    if (index > maxIndex) {
                        break
                    }
                    // Skipping codes already recorded keeps each SKU reported at most once for
                    // this dialog instance, even across repeated scroll stops.
                    if (reportedSkuCodes.contains(data.skuCode)) continue
                    reportedSkuCodes.add(data.skuCode)

                    AnalyticsTracker
                        .trackViewModule(
                            "商详页为你推荐",
                            (index + 1).toString(),
                            data.skuName,
                            DetailActivity.pageTitle,
                            data.skuCode,
                            "商品",
                            recTagCode = data.recTagCode,
                        )
                }
            } catch (e: Exception) {
            }
        }
    }

    private val reportedSkuCodes = arrayListOf<String>()

    /**
     * Adds 5 dp on each side and 10 dp above every row, including the first.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = DensityUtil.dp(5)
            outRect.right = DensityUtil.dp(5)
            outRect.top = DensityUtil.dp(10)
        }
    }
}
