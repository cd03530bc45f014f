/*
 * Shows a two-level category browser: a vertical list of top-level categories and a three-column
 * grid of the selected category's children. getFirstLevelViewModel returns the grid's
 * CategoryAdapter, and getSecondLevelViewModel returns the list's FirstLevelCategoryAdapter. Both
 * adapters are created lazily and live as long as the fragment, not the view. A click in the list
 * fills the grid with that category's items, remembers its name and position, and requests ad
 * data. A click in the grid opens the product listing and sends an analytics event that carries
 * the remembered selection.
 */
package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAdUtil
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.brand.CategoryAdapter
import app.brand.FirstLevelCategoryAdapter
import app.databinding.DoubleListBinding
import app.home.main.AnalyticsTracker
import app.viewmodel.SearchHomeViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.app.home.sort.SortProductActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.viewmodel.FetchAllCategories

class CategoryFragment : BaseFragment() {
    @JvmField
    var selectedCategoryName = ""
    /**
     * Position of that category counted from 1, sent as extend3; it starts at 1, the value a click
     * on position 0 would store.
     */
    @JvmField
    var selectedPosition = 1
    private val firstLevelViewModel by lazy { FirstLevelCategoryAdapter() }
    private val secondLevelViewModel by lazy { CategoryAdapter() }

    /**
     * Returns secondLevelViewModel, the CategoryAdapter bound to the grid (secondList).
     */
    fun getFirstLevelViewModel() = secondLevelViewModel

    /**
     * Returns the FirstLevelCategoryAdapter in firstLevelViewModel, bound to the vertical firstList.
     */
    fun getSecondLevelViewModel() = firstLevelViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewModel = ViewModelProvider(this)[SearchHomeViewModel::class.java]
        val binding: DoubleListBinding = DoubleListBinding.inflate(inflater)
        binding.firstViewModel = getSecondLevelViewModel()
        binding.setFooterViewModel(viewModel)
        // The lazily created grid adapter outlives the view, so it gets the current view's
        // lifecycle owner and activity each time a view is created.
        getFirstLevelViewModel().lifecycleOwner = viewLifecycleOwner
        getFirstLevelViewModel().activity = activity
        binding.firstList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        getSecondLevelViewModel().itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                val category = getSecondLevelViewModel().categories[position]
                selectedCategoryName = category.categoryFrontendName
                // Counted from 1: a click on position 2 records 3, the same number passed to
                // trackModuleClick below.
                selectedPosition = position + 1
                val secondLayer = getSecondLevelViewModel().categories[position]
                getFirstLevelViewModel().updateCategories(secondLayer.categoryFrontendItems, secondLayer.categoryFrontendName.orEmpty())
                AnalyticsTracker.instance.trackModuleClick("一级分类区", category.categoryFrontendCode, position + 1, category.categoryFrontendName)

                BannerAdUtil.getAdData(activity, "1008", secondLayer.categoryFrontendTemplateCode, secondLayer.categoryFrontendCode)
            }
        }
        val gridLayoutManager = GridLayoutManager(activity, 3)
        binding.secondList.layoutManager = gridLayoutManager
        // With a span count of 3, parent rows and rows with a non-empty bannerList fill the whole
        // width, and all other items sit three to a row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = getFirstLevelViewModel().categories[position]
                return if (item.isParent || (item.bannerList?.isNotEmpty() == true)) 3
                else 1
            }
        }
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 1))
        activity?.let {
            BannerAdUtil.adDataLiveData.observe(viewLifecycleOwner, OwnerObserverDispatcher(this, 0))
        }
        binding.secondViewModel = getFirstLevelViewModel()
        // Set only once. On a later view the adapter already has stable ids, and RecyclerView's
        // adapter throws if setHasStableIds is called while it has observers.
        if (!getFirstLevelViewModel().hasStableIds()) getFirstLevelViewModel().setHasStableIds(true)
        getFirstLevelViewModel().itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                val item = getFirstLevelViewModel().categories[position]
                // context is null after the fragment detaches; then no activity is started, but
                // the event is still sent.
                context?.let { SortProductActivity.start(it, getFirstLevelViewModel().categories[position], item.currentName) }
                val map = HashMap<String, Any?>()
                map["page_stamp"] = CategoryTabFragment.lastTabTitle
                map["model_type"] = "二级分类区"
                if (position > -1) {
                    // Uses the item's own modulePosition rather than the clicked adapter position.
                    map["module_position"] = item.modulePosition
                }
                map["module_name"] = item.currentName
                map["resource_id"] = item.currentCode
                map["resource_type"] = "前端分类"
                map["extend1"] = selectedCategoryName
                map["extend3"] = selectedPosition
                // Copies the map into a JSONObject. If a put throws JSONException, for example on
                // a non-finite number, the whole event is dropped and only the trace is printed.
                try {
                    val jsonObject = JSONObject()
                    for ((key, value) in map) {
                        jsonObject.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("ClientModuleClick", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                }
        }
        // Starts the category load on the IO dispatcher, after the observers above are registered.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            FetchAllCategories(viewModel)()
        }
        return binding.root
    }

    override fun getPageName(): String {
        return "主页分类"
    }

    companion object {
        const val initialPosition = 0
    }
}
