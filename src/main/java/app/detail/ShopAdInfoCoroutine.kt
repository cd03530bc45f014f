/*
 * Loads the ads of the shop in viewModel.pendingCode and posts them to adList. A non-200 HTTP
 * status or a nonzero body code clears adList and passes the error to handleHttpError. Any
 * exception that escapes the block is only logged under the view model's tag.
 */
package app.detail

import com.google.gson.Gson
import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import app.log.AppLogger

suspend fun shopAdInfoCoroutine(viewModel: ShopViewModel) {
    kotlin.runCatching {
        val paramMap = hashMapOf<String, Any>(
                "shopCode" to viewModel.pendingCode,
        )

        val response = NetworkProvider.getToolApi().queryShopAds(paramMap)

        when {
            response.raw().code != 200 -> {
                val errBody = response.errorBody()

                // The error body is parsed in its own runCatching, so an unreadable body leaves
                // resp null and still reaches the clearing and handleHttpError below.
                val resp = kotlin.runCatching {
                    com.google.gson.Gson().fromJson(errBody?.string(), BaseResponse::class.java)
                }.getOrNull()
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.showToast(response.raw().message)
                }

                resp?.msg ?: ""
                resp?.code ?: -1
                viewModel.adList.postValue(emptyList())
                viewModel.handleHttpError(resp?.code, resp?.errCode, resp?.msg)
            }

            response.body()?.code != 0 -> {
                ToastUtils.showToast(response.body()?.msg)

                response.body()?.msg ?: ""
                response.body()?.code ?: -1
                viewModel.adList.postValue(emptyList())
                viewModel.handleHttpError(response.body()?.code, response.body()?.errCode, response.body()?.msg)
            }

            else -> {
                // Null data becomes an empty list and null entries are dropped, so adList never
                // receives nulls.
                response.body()?.data.let { data ->
                    viewModel.adList.postValue(data?.filterNotNull() ?: emptyList())
                }
            }
        }
    }.getOrElse { throwable ->
        AppLogger.logger.logWarning(viewModel.tag, throwable)
    }
}
