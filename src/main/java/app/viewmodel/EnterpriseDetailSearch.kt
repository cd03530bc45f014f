/*
 * Looks up one company's details by name and posts them to the given InvoiceViewModel's
 * realInvoiceCompany LiveData. As a suspend top-level function, it launches nothing itself, so the
 * caller's coroutine decides the thread. Success needs HTTP 200 and a body code of 0. Any other
 * outcome toasts a message and goes to the view model's handleHttpError, and exceptions are
 * dropped.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.RealInvoiceCompanyBean

suspend fun searchEnterpriseDetailInfo(
    viewModel: InvoiceViewModel,
    companyName: String
) {
    var params = HashMap<String, Any>()
    params["keyWord"] = companyName
    // The company name is sent as keyWord together with a fixed searchStrategy.
    params["searchStrategy"] = 2

    try {
        val response = NetworkProvider.getToolApi().searchEnterpriseDetail(params)

        if (response.code() == 200) {
            if ((response.body() != null) && (response.body()!!.code == 0)) {
                // 取结果
                val realInvoiceCompany = response.body()!!.data ?: RealInvoiceCompanyBean::class.java.newInstance()
                viewModel.realInvoiceCompany.postValue(realInvoiceCompany)
            } else {
                ToastUtils.show(response.body()?.msg)
                val statusCode = response.body()?.code

                viewModel.handleHttpError(
                    code = response.body()?.code,
                    errorCode = response.body()?.errCode,
                    message = response.body()?.msg
                )
            }
        } else {
            val gson = Gson()
            val error = gson.fromJson(response.errorBody()?.string(), BaseResponse::class.java)

            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.show(response.raw().message)
            }

            viewModel.handleHttpError(error.code, error.errCode, error.msg)
        }
    } catch (e: Exception) {
        // 查询失败时不做处理
    }

}
