/*
 * Suspend extension on ShopViewModel that requests shop categories for pendingCode and posts them
 * to categoryList. Before posting, it writes each parent's shopCategoryCode into its children's
 * parentCategoryCode. An exception is only logged under the view model's tag, so categoryList is
 * then not updated.
 */
package app.detail

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.ShopCategoryData

/**
 * 请求店铺分类列表，并在首位插入编码为空的“全部”分类。
 * 请求失败时提示错误信息、置空列表并交由 [handleHttpError] 处理。
 */
suspend fun ShopViewModel.getShopCategoryData() {
    try {
        val response = NetworkProvider.getToolApi().listShopCategories(pendingCode)
        // An HTTP 200 can still carry a business failure, so body.code 0 is checked as well. Both
        // failure branches post an empty list.
        if (response.code() == 200) {
            val body = response.body()
            if (body != null && body.code == 0) {
                // When data is null the posted list holds only the 全部 entry.
                val resListNet = body.data ?: java.util.ArrayList<ShopCategoryData>()
                for (item in resListNet) {
                    item.children?.forEach { it.parentCategoryCode = item.shopCategoryCode }
                }
                val resList = ArrayList<ShopCategoryData>()
                // 首项为“全部”分类，分类编码为空
                resList.add(ShopCategoryData("", "全部", false))
                resList.addAll(resListNet)
                // postValue is used because this may run off the main thread.
                categoryList.postValue(resList)
            } else {
                ToastUtils.show(body?.msg)
                categoryList.postValue(emptyList())
                handleHttpError(body?.code, body?.errCode, body?.msg)
            }
        } else {
            // A missing or malformed error body yields null, so handleHttpError then receives
            // nulls.
            val err = runCatching {
                Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
            }.getOrNull()
            // The toast is skipped when the HTTP status message is empty.
            if (!TextUtils.isEmpty(response.message())) {
                ToastUtils.show(response.message())
            }
            categoryList.postValue(emptyList())
            handleHttpError(err?.code, err?.errCode, err?.msg)
        }
    } catch (t: Throwable) {
        AppLogger.logger.error(tag, t)
    }
}
