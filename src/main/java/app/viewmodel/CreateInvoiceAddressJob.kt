/*
 * Posts a new invoice address to the tool API and reports the outcome as true or false on
 * InvoiceViewModel's addressUpdated. The class is a suspend function of CoroutineScope, so it can
 * be handed straight to a coroutine launch; invoke only runs execute.
 */
package app.viewmodel

import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse

class CreateInvoiceAddressJob(
    private val params: HashMap<String, Any>,
    private val viewModel: InvoiceViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form the Java click listeners pass to launch; the continuation slot is unused.
    constructor(params: HashMap<String, Any>, viewModel: InvoiceViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(params, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {

        try {
            // This writes into the caller's map, which keeps invoiceBusinessType set to 1
            // afterwards.
            params["invoiceBusinessType"] = 1

            val toolApi = app.api.NetworkProvider.getToolApi()
            val resp = toolApi.addInvoiceAddress(params)


            if (resp.raw().code == 200) {
                val base = resp.body() as? BaseResponse<String>
                if (base != null && base.code == 0) {
                    viewModel.addressUpdated.postValue(true)
                } else {
                    ToastUtils.show(base?.msg ?: "")
                    viewModel.addressUpdated.postValue(false)
                }
            } else {
                ToastUtils.show(resp.raw().message)
                viewModel.addressUpdated.postValue(false)
            }
        } catch (e: Exception) {
            // Exceptions are only logged, so no value reaches addressUpdated.
            AppLogger.logger.error("InvoiceTitleActivity", e)
        }
    }
}
