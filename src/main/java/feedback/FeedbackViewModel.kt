/*
 * Submits feedback through NetworkProvider.toolApi and publishes the outcome as a Boolean in
 * feedbackResult. It counts as success only when HTTP returns 200 and the body's code is 0. Every
 * other outcome, thrown exceptions included, posts false. Because LiveData's value setter is used,
 * this must run on the main thread.
 */
package feedback

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson

class FeedbackViewModel : BaseViewModel() {
    val feedbackResult = MutableLiveData<Boolean>()

    /**
     * 提交意见反馈
     */
    suspend fun saveFeedback(params: HashMap<String, Any?>) {
        try {
            val apiResponse = NetworkProvider.toolApi.saveFeedback(params)
            // Checks the raw status, so other 2xx codes such as 201 go to the error branch.
            if (apiResponse.raw().code == 200) {
                val data: BaseResponse<String?>? = apiResponse.body()
                // A missing body or a nonzero business code counts as failure even after HTTP 200.
                if ((data != null) && (data.code == 0)) {
                    val result = data.data ?: ""
                    feedbackResult.value = true
                } else {
                    ToastUtils.show(data?.msg)
                    data?.msg
                    data?.code
                    feedbackResult.value = false
                    handleHttpError(
                        data?.code, data?.errCode, data?.msg
                    )
                }
            } else {
                // Parses the error body as BaseResponse JSON to recover the server's code, errCode
                // and msg for handleHttpError.
                val error =
                    Gson().fromJson(apiResponse.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(apiResponse.raw().message)) {
                    ToastUtils.show(apiResponse.raw().message)
                }
                error.msg
                error.code
                feedbackResult.value = false
                handleHttpError(
                    error.code,
                    error.errCode,
                    error.msg
                )

            }
        } catch (e: Throwable) {
            // Network or parsing exceptions end in false, with no toast and no handleHttpError
            // call.
            feedbackResult.value = false
        }
    }
}
