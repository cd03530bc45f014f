/*
 * Requests every category with the fixed "applet" argument and posts the list to the search home
 * view model's categoriesLiveData. Failures are shown as a toast and passed to the view model's
 * handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse

/**
 * 获取所有的品类
 */
class FetchAllCategories(
    private val viewModel: SearchHomeViewModel
) {
    suspend operator fun invoke() {
        try {
            val productApi = NetworkProvider.getToolApi()
            val response = productApi.getAllCategories("applet")
            // Success needs both HTTP 200 and a body whose code is 0. A 200 with a missing body or
            // a non-zero code goes to the else branch.
            if (response.raw().code == 200) {
                val body = response.body()
                if (body != null && body.code == 0) {
                    // A null data field becomes an empty list, so observers get an empty list
                    // rather than null.
                    val infos = body.data ?: emptyList()
                    // Posted, as the caller runs this on the IO dispatcher.
                    viewModel.categoriesLiveData.postValue(infos)
                } else {
                    ToastUtils.show(body?.msg)
                    viewModel.handleHttpError(body?.code, body?.errCode, body?.msg)
                }
            } else {
                val error = Gson().fromJson(
                    response.errorBody()?.string(),
                    BaseResponse::class.java
                )
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.show(response.raw().message)
                }
                viewModel.handleHttpError(error.code, error.errCode, error.msg)
            }
        } catch (ex: Exception) {
            // On an exception nothing is posted, so observers keep whatever list they last
            // received.
            ex.printStackTrace()
        }
    }
}
