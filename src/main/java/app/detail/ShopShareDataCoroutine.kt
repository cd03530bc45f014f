/*
 * Fetches the share poster info, then a generated QR code image for one shop, and publishes each
 * result through the view model's LiveData. Both requests follow the same steps. A non-200 HTTP
 * status and a body code other than 0 are each shown as a toast and passed to handleHttpError. Any
 * exception is logged under the view model's TAG.
 */
package app.detail

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.PosterInfoData
import com.melroto.mro.data.SceneInfo
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils

// Loads the poster info, then requests the share code image for the shop.
// handleHttpError never returns; any failure ends up in the catch block.
suspend fun ShopShareViewModel.getData(shopCode: String) {
    try {
        val posterResp = NetworkProvider.getToolApi().posterInfo()
        if (posterResp.code() != 200) {
            val errorResp = Gson().fromJson(
                posterResp.errorBody()?.string(),
                BaseResponse::class.java
            )
            if (!TextUtils.isEmpty(posterResp.message())) {
                ToastUtils.showToast(posterResp.message())
            }
            handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
        }
        val posterBody = posterResp.body()
        // A missing body also fails this check, because null is not equal to 0.
        if (posterBody?.code != 0) {
            ToastUtils.showToast(posterBody?.msg)
            handleHttpError(posterBody?.code, posterBody?.errCode, posterBody?.msg)
        }
        // When data is null, a blank instance is built by reflection, so observers always receive
        // a non-null PosterInfoData.
        val posterData = (posterBody?.data ?: PosterInfoData::class.java.newInstance()) as PosterInfoData
        posterInfoLiveData.postValue(posterData)

        val sceneParams = hashMapOf<String, Any?>()
        sceneParams["shopCode"] = shopCode
        // For shopCode S1 this gives {"shopCode":"S1"}. With HTML escaping off, characters such as
        // = or & in the code stay as they are and are not turned into unicode escapes.
        val businessParams = GsonBuilder().disableHtmlEscaping().create().toJson(sceneParams)
        val params = hashMapOf<String, Any?>()
        params["businessParams"] = businessParams
        params["businessType"] = 0
        params["executeType"] = 1
        params["codeType"] = 0
        params["height"] = 400
        params["width"] = 400
        // Adding the shop code keeps this value distinct for each shop, for example
        // shopShareTimeLineS1.
        params["uniqueCode"] = "shopShareTimeLine$shopCode"
        params["uploadFlag"] = 1
        params["redirectPath"] = "https://share.example/?scene="
        params["wxUrl"] = "shop_detail"
        params["appUrl"] = "ygp://open/native?params={\"page_url\":\"page_shop_detail\",\"page_data\" : {\"id\" : \"$shopCode\"}}"
        val sceneResp = NetworkProvider.getToolApi().generateQrcode(params)
        if (sceneResp.code() != 200) {
            val errorResp = Gson().fromJson(
                sceneResp.errorBody()?.string(),
                BaseResponse::class.java
            )
            if (!TextUtils.isEmpty(sceneResp.message())) {
                ToastUtils.showToast(sceneResp.message())
            }
            handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
        }
        val sceneBody = sceneResp.body()
        if (sceneBody?.code != 0) {
            ToastUtils.showToast(sceneBody?.msg)
            handleHttpError(sceneBody?.code, sceneBody?.errCode, sceneBody?.msg)
        }
        val sceneData = (sceneBody?.data ?: SceneInfo::class.java.newInstance()) as SceneInfo
        // postValue may be called from any thread, so this works on whatever dispatcher runs the
        // coroutine.
        sceneImageLiveData.postValue(sceneData.imageUrl)
    } catch (e: Throwable) {
        AppLogger.e(TAG, e)
    }
}
