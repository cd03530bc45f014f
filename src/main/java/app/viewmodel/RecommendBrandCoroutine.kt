/*
 * Fetches recommended brands and posts them to letterBrandFilterLiveData on HTTP status 200 with
 * body code 0. Body errors and non-200 responses toast a message and go to handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.LetterBrandBean

internal suspend fun SearchHomeViewModel.recommendBrand() {
    var r: BaseResponse<*>
    try {
        val tool = NetworkProvider.getToolApi().getRecommendBrands()
        val httpResult = tool.raw()
        if (httpResult.code == 200){
            val body = tool.body()
            if (body?.code == 0) {
                val data = body?.data ?: arrayListOf<LetterBrandBean>()
                // Null data is replaced by a fresh empty ArrayList. Data of another list type
                // fails this cast, and the catch below only prints that exception.
                letterBrandFilterLiveData.postValue(data as ArrayList<LetterBrandBean>)
            } else {
                ToastUtils.show(body?.msg)
                handleHttpError(body?.code, body?.errCode, body?.msg)
            }
        } else {
            r =
                Gson().fromJson<BaseResponse<*>>(tool.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(httpResult.message)) ToastUtils.show(httpResult.message)
            handleHttpError(r.code, r.errCode, r.msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
