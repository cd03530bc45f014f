/*
 * Searches enterprise records by keyword for the invoice screen and posts the first match page to
 * the view model's invoiceCompany. A non-200 reply shows the raw HTTP message and passes the error
 * body's codes to handleHttpError. A body with a nonzero code shows its msg instead. Request
 * failures and exceptions while the reply is read end the call silently.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.InvoiceCompanyResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class InvoiceCompanySearchCoroutine(private val keyWord: String, private val viewModel: InvoiceViewModel) :
    suspend (CoroutineScope) -> Unit {
    // The form account/ClickDispatcher builds to pass to launch; the continuation slot is unused.
    constructor(keyWord: String, viewModel: InvoiceViewModel, completion: Continuation<*>?) : this(keyWord, viewModel)

    /**
     * Lets the object be launched directly as a block. The scope is ignored, and the no-argument
     * invoke does all the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Asks for page 1 with at most 4 entries for the keyword.
        val params = HashMap<String, Any>().apply {
            put("keyWord", this@InvoiceCompanySearchCoroutine.keyWord)
            put("page", 1)
            put("limit", 4)
            put("searchStrategy",3)

        }
        val response = try {
            NetworkProvider.getToolApi().searchBaseEnterpriseInfo(params)
        } catch (e: Exception) {
            return
        }

        return try {
            val response = if (response.raw().code == 200) {
                response.body()
            } else {
                val netBean = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.showToast(response.raw().message)
                }
                viewModel.handleHttpError(netBean.code, netBean.errCode, netBean.msg)
                // Returning here keeps the non-200 case from also reaching the null-body branch
                // below.
                return
            }
            if (null != response && response.code == 0) {
                // A missing data field still posts an empty InvoiceCompanyResult, so observers
                // receive a value on every success.
                val r = response.data ?: InvoiceCompanyResult::class.java.newInstance()
                viewModel.invoiceCompany.postValue(r)
                return
            } else {
                ToastUtils.showToast(response?.msg)
                viewModel.handleHttpError(response?.code, response?.errCode, response?.msg)
            }

        } catch (e: Exception) {
        }
    }
}
