/*
 * Asks the server whether activity changes affect an order before it is placed, and reports the
 * outcome through the settlement view model's LiveData. The caller invokes this as a suspend
 * function. run sets the loading flag, calls the verify endpoint, clears loading on each response
 * and then posts a toast payload or passes the error on.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.PayToastData
import com.google.gson.Gson

internal class CheckActivityOrderCoroutine(
    private val settlementViewModel: SettlementViewModel,
    private val params: HashMap<String, Any?>
) : suspend () -> Unit {
    // The form the Java click listeners pass to request; the continuation slot is unused.
    constructor(settlementViewModel: SettlementViewModel, params: HashMap<String, Any?>, completion: kotlin.coroutines.Continuation<*>?) : this(settlementViewModel, params)

    /**
     * invoke delegates to run, so the object can be passed wherever a suspend () -> Unit is
     * expected.
     */
    override suspend fun invoke() = run()

    suspend fun run() {
        // There is no try/catch here, so an exception from the request or from parsing the error
        // body propagates to the caller and nothing here resets loading.
        settlementViewModel.loading.postValue(true)
        val response = NetworkProvider.getToolApi().verifyActivityChangeBeforeOrder(params)
        if (response.raw().code == 200) {
            val bean = response.body()
            // A non-zero business code shows the message and reports the error but does not
            // return, so the payload below is still posted.
            if (response.body()?.code != 0) {
                ToastUtils.show(bean?.msg)
                settlementViewModel.loading.postValue(false)
                settlementViewModel.handleHttpError(bean?.code, bean?.errCode, bean?.msg)
            }
            // A missing body or data falls back to a PayToastData created by reflection, which
            // needs a public no-arg constructor.
            val data = response.body()?.data ?: PayToastData::class.java.newInstance()
            settlementViewModel.loading.postValue(false)
            settlementViewModel.payToast.postValue(data)
        } else {
            // For non-200 statuses, the code fields come from the parsed error body, while the
            // toast uses the HTTP reason phrase and is shown only when that phrase is non-empty.
            val bean  = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.show(response.raw().message)
            }
            settlementViewModel.loading.postValue(false)
            settlementViewModel.handleHttpError(bean.code, bean.errCode, bean.msg)
        }
    }
}
