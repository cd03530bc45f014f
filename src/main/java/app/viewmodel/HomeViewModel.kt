/*
 * Holds the home screen state as LiveData, loaded by coroutines on viewModelScope.
 * fetchHomeTabData first loads the head data and then the recommend tabs, and
 * fetchRecommendPageData pages goods for the tab at selectedIndex. Each request follows the same
 * path: a non-200 reply has its error body parsed, toasted and passed to handleHttpError, and a
 * nonzero body code is toasted and passed on too; only then is the data posted with a fallback.
 * Paging state lives in nextOffset, recommendLoading and recommendFirstPage. The end of the list
 * is signalled through the base class's loadMoreComplete, loadMoreEnd and loadMoreError.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.location.AppLocationManager
import app.ui.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.melroto.mro.app.home.main.TreatedMainHotData
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AdInfo
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.MainHeadData
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.RecommendData
import com.melroto.mro.data.SearchWordInfo
import app.log.AppLogger
import java.util.ArrayList
import java.util.HashMap

class HomeViewModel : BaseListViewModel() {

    /**
     * Index into recommendTabs whose layerCode is sent; if it is out of range,
     * fetchRecommendPageData posts nothing.
     */
    var selectedIndex = 0
    val recommendPage: MutableLiveData<BasePageData<ProductData>> = MutableLiveData()
    val recommendTabs = MutableLiveData<List<RecommendData>>()
    /**
     * Offset sent with the next page request; refresh resets it to 0, and it is advanced to the
     * offset the server returns.
     */
    var nextOffset = 0
    /** Whether the page last posted to [recommendPage] was asked for at offset 0 (it replaces the goods shown). */
    var recommendFirstPage = false
    /**
     * Blocks overlapping page loads; it is set before launching and cleared in finally, even after
     * an early return.
     */
    var recommendLoading = false
    private val TAG = "HomeViewModel"

    val badgeCount = MutableLiveData<Int>()
    val headData = MutableLiveData<MainHeadData>()

    val hotSearchWords = MutableLiveData<List<SearchWordInfo>>()
    val banners = MutableLiveData<ArrayList<AdInfo>>()
    val title = MutableLiveData<String>()
    /** Loads the bottom bar hint from the second request named by the ad copy (see loadSecondRequestText). */
    suspend fun secondRequestText(info: com.melroto.mro.data.BottomAdCopyWritingInfo) = loadSecondRequestText(info)
    val hotItems = MutableLiveData<List<TreatedMainHotData>>()

    companion object {
        // One LiveData shared by every instance, reachable from Java as a static field.
        @JvmField
        val loading = MutableLiveData<Boolean>()
    }

    //获取首页头部数据与推荐分栏数据
    fun fetchHomeTabData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Both requests run one after the other in one coroutine, so an exception in the
                // head request skips the tabs request.
                val resp1 = NetworkProvider.getToolApi().getMainHead()
                // A non-200 reply is parsed from the error body and reported; handleHttpError then
                // throws, which ends this load.
                if (resp1.raw().code != 200) {
                    val resp = Gson().fromJson(
                        resp1.errorBody()?.string(), BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(resp1.raw().message)) ToastUtils.show(resp1.raw().message)
                    handleHttpError(resp.code, resp.errCode, resp.msg)
                }
                if (resp1.body()?.code != 0) {
                    ToastUtils.show(resp1.body()?.msg)
                    handleHttpError(resp1.body()?.code, resp1.body()?.errCode, resp1.body()?.msg)
                }
                // When the body or its data is null, a new MainHeadData made through its
                // no-argument constructor is posted instead of null.
                headData.postValue(resp1.body()?.data ?: MainHeadData::class.java.newInstance())


                val resp = NetworkProvider.getToolApi().getGoodsRecommendManage()
                if (resp.raw().code != 200) {
                    val errorResp = Gson().fromJson(
                        resp.errorBody()?.string(), BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(resp.raw().message)) ToastUtils.show(resp.raw().message)
                    handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
                }
                if (resp.body()?.code != 0) {
                    ToastUtils.show(resp.body()?.msg)
                    handleHttpError(resp.body()?.code, resp.body()?.errCode, resp.body()?.msg)
                }
                // Null data becomes an empty list, so observers get a list rather than null.
                recommendTabs.postValue(
                    (resp.body()?.data ?: emptyList<RecommendData>()) as List<RecommendData>
                )

            } catch (e: Exception) {
                // Any failure in either request is logged and shown as a load-more error.
                AppLogger.instance.error(TAG, e)
                showError()
            }
        }
    }

    /**
     * Every load failure in this class ends in the base list's load-more error state.
     */
    private fun showError() = loadMoreError()

    /**
     * Reloads the hot zones and the first recommend page of the selected tab.
     */
    fun refresh() {
        nextOffset = 0
        // Hot zones load in their own coroutine, alongside the page fetch below rather than before
        // it.
        viewModelScope.launch { HotZoneFetchCoroutine(this@HomeViewModel).fetchHotZone() }
        fetchRecommendPageData()
    }

    fun fetchRecommendPageData() {
        if (recommendLoading) return
        recommendLoading = true

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the tabs, the selected tab or its layerCode is missing, the coroutine ends
                // without posting a page or a load-more state.
                val tabs = recommendTabs.value ?: return@launch
                val tab = tabs.getOrNull(selectedIndex) ?: return@launch
                val layerCode = tab.layerCode ?: return@launch

                val params = HashMap<String, String>().also {
                    // Each request asks for 15 goods at nextOffset.
                    it["pageSize"] = "15"
                    it["offset"] = "$nextOffset"
                    it["layerCode"] = layerCode
                    it["channel"] = "app"

                    val location = AppLocationManager.getDefaultLocation()
                    // Location fields are sent only when located; null parts are sent as empty
                    // strings.
                    if (AppLocationManager.isLocated(location)) {
                        it["provinceName"] = location.province ?: ""
                        it["districtName"] = location.district ?: ""
                        it["cityName"] = location.city ?: ""
                    }
                }

                val resp = NetworkProvider.getToolApi().getGoodsRecommend(params)
                if (resp.raw().code != 200) {
                    val errorResp = Gson().fromJson(
                        resp.errorBody()?.string(), BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(resp.raw().message)) ToastUtils.show(resp.raw().message)
                    handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
                }
                if (resp.body()?.code != 0) {
                    ToastUtils.show(resp.body()?.msg)
                    handleHttpError(resp.body()?.code, resp.body()?.errCode, resp.body()?.msg)
                }
                val data = (resp.body()?.data
                    ?: BasePageData::class.java.newInstance()) as BasePageData<ProductData>
                // Taken from the offset actually sent and set before posting; after refresh, "0"
                // makes it true.
                recommendFirstPage = params["offset"] == "0"
                recommendPage.postValue(data)

                // Paging goes on only when the server gives an offset other than -1 and at least
                // 10 goods: offset 30 with 15 goods sets nextOffset to 30, while 8 goods ends the
                // list and leaves nextOffset as it was.
                if (data.offset != -1 && data.skuList.size >= 10 && data.skuList.isNotEmpty()) {
                    nextOffset = data.offset
                    loadMoreComplete("")
                } else {
                    loadMoreEnd("")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                showError()
            } finally {
                recommendLoading = false
            }
        }
    }

}
