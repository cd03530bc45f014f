package app.detail

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.app.detail.ComposeGoodsItem
import com.melroto.mro.base.resp.BaseResponse
import n3.i_2

/**
 * Mutates the caller's map: `skuCode` is set to `materialId`, replacing any value already there.
 */
suspend fun DetailViewModel.getCombineGoods(map: HashMap<String?, Any?>) {
    try {
        map["skuCode"] = materialId
        val response = NetworkProvider.getToolApi().listComposeGoodsActivities(map)
        if (response.a.d == 200) {
            val baseResponse = response.b
            if (baseResponse != null && baseResponse.code == 0) {
                val items = (baseResponse.data ?: List::class.java.newInstance()) as List<ComposeGoodsItem>
                // Every item starts at quantity 1, the same floor the decrement button in
                // ComposeGoodsAdapter2 keeps.
                for (item in items) {
                    item.num = 1
                }
                (composeGoodsItems as androidx.lifecycle.u_2<List<ComposeGoodsItem>>).l(items)
            } else {
                ToastUtils.showToast(baseResponse?.msg)
                baseResponse?.msg
                baseResponse?.code
                handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
            }
        } else {
            val errorBody = response.c
            val errorBodyResponse = i_2().b(errorBody?.c(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.a.c)) {
                ToastUtils.showToast(response.a.c)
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
        AppLogger.instance.error(tag, t)
    }
}
