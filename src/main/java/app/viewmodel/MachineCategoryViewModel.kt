package app.viewmodel

import androidx.lifecycle.u_2
import app.base.BaseViewModel
import com.melroto.mro.data.MachineCategory
import com.melroto.mro.data.MachineSubCategory

/**
 * Holds state only; no loading logic is defined in this class.
 */
class MachineCategoryViewModel : BaseViewModel() {
    val categories = u_2<List<MachineCategory>>()
    val subCategories = u_2<List<MachineSubCategory>>()
    val title = u_2<String>()
}
