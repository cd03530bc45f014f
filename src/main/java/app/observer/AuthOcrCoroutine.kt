/*
 * Sends an image URL for business-license OCR, copies the recognized tax number and enterprise
 * name into the view model, then checks the enterprise with the OCR once-token to obtain an
 * automatic token. Verification needs the fields and token from a successful OCR, so it only
 * starts from the success handler. Both requests fail the same way: toast, clear loading, set
 * amended and showInfoContainer to true so the form is shown for manual entry, and pass code,
 * errCode and msg to handleHttpError.
 */
package app.observer

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import com.google.gson.Gson
import app.ui.ToastUtils
import kotlinx.coroutines.launch
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AuthOcrResultData

suspend fun AuthOcrCoroutine(
    bizCode: String,
    imgUrl: String,
    viewModel: AuthenticationViewModel
) {
    val map = HashMap<String, Any?>().apply {
        this["bizCode"] = bizCode
        this["imgUrl"] = imgUrl
    }

    try {
        // Every exit path below posts false again.
        viewModel.loading.postValue(true)
        ToastUtils.showRes(com.melroto.mro.R.string.string_its_generating)
        val result = NetworkProvider.getToolApi().recognizeBizLicenseOcr(map)
        // HTTP 200 only means transport succeeded; business success also needs response code 0.
        if (result.code() == 200) {
            val response = result.body()
            if (response != null && response.code == 0) {
                // A null data becomes a fresh empty instance, so the fields are set to empty
                // strings and verification still runs, with whatever once-token that instance
                // holds.
                handleOcrSuccessData(bizCode, response.data ?: AuthOcrResultData::class.java.newInstance(), viewModel)
            } else {
                ToastUtils.showMsg(response?.msg)
                val message = response?.msg
                val code = response?.code

                // The check count is refreshed whether OCR succeeded or failed.
                viewModel.fetchAutomaticCheckCount()

                viewModel.loading.postValue(false)
                viewModel.amended.set(true)
                viewModel.showInfoContainer.set(true)
                viewModel.handleHttpError(response?.code, response?.errCode, response?.msg)
            }
        } else {
            // For non-200 replies the error body is parsed as BaseResponse; if parsing throws,
            // response is null and handleHttpError receives nulls.
            val response = try {
                Gson().fromJson(result.errorBody()?.string(), BaseResponse::class.java)
            } catch (e: Exception) {
                null
            }
            // The toast uses the HTTP status message, not the parsed body's msg.
            if (!TextUtils.isEmpty(result.message())) {
                ToastUtils.showMsg(result.message())
            }
            val message = response?.msg
            val code = response?.code

            viewModel.fetchAutomaticCheckCount()

            viewModel.loading.postValue(false)
            viewModel.amended.set(true)
            viewModel.showInfoContainer.set(true)
            viewModel.handleHttpError(response?.code, response?.errCode, response?.msg)
        }
    } catch (e: Exception) {
        viewModel.loading.postValue(false)
        viewModel.amended.set(true)
        viewModel.showInfoContainer.set(true)
    }
}

/**
 * 处理ocr识别成功成功的data
 */
private fun handleOcrSuccessData(
    bizCode: String,
    ocrResultData: AuthOcrResultData,
    viewModel: AuthenticationViewModel
) {
    viewModel.loading.postValue(false)
    // 将识别到的机构信息设置给视图下
    viewModel.taxNumber.set(ocrResultData.bizOcrVO?.taxNumber ?: "")
    viewModel.enterpriseName.set(ocrResultData.bizOcrVO?.enterpriseName ?: "")

    viewModel.fetchAutomaticCheckCount()

    // 尝试调用企业实名验证
    val ocrOnceToken = ocrResultData.ocrOnceToken

    // Launched on viewModelScope, so handleOcrSuccessData returns before verification finishes and
    // the request is cancelled when the view model is cleared.
    viewModel.viewModelScope.launch {
        try {
            viewModel.loading.postValue(true)
            val map = HashMap<String, Any?>()
            map["bizCode"] = bizCode
            // Read back from the view model, so these match the OCR output unless changed after
            // the set calls above.
            map["enterpriseName"] = viewModel.enterpriseName.get()
            map["taxNumber"] = viewModel.taxNumber.get()
            map["ocrOnceToken"] = ocrOnceToken

            val result =
                NetworkProvider.getToolApi().checkEnterpriseReal(map)
            if (result.code() == 200) {
                val response = result.body()
                if (response != null && response.code == 0) {
                    // A missing data field stores an empty string rather than null.
                    viewModel.automaticToken = response.data ?: ""
                    viewModel.loading.postValue(false)
                    // An empty token keeps the form open for manual input; a non-empty one hides
                    // it, since verification passed.
                    if (TextUtils.isEmpty(viewModel.automaticToken)) {
                        viewModel.amended.set(true)
                        viewModel.showInfoContainer.set(true)
                    } else {
                        viewModel.amended.set(false)
                        viewModel.showInfoContainer.set(false)
                    }

                } else {
                    ToastUtils.showMsg(response?.msg)
                    val message = response?.msg
                    val code = response?.code

                    viewModel.loading.postValue(false)
                    viewModel.amended.set(true)
                    viewModel.showInfoContainer.set(true)
                    viewModel.handleHttpError(response?.code, response?.errCode, response?.msg)
                }
            } else {
                // Same error handling as the OCR request, except the check count is not refreshed
                // again.
                val response = try {
                    Gson().fromJson(result.errorBody()?.string(), BaseResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                if (!TextUtils.isEmpty(result.message())) {
                    ToastUtils.showMsg(result.message())
                }
                val message = response?.msg
                val code = response?.code

                viewModel.loading.postValue(false)
                viewModel.amended.set(true)
                viewModel.showInfoContainer.set(true)
                viewModel.handleHttpError(response?.code, response?.errCode, response?.msg)
            }

        } catch (e: Exception) {
            // As with OCR, exceptions only reset the flags, with no toast or handleHttpError.
            viewModel.loading.postValue(false)
            viewModel.amended.set(true)
            viewModel.showInfoContainer.set(true)
        }
    }
}
