/*
 * Loads point cards page by page for one card type, fetches a target activity's jump link and
 * fetches the card rules text. Each call runs on the IO dispatcher inside viewModelScope, and
 * results leave only through LiveData set with postValue. Load-more state goes to the base list
 * view model, keyed by the card type as a string. The page field carries the next page to request
 * from one loadPointCardData call to the next, so each result is appended to the list already
 * held.
 */
package app.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseListViewModel
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.JumpUrlInfo
import com.melroto.mro.data.PointCardItemInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson

class PointCardViewModel : BaseListViewModel() {

    @JvmField
    var pointCardType = 0
    val cardsLiveData = MutableLiveData<ArrayList<PointCardItemInfo>>()
    /**
     * This is the next page to request. It starts at 1 and advances only after a page that is not
     * the last.
     */
    var page = 1
    val jumpUrlLiveData = MutableLiveData<JumpUrlInfo>()
    val explainLiveData = MutableLiveData<String>()

    fun loadPointCardData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = hashMapOf<String, Any>(
                    "pointCardType" to pointCardType,
                    "page" to page,
                    "limit" to 15
                )
                val result = NetworkProvider.getToolApi().pagePointCardItems(params)
                if (result.raw().code != 200) {
                    val parseResult =
                        Gson().fromJson(result.errorBody()?.string(), BaseResponse::class.java)
                    if (!result.raw().message.isNullOrEmpty()) {
                        ToastUtils.show(result.raw().message)
                    }
                    handleHttpError(parseResult.code, parseResult.errCode, parseResult.msg)
                }
                

                val response = result.body()
                if (response?.code != 0) {
                    ToastUtils.show(response?.msg)
                    handleHttpError(response?.code, response?.errCode, response?.msg)
                }
                
                val saleActivities =
                    (response?.data ?: BasePageData::class.java.newInstance()) as BasePageData<PointCardItemInfo>
                // Worked example with a total of 20: on page 1, 15 > 20 is false, so page becomes
                // 2 and more can load. On page 2, 30 > 20 is true, so loading ends and page stays
                // at 2.
                if (page * 15 > saleActivities.total) {
                    loadMoreEnd(pointCardType.toString())
                } else {
                    page++
                    loadMoreComplete(pointCardType.toString())
                }
                // Copies the current list, appends the new page and posts the copy. Before the
                // first page arrives there is no list yet, so the page's own list is posted as it
                // is.
                cardsLiveData.value?.let { ArrayList(it) }?.apply {
                    addAll(saleActivities.list)
                    cardsLiveData.postValue(this)
                } ?: let {
                    cardsLiveData.postValue(saleActivities.list)
                }
            } catch (e: Exception) {
                // Any exception marks this type's load-more as failed and leaves page unchanged.
                loadMoreError(pointCardType.toString())
            }
        }
    }

    /**
     * 获取目标活动跳转链接
     */
    fun getJumpUrl(targetActivityCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // loading is posted from the IO thread. It is cleared after the when block and
                // again in the catch, so it is reset on both the normal path and the exception
                // path.
                loading.postValue(true)
                val params = hashMapOf<String, Any>("targetActivityCode" to targetActivityCode)
                val result = NetworkProvider.getToolApi().getTargetActivityJumpUrl(params)
                // Exactly one branch runs: an HTTP error, a body code other than 0, or success.
                // Only the success branch posts a link.
                when {
                    result.raw().code != 200 -> {
                        val parseResult =
                            Gson().fromJson(result.errorBody()?.string(), BaseResponse::class.java)
                        if (!result.raw().message.isNullOrEmpty()) {
                            ToastUtils.show(result.raw().message)
                        }
                        handleHttpError(parseResult.code, parseResult.errCode, parseResult.msg)
                    }

                    result.body()?.code != 0 -> {
                        ToastUtils.show(result.body()?.msg)
                        handleHttpError(result.body()?.code, result.body()?.errCode, result.body()?.msg)
                    }

                    else -> {
                        val saleActivities =
                            (result.body()?.data ?: JumpUrlInfo::class.java.newInstance()) as JumpUrlInfo
                        jumpUrlLiveData.postValue(saleActivities)
                    }
                }
                loading.postValue(false)
            } catch (e: Exception) {
                loading.postValue(false)
            }
        }
    }

    /**
     * 获取积分卡规则
     */
    fun getPointCardExplain() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = NetworkProvider.getToolApi().getPointCardExplain()
                if (result.raw().code != 200) {
                    val parseResult =
                        Gson().fromJson(result.errorBody()?.string(), BaseResponse::class.java)
                    if (!result.raw().message.isNullOrEmpty()) {
                        ToastUtils.show(result.raw().message)
                    }
                    handleHttpError(parseResult.code, parseResult.errCode, parseResult.msg)
                }

                val response = result.body()
                if (response?.code != 0) {
                    ToastUtils.show(response?.msg)
                    handleHttpError(response?.code, response?.errCode, response?.msg)
                }

                // If data is null, an empty string created reflectively is posted. Any exception
                // ends the call without posting anything.
                val saleActivities = (response?.data ?: String::class.java.newInstance()) as String
                explainLiveData.postValue(saleActivities)
            } catch (e: Exception) {
            }
        }
    }
    
}
