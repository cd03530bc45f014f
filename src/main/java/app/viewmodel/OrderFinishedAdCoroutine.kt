/*
 * Fetches the banner for the order-finished screen and posts it to the pay-order view model's
 * bannerLiveData. On HTTP 200 it posts the body data or a reflected default, even after reporting
 * a non-zero code. Other statuses are parsed from the error body and passed to handleHttpError.
 * Any exception is swallowed with no log and no post.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.PayResultBannerInfo
import com.google.gson.Gson

internal class OrderFinishedAdCoroutine(
    private val viewModel: PayOrderViewModel
) {

    /**
     * run switches no dispatcher itself, so the coroutine context of the caller decides where it
     * runs.
     */
    suspend fun run() {
        try {
            val response = NetworkProvider.getToolApi().getOrderFinishedAd()
            if (response.raw().code == 200) {
                val bean = response.body()
                if (response.body()?.code != 0) {
                    ToastUtils.show(bean?.msg)
                    viewModel.handleHttpError(bean?.code, bean?.errCode, bean?.msg)
                }
                val data = response.body()?.data ?: PayResultBannerInfo::class.java.newInstance()
                viewModel.bannerLiveData.postValue(data)
            } else {
                val bean  = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.show(response.raw().message)
                }
                viewModel.handleHttpError(bean.code, bean.errCode, bean.msg)
            }
        } catch (e: Exception) {
            //网络失败
        }
    }

}
