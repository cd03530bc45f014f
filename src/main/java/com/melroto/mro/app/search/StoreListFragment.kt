/*
 * Shows store search results in a grid and reports store clicks to Sensors analytics. onCreateView
 * builds the list, attaches an adapter whose click and search listeners are made from this
 * fragment, and subscribes three observers to the activity-scoped SearchViewModel's keyword,
 * store-list and loading LiveData, each given the view model, activity, fragment and binding.
 * trackClickSearchResult reads the current keyword and keyword source from that same view model,
 * so it depends on the shared search state the activity holds.
 */
package com.melroto.mro.app.search

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.StoreListBean
import core.app.shared.databinding.FragmentStoreListBinding
import core.app.shared.ui.common.decoration.GridSpacingDecoration
import core.app.shared.ui.search.StoreClickListener
import core.app.shared.ui.search.StoreKeywordObserver
import core.app.shared.ui.search.StoreLoadingObserver
import core.app.shared.ui.search.StoreResultObserver
import core.app.shared.ui.search.StoreSearchListener
import core.app.shared.ui.search.adapter.StoreListAdapter
import core.app.shared.util.display.DensityHelper
import core.app.shared.util.track.SensorsConstants
import core.app.shared.viewmodel.SearchViewModel
import org.json.JSONException
import org.json.JSONObject

@NBSInstrumented
class StoreListFragment : Fragment() {
    /**
     * Created once per fragment instance, so a recreated view reuses the same adapter and its
     * data.
     */
    val adapter by lazy { StoreListAdapter() }

    var listType = 1

    // Shared with the host activity; null while the fragment is detached
    val viewModel: SearchViewModel? by lazy {
        // Using the activity as owner gives every fragment of that activity the same instance;
        // lazy caches the first result, so if activity is null on first access the property stays
        // null for this fragment.
        activity?.let { ViewModelProvider(it).get(SearchViewModel::class.java) }
    }

    fun trackClickSearchResult(item: StoreListBean, product: ProductData?) {
        // Track the event
        val properties: MutableMap<String, Any?> = HashMap()
        // spu_id is added only when a product is passed, so clicks on the store itself send no
        // spu_id key.
        product?.let {
            properties["spu_id"] = it.spuCode
        }
        properties["store_id"] = item.shopCode
        properties["store_name"] = item.shopName
        properties["search_type"] = "店铺"
        // A missing view model or keyword becomes an empty string rather than null.
        val queryKeyword: String = viewModel?.keyWordLiveData?.value ?: ""
        properties["search_keyword"] = queryKeyword
        viewModel?.let { searchViewModel ->
            if (searchViewModel.keywordSource.isNotEmpty()) {
                properties["keyword_type"] = searchViewModel.keywordType
                properties["search_keyword_location"] = searchViewModel.keywordLocation
            }
        }
        try {
            val jsonObject = JSONObject()
            // A failure on these two preset fields is only logged, and the property loop still
            // runs.
            try {
                jsonObject.put("\$referrer", SensorsConstants.referrer)
                jsonObject.put("\$url", SensorsConstants.url)
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
            // Android's JSONObject.put with a null value removes the key, so a null shopName
            // leaves store_name out; a JSONException here skips the track call.
            for (entry in properties.entries) {
                jsonObject.put(entry.key, entry.value)
            }
            SensorsDataAPI.sharedInstance().track("ClickSearchResult", jsonObject)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStoreListBinding.inflate(inflater)
        // A 10 dp gap converted to pixels for the current screen density.
        val spacing = DensityHelper.dpToPx(10)
        val color = Color.parseColor("#f6f6f6")
        binding.list.addItemDecoration(GridSpacingDecoration(spacing, color, 0, true))
        binding.adapter = adapter
        adapter.clickListener = StoreClickListener(this)
        adapter.searchListener = StoreSearchListener(this)

        // Without an activity no observers are attached, and the list never receives data.
        activity?.let { activity ->
            viewModel?.apply {
                // Observers are bound to viewLifecycleOwner, so they detach when the view is
                // destroyed and a recreated view does not get duplicate subscriptions.
                keyWordLiveData.observe(viewLifecycleOwner, StoreResultObserver(this, activity, this@StoreListFragment, binding))
                storeListLiveData.observe(viewLifecycleOwner, StoreKeywordObserver(this, activity, this@StoreListFragment, binding))
                loadingLiveData.observe(viewLifecycleOwner, StoreLoadingObserver(this, activity, this@StoreListFragment, binding))
            }
        }

        return binding.root
    }
}
