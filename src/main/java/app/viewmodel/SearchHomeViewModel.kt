package app.viewmodel

import com.melroto.mro.data.CategoryBeanOne
import com.melroto.mro.data.LetterBrandBean
import com.melroto.mro.data.SearchWordInfo
import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

/** The brand index (titleLiveData, letterBrandListLiveData, getAllBrandData) is SortViewModel's. */
class SearchHomeViewModel : SortViewModel() {
    val categoriesLiveData = MutableLiveData<List<CategoryBeanOne>>()
    val searchWordsLiveData = MutableLiveData<List<SearchWordInfo>>()
    val letterBrandFilterLiveData = MutableLiveData<ArrayList<LetterBrandBean>>()

    // True when the first character is an ASCII letter
    fun startsWithLetter(s: String): Boolean {
        // s must be non-empty, since s[0] throws on an empty string. Accented letters such as 'É'
        // return false.
        val first = s[0]
        return first in 'A'..'Z' || first in 'a'..'z'
    }
}
