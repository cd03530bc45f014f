/*
 * Sends queryParams to the collected-status check and writes a Boolean answer to
 * viewModel.resultFlag. Every path writes the flag. It is true only when the call succeeds and
 * returns data true. An HTTP failure, a nonzero body code, null data or any exception all give
 * false.
 */
package app.viewmodel

import android.text.TextUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import app.api.NetworkProvider
import app.ui.ToastUtils
import java.util.HashMap

class QueryCollectStatusCoroutine(
    private val viewModel: LoadingStateViewModel,
    private val queryParams: HashMap<String, Any?>
) {

    suspend fun run() {
        try {
            // queryParams is passed through unchanged, and this class adds no keys to it.
            val response1 = NetworkProvider.getToolApi().checkGoodsCollected(queryParams)
            if (response1.code() != 200) {
                val response2 = Gson().fromJson(response1.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response1.message())) {
                    ToastUtils.show(response1.message())
                }
                // Fails here when the error body could not be parsed
                response2.msg
                response2.code
                // The flag is set before handleHttpError so it is already false if that call
                // throws; the catch block then sets it once more.
                viewModel.resultFlag.value = false
                viewModel.handleHttpError(response2.code, response2.errCode, response2.msg)
                throw NullPointerException()
            }
            if (response1.body()?.code != 0) {
                ToastUtils.show(response1.body()?.msg)
                response1.body()?.msg
                response1.body()?.code
                viewModel.resultFlag.value = false
                viewModel.handleHttpError(response1.body()?.code, response1.body()?.errCode, response1.body()?.msg)
                throw NullPointerException()
            }
            // Null data is reported as false.
            val responseObj = response1.body()?.data ?: false
            viewModel.resultFlag.value = responseObj
        } catch (e: Exception) {
            // Request errors end with false too
            viewModel.resultFlag.value = false
        }
    }
}
