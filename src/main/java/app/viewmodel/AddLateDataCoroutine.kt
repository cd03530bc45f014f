package app.viewmodel

import storage.SpUtils

internal suspend fun SearchViewModel.addLateDataCoroutine(keyword: String) {
    // Goods searches are stored as record type 5, all others as type 6
    if (searchType == "商品") {
        SpUtils.saveValue(5, keyword)
    } else {
        SpUtils.saveValue(6, keyword)
    }
}
