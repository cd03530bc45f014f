/*
 * Loads the shop groups for PopShopListViewModel and posts them to storeGroups, led by an entry
 * whose code is empty, the same value shopGroupCode holds by default. Failures show a toast and go
 * to handleHttpError.
 */
package app.home.main

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.StoreListGroup
import java.util.ArrayList

suspend fun PopShopListViewModel.getStoreGroupData() {

    val response = NetworkProvider.getToolApi().listShopGroups()
    if (response.raw().code == 200) {
        val res = response.body() as BaseResponse<List<StoreListGroup>>?
        if (res?.code == 0) {
            val items = res.data ?: ArrayList()
            // The "all" entry always comes first
            val groups = ArrayList<StoreListGroup>()
            groups.add(StoreListGroup("", "全部", false))
            groups.addAll(items)
            storeGroups.postValue(groups)
            return
        }
        ToastUtils.show(res?.msg)
        handleHttpError(res?.code, res?.errCode, res?.msg)
    }
    val body = response.errorBody()
    // A malformed error body gives null instead of an exception, so a 500 with a non-JSON body
    // reaches handleHttpError as (500, null, null).
    val res = runCatching {
        com.google.gson.Gson().fromJson(
            body?.string(), BaseResponse::class.java
        ) as BaseResponse<List<StoreListGroup>>?
    }.getOrNull()
    if (!TextUtils.isEmpty(response.raw().message)) {
        ToastUtils.show(response.raw().message)
    }
    handleHttpError(res?.code ?: response.raw().code, res?.errCode, res?.msg)
}
