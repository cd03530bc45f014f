package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.PayToastData
import n3.i_2

internal class CheckActivityOrderCoroutine(
    private val settlementViewModel: SettlementViewModel,
    private val params: HashMap<String, Any?>
) {

    /**
     * Nothing is caught here, so an exception from the request propagates to the caller of run.
     */
    suspend fun run() {
        settlementViewModel.loading.l(true)
        val response = NetworkProvider.getToolApi().verifyActivityChangeBeforeOrder(params)
        if (response.httpResponse.code == 200) {
            val bean = response.data
            // A business error does not stop the method: loading is cleared again below, and
            // payToast still gets a fallback instance.
            if (response.data?.code != 0) {
                ToastUtils.show(bean?.msg)
                settlementViewModel.loading.l(false)
                settlementViewModel.handleHttpError(bean?.code, bean?.errCode, bean?.msg)
            }
            val data = response.data?.data ?: PayToastData::class.java.newInstance()
            settlementViewModel.loading.l(false)
            settlementViewModel.payToast.l(data)
        } else {
            val bean  = i_2().b(response.errorBody?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.httpResponse.message)) {
                ToastUtils.show(response.httpResponse.message)
            }
            settlementViewModel.loading.l(false)
            settlementViewModel.handleHttpError(bean.code, bean.errCode, bean.msg)
        }
    }
}
