/*
 * Loads the compose-goods activities for the DetailViewModel's current materialId. It posts them
 * to composeGoodsItems, resetting each item's quantity first. Error handling matches the other
 * request helpers: a non-zero body code or a non-200 reply shows a toast and goes to
 * handleHttpError. Anything thrown is logged under TAG.
 */
package app.detail

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.app.detail.ComposeGoodsItem
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson

suspend fun DetailViewModel.getCombineGoods(map: HashMap<String, Any?>) {
    try {
        // Writes into the caller's map itself, replacing any skuCode already there, so the caller
        // sees this key after the call.
        map["skuCode"] = materialId
        val response = NetworkProvider.getToolApi().listComposeGoodsActivities(map)
        if (response.raw().code == 200) {
            val baseResponse = response.body()
            if (baseResponse != null && baseResponse.code == 0) {
                // Null data becomes an empty list, so observers are always given a list on
                // success.
                val items = (baseResponse.data ?: emptyList<ComposeGoodsItem>()) as List<ComposeGoodsItem>
                // Every item starts at quantity 1, the same floor the decrement button in
                // ComposeGoodsItemAdapter keeps.
                for (item in items) {
                    item.num = 1
                }
                (composeGoodsItems as androidx.lifecycle.MutableLiveData<List<ComposeGoodsItem>>).postValue(items)
            } else {
                ToastUtils.showToast(baseResponse?.msg)
                baseResponse?.msg
                baseResponse?.code
                handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
            }
        } else {
            val errorBody = response.errorBody()
            // The error body is parsed as a BaseResponse to recover the server's code, errCode and
            // message for handleHttpError.
            val errorBodyResponse = Gson().fromJson(errorBody?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.showToast(response.raw().message)
            }
            errorBodyResponse.msg
            errorBodyResponse.code
            handleHttpError(
                errorBodyResponse.code,
                errorBodyResponse.errCode,
                errorBodyResponse.msg
            )
        }
    } catch (t: Throwable) {
        AppLogger.instance.error(TAG, t)
    }
}
