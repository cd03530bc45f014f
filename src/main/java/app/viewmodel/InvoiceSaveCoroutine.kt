/*
 * Sends the caller's params to the batch invoice endpoint and reports the outcome to
 * InvoiceViewModel. Success needs an HTTP status of exactly 200 and a body code of 0, and then
 * posts true to saveSuccess. Any other body, or a non-200 error body that Gson parses into
 * BaseResponse, is toasted and handed to handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.ApiException
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.CancellationException

class InvoiceSaveCoroutine(
    private val viewModel: InvoiceViewModel,
    private val params: HashMap<String, Any?>,
) {

    suspend operator fun invoke() {
        try {
            val value = NetworkProvider.getToolApi().applyBatchInvoice(params)

            // Only a status of exactly 200 is checked, so a 201 or 204 goes to the error-body
            // branch.
            if (value.raw().code == 200) {
                val bean = value.body()

                if (bean != null && bean.code == 0) {
                    val resultCode = bean.data
                    if (resultCode == null) {
                        Any()
                    }
                    viewModel.saveSuccess.postValue(true)
                } else {
                    ToastUtils.show(bean?.msg)
                    bean?.msg
                    bean?.code
                    viewModel.handleHttpError(bean?.code, bean?.errCode, bean?.msg)
                }
            } else {
                // Gson returns null for a null error body, so the field reads below would throw
                // into the catch.
                val parseJson = Gson().fromJson(value.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(value.raw().message)) {
                    ToastUtils.show(value.raw().message)
                }
                parseJson.msg
                parseJson.code
                viewModel.handleHttpError(parseJson.code, parseJson.errCode, parseJson.msg)
            }
        } catch (e: Exception) {
            // handleHttpError's ApiException was toasted already.
            if (e !is CancellationException) ToastUtils.showFailure(e)
        }
    }
}
