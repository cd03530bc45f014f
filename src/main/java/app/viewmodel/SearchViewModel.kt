/*
 * Holds the search screens' state and starts their network work: product, store, filter-count,
 * category and brand, and slide-show loads, plus the cart count. Most entry points are thin
 * overloads. They turn nullable arguments into empty strings or mutable lists and forward to the
 * companion's @JvmStatic functions. Those functions launch a coroutine in the given view model's
 * viewModelScope and hand off to a helper job or member task. The store and cart requests are done
 * here on Dispatchers.IO and report back only by posting to LiveData. Results and flags sit in
 * public fields open to any caller, and the companion's two LiveData are shared by every instance.
 */
package app.viewmodel

import android.text.TextUtils
import account2.AccountUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CategoryAttrClickProductCountResult
import com.melroto.mro.data.CategoryPolymerizationData
import com.melroto.mro.data.HotSearchResponse
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.SearchListSlideShowResult
import com.melroto.mro.data.SearchProductData
import com.melroto.mro.data.SearchWordInfo
import com.melroto.mro.data.ShopCategoryData
import com.melroto.mro.data.SilenceSearchResponse
import com.melroto.mro.data.StoreListResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/**
 * Relies on BaseListViewModel for loading, handleHttpError and onRequestFailed, which the request
 * methods below use.
 */
class SearchViewModel : BaseListViewModel() {

    // ============ LiveData Properties ============
    val hotSearchWords = MutableLiveData<MutableList<SearchWordInfo>>()
    val silenceSearchWords = MutableLiveData<MutableList<SearchWordInfo>>()
    @JvmField
    val selectedSearchWord = MutableLiveData<SearchWordInfo>()
    /**
     * refreshTrigger and the companion's refreshLiveData are separate objects, so posting to one
     * does not notify observers of the other.
     */
    @JvmField
    val refreshTrigger = MutableLiveData<Any>()
    val categoryPolymerizationData = MutableLiveData<CategoryPolymerizationData>()
    val categoryAttrClickProductCount = MutableLiveData<CategoryAttrClickProductCountResult>()
    val searchProductData = MutableLiveData<SearchProductData>()
    @JvmField
    val productList = MutableLiveData<List<ProductData>>()
    val searchWordList = MutableLiveData<List<SearchWordInfo>>()
    /**
     * This and searchWordsCache are plain HashMaps, not LiveData, so writing to them notifies no
     * observer.
     */
    val searchWordCache = HashMap<String, List<SearchWordInfo>>()
    val searchWordsLiveData = MutableLiveData<List<SearchWordInfo>>()
    val searchWordsCache = HashMap<String, List<SearchWordInfo>>()
    val storeListResult = MutableLiveData<StoreListResult>()
    val titleText = MutableLiveData<String>()
    val historyWords = MutableLiveData<List<String>>()
    val keywordText = MutableLiveData<String>()
    val cartSkuCountText = MutableLiveData<String>()
    val slideShowResult = MutableLiveData<SearchListSlideShowResult>()

    init {
        SearchActivity.sourcePage
    }

    @JvmField
    val searchTypeLiveData = MutableLiveData<String>("商品")
    val historyLiveData = MutableLiveData<ArrayList<String>>()
    val shopCategoryList = MutableLiveData<List<ShopCategoryData>>()

    // ============ Data Fields ============
    var keyword = ""
    /**
     * Reset to 0 by resetSearchState, while every search method here takes its page as an argument
     * instead.
     */
    var pageIndex = 0
    var shopCode = ""
    @JvmField
    var hintText = "文字输入"
    @JvmField
    var searchType = "商品"
    // Where the current search came from (voice, OCR, ...), sent with the search events.
    @JvmField
    var searchSource = ""
    // When set, an empty activityCode is sent as "all" in the product search.
    var useAllActivityCode = false
    @JvmField
    var pageTitle = "搜索结果页"
    // The page the search results are shown on, set by the screen that hosts them.
    var sourcePage = ""
    @JvmField
    var categoryId = ""
    var comeInCategoryId = ""
    var activityCode = ""
    @JvmField
    var isLoading = false
    var hasMore = false
    /**
     * getQueryParams returns this same map, not a copy, so edits made through either one are seen
     * by the other.
     */
    @JvmField val queryParams = HashMap<String, Any?>()
    val pendingParams = HashMap<String, Any?>()
    fun getQueryParams() = queryParams
    // pendingParams under the name searchAttrCountTask uses.
    val searchParams get() = pendingParams

    // ============ Methods ============

    fun loadStoreListData(keyword: String, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            params["page"] = page
            params["limit"] = 15
            params["keyword"] = keyword
            params["channel"] = "app"
            params["searchType"] = 0
            try {
                loading.postValue(true)
                val response = NetworkProvider.getToolApi().getStoreList(params)
                if (response.raw().code == 200) {
                    val responseBody = response.body()
                    if (responseBody != null && responseBody.code == 0) {
                        // When data is null, a new StoreListResult is built with its no-argument
                        // constructor, so a result is still posted for the page.
                        val data = responseBody.data ?: StoreListResult::class.java.newInstance()
                        val result = data as StoreListResult
                        val list = result.list
                        if (list.isNotEmpty()) {
                            // Keep only the first three SKUs of each store
                            for (bean in list) {
                                val skuResultDtos = bean.skuResultDtos
                                if (!skuResultDtos.isNullOrEmpty() && skuResultDtos.size > 3) {
                                    // Removes from the last index down to 3 so earlier indices
                                    // never shift mid-loop. A store with 5 SKUs loses index 4,
                                    // then index 3, and keeps 0 to 2.
                                    for (index in skuResultDtos.size - 1 downTo 3) {
                                        skuResultDtos.removeAt(index)
                                    }
                                }
                            }
                        }
                        // Stamps the requested page onto the result, so observers receive the page
                        // number together with the list.
                        result.pageNum = page
                        // Loading is cleared before the result is posted, in both the success and
                        // error branches.
                        loading.postValue(false)
                        storeListResult.postValue(result)
                    } else {
                        ToastUtils.showToast(responseBody?.msg)
                        loading.postValue(false)
                        handleHttpError(responseBody?.code, responseBody?.errCode, responseBody?.msg)
                    }
                } else {
                    val errorBody = response.errorBody()
                    // On a non-200 status, the error body is parsed as a BaseResponse. If the body
                    // is absent or unparsable, the exception that follows falls through to the
                    // catch below.
                    val responseBody = Gson().fromJson(errorBody?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.raw().message)) {
                        ToastUtils.showToast(response.raw().message)
                    }
                    loading.postValue(false)
                    handleHttpError(responseBody.code, responseBody.errCode, responseBody.msg)
                }
            } catch (e: Exception) {
                loading.postValue(false)
                onRequestFailed()
            }
        }
    }

    /**
     * Loads one page of products for the keyword and filters into searchProductData; see
     * loadSearchProductData. Runs on the main thread, since it sets LiveData values directly.
     */
    fun searchProductsByKeyword(
        keyword: String, pageIndex: Int, orderBy: String?, categoryIds: List<String>?, brandCodes: List<String>?,
        activityCodes: List<String>?, attrs: List<String>?, shopCode: String?, exactMatch: Boolean?,
        comeInCategoryId: String?, minPrice: String?, maxPrice: String?
    ) {
        viewModelScope.launch {
            // Brand and category lists are copied into mutable lists. A null comeInCategoryId
            // becomes "" and a null exactMatch becomes true before loadSearchProductData runs.
            loadSearchProductData(keyword, brandCodes?.toMutableList(), pageIndex, shopCode, categoryIds?.toMutableList(),
                attrs, activityCodes, orderBy, minPrice, maxPrice, comeInCategoryId ?: "", exactMatch ?: true)
        }
    }

    // The form the search result screen calls: loading is shown by loadSearchProductData itself.
    fun searchProductsByKeyword(
        keyword: String, pageIndex: Int, orderBy: String?, categoryIds: List<String>?, brandCodes: List<String>?,
        activityCodes: List<String>? = null, attrs: List<String>?, shopCode: String?, showLoading: Boolean, min: String?, max: String?
    ) = searchProductsByKeyword(keyword, pageIndex, orderBy, categoryIds, brandCodes, activityCodes, attrs, shopCode, true, "", min, max)

    /**
     * Every nullable string becomes "" before forwarding, so the companion's
     * SearchCategoryBrandJob never receives null for them.
     */
    fun searchProducts(
        keyWord: String = "", shopCode: String? = "", categoryId: String? = "", categoryIds: List<String>? = null,
        brandCodes: List<String>? = null, attrs: List<String>? = null, exactMatch: Boolean = true, minPrice: String? = "",
        maxPrice: String? = "", activityCode: String? = ""
    ) = Companion.searchProducts(this, keyWord, shopCode ?: "", categoryId ?: "", categoryIds, brandCodes, attrs,
        exactMatch, minPrice ?: "", maxPrice ?: "", activityCode ?: "")

    /**
     * Despite its name, this overload reaches the companion's searchStores, which runs
     * searchAttrCountTask rather than the store-list request. Null store and category strings
     * become "".
     */
    fun searchStores(
        keyword: String, storeCode: String?, categoryId: String? = null, categoryIds: List<String>? = null,
        brandCodes: List<String>? = null, activityTypes: List<String>? = null, attrs: List<String>? = null,
        minPrice: String = "", maxPrice: String = ""
    ) = Companion.searchStores(this, keyword, storeCode ?: "", categoryId ?: "", categoryIds, brandCodes, activityTypes,
        attrs, minPrice, maxPrice)

    /**
     * Of the searchStores overloads, only this one loads a page of the store list itself.
     */
    fun searchStores(keyword: String, page: Int) = loadStoreListData(keyword, page)

    // SearchSlideShowCoroutine sets slideShowResult directly, so it runs on the main thread.
    suspend fun updateSlideShowData() = withContext(Dispatchers.Main) { SearchSlideShowCoroutine(this@SearchViewModel).fetchSlideShow() }

    // The filter popup's preview: counts the products the pending filters would give.
    fun searchProducts(
        keyWord: String, shopCode: String?, categorys: List<String>?, brands: List<String>?, filters: List<String>?,
        attr: List<String>?, minPrice: String, maxPrice: String
    ) = searchStores(keyWord, shopCode, null, categorys, brands, filters, attr, minPrice, maxPrice)

    /**
     * Clears only keyword, page and shop code. categoryId, activityCode, both parameter maps and
     * every LiveData keep their values.
     */
    fun resetSearchState() {
        keyword = ""
        pageIndex = 0
        shopCode = ""
    }

    /**
     * Sets only the plain field; titleText is not touched, so its observers see no change.
     */
    fun updatePageTitle(title: String) {
        pageTitle = title
    }

    /**
     * Posts the cart SKU count from Dispatchers.IO, and returns at once without a request when the
     * account is not authenticated.
     */
    fun updateCartSkuCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (!AccountUtil.checkAuthenticated()) return@launch
                val response = NetworkProvider.getToolApi().getCartSkuCount(HashMap())
                if (response.raw().code == 200) {
                    val responseBody = response.body()
                    if (responseBody != null && responseBody.code == 0) {
                        // When data is null, a String is built with its no-argument constructor
                        // instead.
                        val data = responseBody.data ?: String::class.java.newInstance()
                        val count = data as String
                        // Only a count made up wholly of digits is posted: "12" updates
                        // cartSkuCountText, while "12+" leaves it as it was.
                        if (TextUtils.isDigitsOnly(count)) {
                            cartSkuCountText.postValue(count)
                        }
                    } else {
                        ToastUtils.showToast(responseBody?.msg)
                        handleHttpError(responseBody?.code, responseBody?.errCode, responseBody?.msg)
                    }
                } else {
                    val errorBody = response.errorBody()
                    val responseBody = Gson().fromJson(errorBody?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.raw().message)) {
                        ToastUtils.showToast(response.raw().message)
                    }
                    handleHttpError(responseBody.code, responseBody.errCode, responseBody.msg)
                }
            } catch (e: Exception) {
                // Failures are only printed; unlike loadStoreListData, this path has no loading
                // flag to clear and does not call onRequestFailed.
                e.printStackTrace()
            }
        }
    }

    // ============ Companion Static Methods ============

    companion object {
        /**
         * Companion members are static, so every SearchViewModel shares these two LiveData, and
         * they keep their values after any one view model is cleared.
         */
        @JvmField
        val keywordLiveData = MutableLiveData<String>()
        val refreshLiveData = MutableLiveData<Any>()

        @JvmStatic
        fun searchProducts(
            viewModel: SearchViewModel,
            keyWord: String = "",
            shopCode: String = "",
            categoryId: String = "",
            categoryIds: List<String>? = null,
            brandCodes: List<String>? = null,
            attrs: List<String>? = null,
            exactMatch: Boolean = true,
            minPrice: String = "",
            maxPrice: String = "",
            activityCode: String = ""
        ) {
            // Runs the job on Dispatchers.IO in the given view model's scope, so clearing that
            // view model cancels it.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                SearchCategoryBrandJob(viewModel, keyWord, shopCode, categoryId, categoryIds ?: emptyList(), brandCodes ?: emptyList(), minPrice, maxPrice, activityCode, exactMatch).run()
            }
        }

        @JvmStatic
        fun searchStores(
            viewModel: SearchViewModel,
            keyWord: String = "",
            shopCode: String = "",
            categoryId: String = "",
            categoryIds: List<String>? = null,
            brandCodes: List<String>? = null,
            activityCodes: List<String>? = null,
            attrs: List<String>? = null,
            minPrice: String = "",
            maxPrice: String = ""
        ) {
            // searchAttrCountTask sets categoryAttrClickProductCount directly, so it runs on main.
            viewModel.viewModelScope.launch {
                // Filter lists are copied into mutable lists before searchAttrCountTask receives
                // them.
                viewModel.searchAttrCountTask(keyWord, brandCodes?.toMutableList(), shopCode, categoryId, categoryIds?.toMutableList(), minPrice, maxPrice, activityCodes?.toMutableList(), attrs?.toMutableList())
            }
        }

        @JvmStatic
        fun searchProductsByKeyword(
            viewModel: SearchViewModel,
            keyword: String = "",
            pageIndex: Int = 1,
            orderBy: String = "",
            categoryIds: List<String>? = null,
            brandCodes: List<String>? = null,
            activityCodes: List<String>? = null,
            attrs: List<String>? = null,
            shopCode: String = "",
            exactMatch: Boolean = true,
            comeInCategoryId: String = "",
            minPrice: String = "",
            maxPrice: String = ""
        ) {
            // This IO coroutine only starts the member searchProductsByKeyword. That method
            // launches its own coroutine on viewModelScope's default main dispatcher, so the load
            // itself runs on main.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.searchProductsByKeyword(keyword, pageIndex, orderBy, categoryIds, brandCodes, activityCodes, attrs, shopCode, exactMatch, comeInCategoryId, minPrice, maxPrice)
            }
        }

        @JvmStatic
        fun mapHotSearchWords(viewModel: SearchViewModel, responses: List<HotSearchResponse>?): ArrayList<SearchWordInfo> {
            val result = ArrayList<SearchWordInfo>()
            responses?.forEach { response ->
                result.add(SearchWordInfo(
                    response.searchWord ?: "",
                    response.showWord ?: "",
                    "",
                    "",
                    "",
                    response.appRedirectValue ?: "",
                    "",
                    false,
                    response.jumpType,
                    response.icon ?: ""
                ))
            }
            return result
        }

        @JvmStatic
        fun mapSilenceSearchWords(viewModel: SearchViewModel, responses: List<SilenceSearchResponse>?): ArrayList<SearchWordInfo> {
            val result = ArrayList<SearchWordInfo>()
            responses?.forEach { response ->
                result.add(SearchWordInfo(
                    response.searchWord ?: "",
                    response.showWord ?: "",
                    "",
                    "",
                    "",
                    response.appRedirectValue ?: "",
                    "",
                    false,
                    response.jumpType,
                    response.icon ?: ""
                ))
            }
            return result
        }
    }
}
