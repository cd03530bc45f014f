package app.viewmodel

import app.data.SearchRecordRepository

internal suspend fun SearchViewModel.addLateDataCoroutine(keyword: String) {
    // Goods searches are stored as record type 5, all others as type 6
    if (searchType == "商品") {
        SearchRecordRepository.saveRecord(5, keyword)
    } else {
        SearchRecordRepository.saveRecord(6, keyword)
    }
}
