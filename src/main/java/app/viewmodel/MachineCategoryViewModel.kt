/*
 * Holds category and subcategory lists and a title string as MutableLiveData fields that callers
 * set and observe; it defines no methods.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.melroto.mro.data.MachineCategory
import com.melroto.mro.data.MachineSubCategory

class MachineCategoryViewModel : BaseViewModel() {
    val categories = MutableLiveData<List<MachineCategory>>()
    val subCategories = MutableLiveData<List<MachineSubCategory>>()
    val title = MutableLiveData<String>()
}
