/*
 * Loads the subcategories of one machine category and posts them to viewModel.subCategories. run
 * makes a single call. A non-200 status or a body code other than 0 goes to
 * viewModel.handleHttpError and is then thrown into the catch block, so subCategories changes only
 * on success.
 */
package app.viewmodel

import android.text.TextUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.data.MachineSubCategory

class FetchCategoryDetailCoroutine(
    private val viewModel: MachineCategoryViewModel,
    private val categoryCode: String
) {

    suspend fun run() {
        try {
            val response1 = NetworkProvider.getToolApi().getMachineSubCategories(categoryCode)
            if (response1.code() != 200) {
                val response2 = Gson().fromJson(response1.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response1.message())) {
                    ToastUtils.show(response1.message())
                }
                // Fails here when the error body could not be parsed
                response2.msg
                response2.code
                viewModel.handleHttpError(response2.code, response2.errCode, response2.msg)
                throw NullPointerException()
            }
            if (response1.body()?.code != 0) {
                ToastUtils.show(response1.body()?.msg)
                response1.body()?.msg
                response1.body()?.code
                viewModel.handleHttpError(response1.body()?.code, response1.body()?.errCode, response1.body()?.msg)
                throw NullPointerException()
            }
            // A successful call with null data posts an empty list, so observers still receive a
            // value.
            val responseListHandleNull =
                response1.body()?.data ?: emptyList()
            // postValue may be called from any thread, unlike the value setter used for search
            // results and resultFlag.
            viewModel.subCategories.postValue(responseListHandleNull)
        } catch (e: Exception) {
            // Request errors are swallowed
        }
    }
}
