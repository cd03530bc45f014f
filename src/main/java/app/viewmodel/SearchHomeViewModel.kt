package app.viewmodel

import com.melroto.mro.data.CategoryBeanOne
import com.melroto.mro.data.LetterBrandBean
import com.melroto.mro.data.SearchWordInfo
import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class SearchHomeViewModel : BaseViewModel() {
    val categoriesLiveData = MutableLiveData<List<CategoryBeanOne>>()
    val titleLiveData = MutableLiveData<String>()
    val letterBrandListLiveData = MutableLiveData<ArrayList<LetterBrandBean>>()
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
