/*
 * Fetches hot search words for the search home screen and posts them to the owning
 * SearchHomeViewModel's searchWordsLiveData. load is a suspend function, so the caller chooses the
 * dispatcher. It sends the fixed params searchSubjectType "1" and searchHot false. Error codes are
 * reported through the view model's handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import com.google.gson.Gson
import app.ui.ToastUtils
import util.toSearchWordInfos
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.SilenceHotSearchUserShowBean
import java.net.HttpURLConnection

class SearchHintWordLoader(val viewModel: SearchHomeViewModel) {

    suspend fun load() {
        try {
            val params = HashMap<String, Any>()
            params["searchSubjectType"] = "1"
            params["searchHot"] = false
            val response = NetworkProvider.getToolApi().showSilenceHotSearchUser(params)
            if (response.raw().code == HttpURLConnection.HTTP_OK) {
                val baseResponse = response.body()
                if (baseResponse == null || baseResponse.code != 0) {
                    ToastUtils.showToast(baseResponse?.msg)
                    val code = baseResponse?.code
                    val errCode = baseResponse?.errCode
                    viewModel.handleHttpError(code, errCode, baseResponse?.msg)
                } else {
                    // Missing data becomes a reflectively constructed empty bean, which still goes
                    // through toSearchWordInfos, so observers receive a value.
                    val data = baseResponse.data ?: SilenceHotSearchUserShowBean::class.java.newInstance()
                    viewModel.searchWordsLiveData.postValue((data as SilenceHotSearchUserShowBean).toSearchWordInfos())
                }
            } else {
                val errorJson = response.errorBody()?.string()
                // The error body is parsed as a generic BaseResponse only to obtain code, errCode
                // and msg for handleHttpError.
                val errorBody = Gson().fromJson(errorJson, BaseResponse::class.java)
                val errInfo = response.raw().message
                if (!TextUtils.isEmpty(errInfo)) {
                    ToastUtils.showToast(errInfo)
                }
                // Any thrown exception below ends load with no toast or log, and
                // searchWordsLiveData keeps its previous value.
                viewModel.handleHttpError(errorBody.code, errorBody.errCode, errorBody.msg)
            }
        } catch (e: Exception) {
        }
    }
}
