/*
 * Turns a frontend category code into its backend category ids through the tool API, then opens
 * the category product screen with them. The request also sends channel "applet". The screen opens
 * only when the HTTP status is 200, the body is present, its code is 0 and its data is not null;
 * in every other case nothing happens. Any exception is printed and swallowed, so callers never
 * see a failure.
 */
package app.ads

import android.content.Context
import app.api.NetworkProvider
import com.melroto.mro.app.home.sort.SortProductActivity
import com.melroto.mro.data.CategoryBeanSecondOrThree

suspend fun getLatestCategory(backendCategoryFrontendItemCode: String, context: Context) {
    try {
        val result = NetworkProvider.getToolApi().getBackendCategoryIds(HashMap<String, Any>().apply {
            // 前台类目code
            put(
                "categoryFrontendItemCode",
                backendCategoryFrontendItemCode
            )
            put("channel", "applet")
        })
        if (result.raw().code == 200) {
            val body = result.body()
            // body.code is the API's own status, separate from the HTTP status; here only 0 counts
            // as success.
            if (body != null && body.code == 0) {
                //跳转到类目页
                val data = body.data
                data?.let {
                    // categoryBackendIds fills both backend id lists. A null frontend name or code
                    // becomes an empty string.
                    val latestCategories = CategoryBeanSecondOrThree(
                        categoryBackendIds = it.categoryBackendIds.toMutableList(), //类目code
                        categoryBackendIdsParent = it.categoryBackendIds.toMutableList(),
                        isBackCategoryId = true,
                        categoryFrontendItemName = it.categoryFrontendItemName ?: "",
                        categoryFrontendItemCode = it.categoryFrontendItemCode ?: ""
                    )
                    SortProductActivity.start(
                        context,
                        latestCategories,
                        ""
                    )
                }
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
