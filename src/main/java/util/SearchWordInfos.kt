package util

import com.melroto.mro.data.SearchWordInfo
import com.melroto.mro.data.SilenceHotSearchUserShowBean

/**
 * The shading (silence) words of a hot/silence response as the hint words of a search box, in the
 * same form SearchViewModel gives them.
 */
fun SilenceHotSearchUserShowBean.toSearchWordInfos(): List<SearchWordInfo> {
    val result = ArrayList<SearchWordInfo>()
    silenceSearchResponseList?.forEach { response ->
        if (response == null) return@forEach
        result.add(SearchWordInfo(
            word = response.searchWord ?: "",
            displayWord = response.showWord ?: "",
            appLink = response.appRedirectValue ?: "",
            jumpType = response.jumpType,
            icon = response.icon ?: ""
        ))
    }
    return result
}
