/*
 * Requests the bank cards for the customer's tax number and stores the result in the view model's
 * userBankList. The call uses fixed arguments 1 and 1 together with the tax number. A 200 reply
 * with body code 0 sets the list. Other replies are toasted and sent to handleHttpError, and
 * exceptions are logged under the tag ToPubilcViewModel.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CustomerInfo
import com.melroto.mro.data.UserBankListResult
import com.google.gson.Gson
import app.log.AppLogger
import retrofit2.Response

class UserBankJob(private val viewModel:ToPubilcViewModel,private val customerInfo: CustomerInfo) {

    suspend fun run() {
        try {

            val taxNumber = customerInfo.taxNumber
            var response:Response<BaseResponse<UserBankListResult>>? = null

            response = NetworkProvider.getToolApi().pageBankCardsByUser(1,1,taxNumber)
            val raw = response.raw()
            if (raw.code == 200) {
                val result =
                    response.body()
                // The body is read only on a 200 status, and a null body or a code other than 0
                // counts as failure. A null data with code 0 still sets an empty, reflectively
                // created UserBankListResult.
                if ((result != null) && (0 == result!!.code)) {

                    val data = result!!.data ?: UserBankListResult::class.java.newInstance()
                    viewModel.userBankList.value = data
                } else {
                    ToastUtils.show(result?.msg)
                    viewModel.handleHttpError(
                        result?.code,
                        result?.errCode,
                        result?.msg
                    )
                }
            } else {
                val errorResult =
                    Gson().fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java
                    ) as BaseResponse<Any>
                if (!TextUtils.isEmpty(raw.message)) ToastUtils.show(raw.message)
                viewModel.handleHttpError(
                    errorResult.code,
                    errorResult.errCode,
                    errorResult.msg
                )
            }
        } catch (e: Exception) {
            AppLogger.error("ToPubilcViewModel", e)
        }
    }
}
