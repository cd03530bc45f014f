/*
 * Fetches every goods brand in one call and turns the answer, a JSON object keyed by initial, into
 * an index title and a flat brand list. Each key adds its section to the letter list only once,
 * with non-letter keys merged into "#". Each key's array is parsed into brand beans, and any bean
 * whose initial is not a letter also becomes "#". After the loop the sections are sorted and
 * joined into the title, the brands are sorted by first character, and both are posted from the IO
 * thread. A failed response shows a toast and goes to onHttpError, while a thrown exception is
 * only printed.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ui.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.LetterBrandBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

open class SortViewModel : BaseViewModel() {

    /**
     * Holds the joined section initials, such as "#AB".
     */
    val titleLiveData: MutableLiveData<String> = MutableLiveData()

    val letterBrandListLiveData: MutableLiveData<List<LetterBrandBean>> = MutableLiveData()

    fun getAllBrandData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = NetworkProvider.getToolApi().getGoodBrands()
                if (response.code() == 200) {
                    val respBean = response.body()
                    if (null != respBean && respBean.code == 0) {
                        var data = respBean.data
                        data = data ?: JsonObject()
                        data?.let {
                            var set = (it as JsonObject).entrySet()
                            val tempTitle = StringBuffer("")
                            val letterList = ArrayList<String>()
                            val bdBrandList = ArrayList<LetterBrandBean>()
                            set.forEach { entry ->
                                entry?.let {
                                    // An index of -1 means this section is not in the list yet, so
                                    // the list never holds duplicates. For example, the keys "B",
                                    // "1", "A" and "$" give B, #, A, because "$" finds "#" already
                                    // present.
                                    letterList.indexOf(if (isLetterInitial(it.key)) it.key else "#").let { index ->
                                        if (index == -1) {
                                            var key = it.key
                                            // Keys that are not letters are grouped under "#"
                                            if (isLetterInitial(key)) {
                                                letterList.add(key)
                                            } else {
                                                letterList.add("#")
                                            }
                                        }
                                    }
                                    // The JSON value is turned back into text and parsed as a list
                                    // of brand beans.
                                    var brandArray = Gson().fromJson<List<LetterBrandBean>>(
                                        it.value.toString(),
                                        BrandListTypeToken().type
                                    )
                                    brandArray.forEach { bean ->
                                        if (!isLetterInitial(bean.firstLetter)) {
                                            bean.firstLetter = "#"
                                        }
                                    }
                                    bdBrandList.addAll(brandArray)
                                }
                            }
                            if (letterList.size > 1) {
                                // Natural string order puts "#" (0x23) before capital letters, so
                                // B, #, A becomes "#AB".
                                Collections.sort(letterList)
                            }
                            letterList.forEach {
                                tempTitle.append(it)
                            }
                            // Collections.sort is stable, so brands that share an initial keep the
                            // server's order, and "#" brands come first.
                            Collections.sort(bdBrandList, BrandFirstLetterComparator())
                            titleLiveData.postValue(tempTitle.toString())
                            letterBrandListLiveData.postValue(bdBrandList)
                        }
                    } else {
                        ToastUtils.showToast(respBean?.msg)
                        onHttpError(respBean?.code, respBean?.errCode, respBean?.msg)
                    }
                } else {
                    val errBean = Gson().fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.showToast(response.message())
                    }
                    when (errBean) {
                        else -> {
                            onHttpError(errBean.code, errBean.errCode, errBean.msg)
                        }
                    }
                }

            } catch (e: Exception) {
                // Nothing is posted on failure, so observers keep whatever values they had before.
                e.printStackTrace()
            }
        }
    }

    /** True for a single Latin letter, the A–Z sections of the brand index; anything else goes under "#". */
    private fun isLetterInitial(text: String?) = text != null && text.length == 1 && text[0].uppercaseChar() in 'A'..'Z'
}
