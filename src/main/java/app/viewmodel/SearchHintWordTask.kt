/*
 * Fetches the hot search words with the API call that takes searchSubjectType and stores them on
 * the given HomeViewModel's hotSearchWords LiveData. Errors go to that view model's
 * handleHttpError, and any exception is swallowed.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import util.toSearchWordInfos
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.SilenceHotSearchUserShowBean
import com.google.gson.Gson

/**
 * Task to load hot search words into [HomeViewModel.hotSearchWords].
 */
class SearchHintWordTask(private val homeViewModel: HomeViewModel) {

    /**
     * Not launched here; the caller supplies the coroutine and its dispatcher.
     */
    suspend fun run() {
        try {
            val param = HashMap<String, Any>()
            param["searchSubjectType"] = "1"
            val apiResp = NetworkProvider.getToolApi().showSilenceHotSearchUser(param)
            if (apiResp.raw().code != 200) {
                val errRes = Gson().fromJson(
                    apiResp.errorBody()?.string(),
                    BaseResponse::class.java
                )
                if (!TextUtils.isEmpty(apiResp.raw().message)) {
                    ToastUtils.show(apiResp.raw().message)
                }
                homeViewModel.handleHttpError(errRes.code, errRes.errCode, errRes.msg)
            }
            val baseResponse = apiResp.body()
            if (baseResponse?.code != 0) {
                ToastUtils.show(baseResponse?.msg)
                homeViewModel.handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
            }
            @Suppress("UNCHECKED_CAST")
            val data: SilenceHotSearchUserShowBean? = baseResponse?.data
                ?: SilenceHotSearchUserShowBean::class.java.newInstance()
            val searchWord = data!!.toSearchWordInfos()
            // postValue lets this run from a background dispatcher.
            homeViewModel.hotSearchWords.postValue(searchWord)
        } catch (e: Exception) {
            // ignored
        }
    }
}
