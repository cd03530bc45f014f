/*
 * Loads the products for a machine code through getSpusByCategoryId and posts them to
 * ProductListViewModel. A successful load also clears the view model's message. Non-success
 * responses show a toast and go to handleHttpError. Any thrown exception ends the load through the
 * view model's onException.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.ProductData

/**
 * 获取 设备 详情
 */
class FetchMachineDetail(
    private val viewModel: ProductListViewModel,
    private val machineCode: String
) {
    suspend operator fun invoke() {
        try {
            val productApi = NetworkProvider.getToolApi()
            val response = productApi.getSpusByCategoryId(machineCode)
            if (response.raw().code == 200) {
                val body = response.body()
                if (body != null && body.code == 0) {
                    // Null data becomes an empty list, so observers see an empty list instead of
                    // null.
                    val data = (body.data ?: emptyList<ProductData>()) as List<ProductData>
                    viewModel.productList.postValue(data)
                    // Posting "" clears any earlier message once a list has arrived.
                    viewModel.updateMessage("")
                } else {
                    ToastUtils.show(body?.msg)
                    viewModel.handleHttpError(body?.code, body?.errCode, body?.msg)
                }
            } else {
                val error = Gson().fromJson<BaseResponse<*>>(
                    response.errorBody()?.string(),
                    BaseResponse::class.java
                )
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.show(response.raw().message)
                }
                viewModel.handleHttpError(error.code, error.errCode, error.msg)
            }
        } catch (t: Exception) {
            // onException calls loadMoreError, which puts the list load into its error state.
            viewModel.onException()
        }
    }
}
