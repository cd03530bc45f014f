/*
 * Loads the logistics company dictionary once and filters it by keyword. The first call fetches
 * the enum over the network and caches the enums of the first dictionary entry in companyList.
 * Later calls filter that cache by name substring without making a request. Results are set on
 * companyLiveData from viewModelScope, while server and HTTP errors are shown as toasts and passed
 * to handleHttpError; exceptions are only printed.
 */
package app.refund

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.DictResultInfo
import com.melroto.mro.data.EnumsItem
import app.ui.ToastUtils
import app.api.NetworkProvider
import kotlinx.coroutines.launch
import android.text.TextUtils

class LogisticsCompanyViewModel : BaseViewModel() {
    //快递信息
    var companyList: ArrayList<EnumsItem> = arrayListOf()
    //快递信息
    var companyLiveData = MutableLiveData<List<EnumsItem>>()

    @JvmField
    val loading4: ObservableBoolean = ObservableBoolean(true)

    /** Bound to the submit button of the write-logistics page. */
    val submitEnabled: ObservableBoolean = ObservableBoolean(true)

    /**
     * With a filled cache, notifyResult false skips posting a filtered result only. Example: the
     * cache holds A-Express and B-Post, and keyword "Post" posts just B-Post. An empty or null
     * keyword posts the whole cache even when notifyResult is false.
     */
    fun getCompanyList(keyword: String?, notifyResult: Boolean = true) {
        // On the main thread: the results are set on companyLiveData (the request itself suspends).
        viewModelScope.launch {
            // An empty cache forces a request, both on first use and after a response that carried
            // no data.
            if (companyList.isNotEmpty()) {
                if (keyword == null || keyword.isEmpty()) {
                    companyLiveData.value = companyList
                } else {
                    val newList: ArrayList<EnumsItem> = arrayListOf()
                    companyList.forEach { item ->
                        if (item.name.contains(keyword)) {
                            newList.add(item)
                        }
                    }
                    if (notifyResult)
                        companyLiveData.value = newList
                }
                return@launch
            }
            try {
                val responseInfo = NetworkProvider.getToolApi().getDictByEnum("logisticsCompanyCode")
                if (responseInfo.code() == 200) {
                    val response = responseInfo.body()
                    // HTTP 200 alone does not mean success; the body code must also be 0.
                    if (response?.code == 0) {
                        val data = (responseInfo.body()?.data
                            ?: emptyList<DictResultInfo>()) as List<DictResultInfo>?
                        if (!data.isNullOrEmpty()) {
                            // The cache is cleared before refilling so sequential loads do not
                            // duplicate entries, and only the first dictionary entry's enums are
                            // kept.
                            companyList.clear()
                            companyList.addAll(data[0].enums)
                            if (notifyResult)
                                companyLiveData.value = if (keyword.isNullOrEmpty()) data[0].enums
                                    else data[0].enums.filter { it.name.contains(keyword) }
                        }
                        return@launch
                    }
                    ToastUtils.show(response?.msg)
                    handleHttpError(response?.code, response?.errCode, response?.msg)
                }

                // Non-200 answers carry the error in the raw error body
                val response = Gson().fromJson(responseInfo.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(responseInfo.message())) {
                    ToastUtils.show(responseInfo.message())
                }
                handleHttpError(response.code, response.errCode, response.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
