/*
 * Loads a shop's activity labels into shopCategoryList through the request block. Error responses
 * reset the list to empty and go to handleHttpError, while thrown failures show a failure toast.
 */
package app.viewmodel

import android.text.TextUtils
import java.util.concurrent.CancellationException
import app.api.NetworkProvider
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import app.ui.ToastUtils

fun SearchViewModel.getShopActivityLabelData(shopId: String) {
    request {
        try {
            val response = NetworkProvider.getToolApi().queryShopActivityLabels(shopId)

            if (response.code()==200){
                if (response.body()?.code==0){
                    // A success without data yields an empty ArrayList, so observers never receive
                    // null here.
                    shopCategoryList.value = response.body()?.data?: arrayListOf()
                }else{
                    ToastUtils.showToast(response.body()?.msg)
                    // The list is emptied before handleHttpError, so it is cleared even if that
                    // call throws.
                    shopCategoryList.value = emptyList()
                    handleHttpError(response.body()?.code,response.body()?.errCode,response.body()?.msg)
                }
            }else{
                val errorResponse = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.message())) {
                    ToastUtils.showToast(response.message())
                }
                shopCategoryList.value = emptyList()
                handleHttpError(errorResponse.code, errorResponse.errCode, errorResponse.msg)
            }
        } catch (e: Throwable) {
            // kotlinx's CancellationException is this same JVM class, so coroutine cancellation is
            // rethrown rather than shown as a failure.
            if (e is CancellationException) throw e
            // Failures show their message, unless handleHttpError already did, and leave the
            // label list as it is
            ToastUtils.showFailure(e)
        }
    }
}
