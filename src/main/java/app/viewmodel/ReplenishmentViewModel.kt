/*
 * Loads replenishment brands and bought-product records on the IO dispatcher and posts the results
 * to LiveData for observers. Both requests follow one pattern. An HTTP 200 whose body code is 0
 * posts data. Any other answer shows a toast and goes to handleHttpError, and a thrown exception
 * goes to loadMoreError. The brand list is fetched as one page of up to 200, while product records
 * are paged ten at a time and stamped with their page number. Product searches also drive the
 * inherited loading flag: the first page turns it on and every outcome turns it off.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.app.home.replenishment.beans.ReplenishmentBrandBean
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.ReplenishmentBrandsData
import com.melroto.mro.data.SearchProductData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReplenishmentViewModel : BaseListViewModel() {

    /**
     * Receives each fetched page of product records, with pageNum set to the page that was
     * requested.
     */
    val searchProductData: MutableLiveData<SearchProductData> = MutableLiveData()
    /**
     * Receives the inner list from the brand response's data, not the wrapper object.
     */
    val brandData: MutableLiveData<ArrayList<ReplenishmentBrandBean>> = MutableLiveData()

    fun getBrandData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val map = HashMap<String, Any>()
                map["page"] = 1
                // A single request for page 1 with limit 200, so brands past the 200th are never
                // fetched.
                map["limit"] = 200
                val response = NetworkProvider.getToolApi().listReplenishmentBrands(map)
                // A call succeeds only with HTTP 200 and a body code of 0. Any other result shows
                // a toast and is reported through handleHttpError.
                if (response.code() == 200) {
                    val respBean = response.body()
                    if (null != respBean && respBean.code == 0) {
                        var data = respBean.data
                        // A missing data object is replaced by one built through reflection, so
                        // observers still get a post. If that class cannot be built this way, the
                        // exception lands in the catch block.
                        data = data ?: ReplenishmentBrandsData::class.java.newInstance()
                        data?.let {
                            brandData.postValue(it.data)
                        }

                    } else {
                        ToastUtils.showToast(respBean?.msg)
                        handleHttpError(respBean?.code, respBean?.errCode, respBean?.msg)
                    }
                } else {
                    // An empty or non-JSON error body makes the parse or the field reads below
                    // throw, which ends in the catch block.
                    val errBean = Gson().fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.showToast(response.message())
                    }
                    when (errBean) {
                        else -> {
                            handleHttpError(errBean.code, errBean.errCode, errBean.msg)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Any network, parse or reflection failure is reported through the inherited
                // loadMoreError.
                loadMoreError()
            }
        }
    }

    /**
     * With the defaults this asks for page 1 with queryType 0 and no brand filter. For example,
     * calling it with listOf("A1") and 2 sends page=2, limit=10, queryType=0 and brandCodes=[A1],
     * and it shows no loading flag.
     */
    fun getSearchProductData(brandCodes: List<String> = emptyList(), pageNum: Int = 1, queryType: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val map = HashMap<String, Any>()
                map["page"] = pageNum
                map["limit"] = 10
                map["queryType"] = queryType
                // brandCodes is non-null, so it is always sent, even when the list is empty.
                brandCodes?.let { map["brandCodes"] = brandCodes }
                // Only the first page turns loading on, yet every path below turns it off.
                if (pageNum == 1) {
                    loading.postValue(true)
                }
                val response = NetworkProvider.getToolApi().listBoughtRecordsByType(map)
                if (response.code() == 200) {
                    val respBean = response.body()
                    if (null != respBean && respBean.code == 0) {
                        var data = respBean.data
                        data = data ?: SearchProductData::class.java.newInstance()
                        data?.let {
                            loading.postValue(false)
                            // Writes the requested page into the result so that observers know
                            // which page it holds.
                            data.pageNum = pageNum
                            searchProductData.postValue(it)
                        }

                    } else {
                        ToastUtils.showToast(respBean?.msg)
                        loading.postValue(false)
                        handleHttpError(respBean?.code, respBean?.errCode, respBean?.msg)
                    }
                } else {
                    val errBean = Gson().fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.showToast(response.message())
                    }
                    loading.postValue(false)
                    when (errBean) {
                        else -> {
                            handleHttpError(errBean.code, errBean.errCode, errBean.msg)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                loadMoreError()
                // Cleared here as well, so a failed first page does not leave the loading flag on.
                loading.postValue(false)
            }
        }
    }
}
