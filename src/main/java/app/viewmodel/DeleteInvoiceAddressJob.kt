/*
 * Deletes one invoice address by id through the tool API and signals the result on
 * InvoiceViewModel's loading LiveData: true after a body with code 0, false otherwise. A success
 * also shows a toast. A failing body code also goes to handleHttpError, but a non-200 status does
 * not.
 */
package app.viewmodel

import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.R
import com.melroto.mro.base.resp.BaseResponse

class DeleteInvoiceAddressJob(
    private val invoiceAddressId: String,
    private val viewModel: InvoiceViewModel
) {

    suspend fun execute() {

        try {
            val map = hashMapOf<String, Any>()
            map["id"] = invoiceAddressId

            val toolApi = app.api.NetworkProvider.getToolApi()
            val resp = toolApi.deleteInvoiceAddress(map)

            if (resp.raw().code == 200) {
                val base = resp.body() as? BaseResponse<String>
                if (base != null && base.code == 0) {
                    ToastUtils.show(R.string.str_delete_success)
                    // loading is set with value, not postValue, so execute has to resume on the
                    // main thread.
                    viewModel.loading.value = true
                } else {
                    // This toast shows base.msg, or the HTTP status message when it is missing.
                    ToastUtils.show(base?.msg ?: resp.raw().message)
                    viewModel.loading.value = false
                    viewModel.handleHttpError(base?.code, base?.errCode, base?.msg)
                }
            } else {
                ToastUtils.show(resp.raw().message)
                viewModel.loading.value = false
            }

        } catch (e: Exception) {
            AppLogger.logger.error("InvoiceTitleActivity", e)
        }
    }
}
