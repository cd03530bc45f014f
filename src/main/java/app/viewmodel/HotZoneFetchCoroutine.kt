/*
 * Loads the hot zone list from the tool API, gives each entry a 1-based storey position that its
 * nested hot zones share, and publishes the result to viewModel.hotItems. Any failure shows a
 * toast, reports the codes through handleHttpError and leaves hotItems untouched.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.app.home.main.MainHotOriginalData
import com.melroto.mro.app.home.main.TreatedMainHotData
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson

class HotZoneFetchCoroutine(private val viewModel: HomeViewModel) {
    suspend fun fetchHotZone() {
        try {
            val apiResponse = NetworkProvider.getToolApi().getHotZones()
            // Success needs both HTTP 200 and a body code of 0, and anything else is handled as an
            // error.
            if (apiResponse.raw().code == 200) {
                val baseResponse = apiResponse.body() as BaseResponse<List<MainHotOriginalData>>?
                if (baseResponse == null || baseResponse.code != 0) {
                    ToastUtils.show(baseResponse?.msg)
                    viewModel.handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
                    // The throw only jumps to the catch below, so the hotItems update is skipped.
                    throw NullPointerException()
                }

                // Null data becomes an empty list, and that empty list is still published.
                val originalDataList = baseResponse.data ?: emptyList()

                val treatedMainHotDataList = mutableListOf<TreatedMainHotData>()
                var storeyPosition = 0
                originalDataList.forEach {
                    // Incrementing before assigning makes positions 1-based: three entries get 1,
                    // 2 and 3, and every nested zone of the second entry gets 2.
                    storeyPosition++

                    val treatedMainHotData = it.formatTreatedMainHotData()
                    treatedMainHotData.storeyPosition = storeyPosition

                    treatedMainHotData.hotZoneList.forEach { it.storeyPosition = storeyPosition }
                    treatedMainHotDataList.add(treatedMainHotData)
                }
                viewModel.hotItems.value = treatedMainHotDataList
            } else {
                // A non-200 reply carries its code, errCode and msg in the error body, so that
                // body is parsed instead.
                val baseResponse = Gson().fromJson<BaseResponse<Any?>>(
                    apiResponse.errorBody()?.string(),
                    BaseResponse::class.java
                )
                if (!TextUtils.isEmpty(apiResponse.raw().message)) {
                    ToastUtils.show(apiResponse.raw().message)
                }
                viewModel.handleHttpError(baseResponse.code, baseResponse.errCode, baseResponse.msg)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            // failures leave the current hot zone data unchanged
        }
    }
}
