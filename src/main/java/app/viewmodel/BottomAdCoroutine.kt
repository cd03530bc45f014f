/*
 * Calls queryAds with "1006" and two empty strings through the tool API and publishes the returned
 * ad list to the HomeViewModel's banners. A 200 status with a missing body or a nonzero server
 * code toasts the server message and passes the codes to handleHttpError. Any other status parses
 * the error body with Gson and does the same. Exceptions are swallowed silently.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import java.util.ArrayList

class BottomAdCoroutine( private val viewModel: HomeViewModel) {
    suspend fun run() {
        try {
            val responseResult = NetworkProvider.getToolApi().queryAds("1006","","")
            // Only status 200 takes this branch; other 2xx codes go to the error path.
            if (responseResult.raw().code == 200) {
                val serverResp = responseResult.body()
                if (serverResp == null || serverResp.code != 0) {
                    ToastUtils.show(responseResult.body()?.msg)
                    val message = responseResult.body()?.msg
                    val code = responseResult.body()?.code
                    viewModel.handleHttpError(responseResult.body()?.code,responseResult.body()?.errCode,responseResult.body()?.msg)
                }
                // A null body or null data publishes a new empty ArrayList, so observers receive
                // an empty list rather than null.
                val banners = (responseResult.body()?.data ?: ArrayList::class.java.newInstance()) as ArrayList<com.melroto.mro.data.AdInfo>
                viewModel.banners.value =banners

            } else {
                val errorResponse = Gson().fromJson(responseResult.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(responseResult.raw().message)) {
                    ToastUtils.show(responseResult.raw().message)
                }
                val message = errorResponse.msg
                val code = errorResponse.code

                viewModel.handleHttpError(errorResponse.code,errorResponse.errCode,errorResponse.msg)
            }
        } catch (ignored: Exception) {

        }
    }

}
