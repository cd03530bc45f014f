/*
 * Loads and deletes the user's browse history over the tool API and publishes results through
 * LiveData for the screen to observe. Each public method starts its own coroutine on
 * Dispatchers.IO, checks the HTTP status and then the body's code, reporting failures through
 * handleHttpError from BaseListViewModel. The methods are independent and share no state beyond
 * their output LiveData. Any exception is swallowed, so on failure the matching LiveData simply
 * receives no new value.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BrowseRecordListResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson

/**
 * ViewModel for browse history screen.
 */
class BrowseRecordViewModel : BaseListViewModel() {

    companion object {
        const val INITIAL_OFFSET = 0
    }

    /**
     * Published values come from background coroutines, so postValue is used rather than setValue.
     */
    val goodsTotal = MutableLiveData<Int>()
    val deleteResult = MutableLiveData<Boolean>()
    val browseRecords = MutableLiveData<BrowseRecordListResult>()

    /**
     * Deletes browse records. On success sets deleteResult to true.
     */
    fun deleteBrowseRecord(param: HashMap<String, Any>) {
        // Runs on the IO dispatcher because the API call and the error-body read block.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiResp = NetworkProvider.getToolApi().deleteBrowseRecord(param)
                // Reporting the HTTP error throws (handleHttpError), which ends the request.
                if (apiResp.raw().code != 200) {
                    // Gson returns null for a null error body, and the following field read then
                    // throws into the catch block.
                    val errRes = Gson().fromJson(
                        apiResp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    // The toast uses the HTTP reason phrase and is skipped when it is empty.
                    if (!TextUtils.isEmpty(apiResp.raw().message)) {
                        ToastUtils.show(apiResp.raw().message)
                    }
                    handleHttpError(errRes.code, errRes.errCode, errRes.msg)
                }
                val baseResponse = apiResp.body()
                // A null body also takes this branch, because null != 0 is true.
                if (baseResponse?.code != 0) {
                    ToastUtils.show(baseResponse?.msg)
                    handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
                }
                @Suppress("UNCHECKED_CAST")
                val data: Any? = baseResponse?.data ?: Any::class.java.newInstance()
                // True is posted only when neither error check stopped the coroutine.
                deleteResult.postValue(true)
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Loads a page of browse history starting at the given offset.
     */
    fun pageBrowsingGoods(feedback: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val param = HashMap<String, Any>()
                // Requests twenty items at a time, passing the caller's value as the from
                // position.
                param["limit"] = 20
                param["from"] = feedback
                param["channel"] = "app"
                val apiResp = NetworkProvider.getToolApi().pageBrowsingGoods(param)
                val baseResponse = apiResp.body()
                if (apiResp.raw().code != 200) {
                    val errRes = Gson().fromJson(
                        apiResp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(apiResp.raw().message)) {
                        ToastUtils.show(apiResp.raw().message)
                    }
                    handleHttpError(errRes.code, errRes.errCode, errRes.msg)
                }
                if (baseResponse?.code != 0) {
                    ToastUtils.show(baseResponse?.msg)
                    handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
                }
                @Suppress("UNCHECKED_CAST")
                val data: Any? = baseResponse?.data ?: BrowseRecordListResult::class.java.newInstance()
                browseRecords.postValue(data as BrowseRecordListResult)
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Loads the total count of browsed goods.
     */
    fun queryBrowseGoodsTotal() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiResp = NetworkProvider.getToolApi().getBrowseGoodsTotal()
                val baseResponse = apiResp.body()
                if (apiResp.raw().code != 200) {
                    val errRes = Gson().fromJson(
                        apiResp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(apiResp.raw().message)) {
                        ToastUtils.show(apiResp.raw().message)
                    }
                    handleHttpError(errRes.code, errRes.errCode, errRes.msg)
                }
                if (baseResponse?.code != 0) {
                    ToastUtils.show(baseResponse?.msg)
                    handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
                }
                @Suppress("UNCHECKED_CAST")
                val data: Int? = baseResponse?.data ?: 0
                goodsTotal.postValue(data as Int)
            } catch (e: Exception) {
                // ignored
            }
        }
    }
}
