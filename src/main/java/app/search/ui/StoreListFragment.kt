/*
 * Shows store search results in a paged list. onCreateView sets up the list with a divider and the
 * store adapter and wires in the paging and click callbacks. It also subscribes observers to the
 * SearchViewModel scoped to the host activity, so this fragment shares search state with it.
 * StorePagingCallback advances pageIndex, and trackStoreClick sends a store click event to the
 * analytics SDK.
 */
package app.search.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.brand.list.StoreListAdapter
import app.databinding.RecyclerBinding
import app.dispatch.DividerDecoration
import app.ui.DensityUtil
import app.viewmodel.SearchViewModel
import app.detail.CaseObserver
import app.category2.LiveDataObserver
import app.observer.ResultObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.StoreListBean
import org.json.JSONException
import org.json.JSONObject

class StoreListFragment : BaseFragment() {

    companion object {
        const val defaultIndex = 0
    }

    @JvmField
    var pageIndex = 1

    val storeAdapter: StoreListAdapter by lazy {
        StoreListAdapter()
    }

    /**
     * Taken from the host activity's ViewModelProvider, so it is the same instance the activity
     * gets. lazy keeps the first result, so a first access before the fragment is attached leaves
     * this null for good.
     */
    val activityViewModel: SearchViewModel? by lazy {
        val fmtActivity: FragmentActivity? = activity
        if (null != fmtActivity) {
            ViewModelProvider(fmtActivity).get(SearchViewModel::class.java)
        } else {
            null
        }
    }

    override fun getPageName(): String = "搜索-店铺列表"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RecyclerBinding = RecyclerBinding.inflate(inflater)
        val offset = DensityUtil.dp2px(10)
        // One color serves both the row dividers and the root background.
        val color = Color.parseColor("#f6f6f6")
        val divider = DividerDecoration(offset, color, 0, true)
        binding.recyclerView.addItemDecoration(divider)
        // the shop list lies over the product results in the same frame: it hides them while shown
        binding.root.setBackgroundColor(color)
        binding.recyclerView.adapter = storeAdapter
        storeAdapter.statParams = DetailStatParams(shop_element_content = "搜索结果页")
        // Paging and store taps are handled by separate classes that call back into this fragment.
        storeAdapter.loadMoreListener = StorePagingCallback(this)
        storeAdapter.storeClickListener = StoreSelectionListener(this)
        // Without an attached activity or its view model, no observers are registered and the list
        // receives no data.
        val fragmentActivity = activity
        if (null != fragmentActivity) {
            val activityViewModel = this.activityViewModel
            if (null != activityViewModel) {
                // These observers use the view lifecycle as owner, so they stay active for this
                // view's lifetime, not the activity's.
                activityViewModel.titleText.observe(viewLifecycleOwner, CaseObserver(activityViewModel, this, 12))
                activityViewModel.loadState.observe(viewLifecycleOwner, LiveDataObserver(this, activityViewModel, binding, 1))
                activityViewModel.storeListResult.observe(viewLifecycleOwner, ResultObserver(this, activityViewModel, 11))
            }
        }
        return binding.root
    }

    /**
     * Builds the event properties. material_id is added only when a product was tapped. The search
     * keyword comes from titleText. Keyword type and location are added only when keywordText is
     * not empty.
     */
    fun trackStoreClick(bean: StoreListBean, skuBean: ProductData?) {
        val property = hashMapOf<String, Any?>()
        skuBean?.let {
            property["material_id"] = it.skuCode
        }
        property["store_id"] = bean.shopCode
        property["store_name"] = bean.shopName
        property["search_type"] = "店铺"
        val activityViewModel = this.activityViewModel
        property["search_keyword"] = activityViewModel?.titleText?.value ?: ""
        property["is_recommend"] = "NO"
        val allWord = activityViewModel?.keywordText?.value ?: ""
        if (allWord.isNotEmpty()) {
            property["keyword_type"] = activityViewModel?.searchType
            property["search_keyword_location"] = activityViewModel?.keyword
        }
        property["page_stamp"] = SearchActivity.sourcePage
        // Copies the map into a JSONObject. A JSONException is only printed, and then no event is
        // sent.
        try {
            val jsonObject = JSONObject()
            for (mutableEntry in property.entries) {
                jsonObject.put(mutableEntry.key, mutableEntry.value)
            }
            SensorsDataAPI.sharedInstance().track("ClickSearchResult", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
