/*
 * Holds the gold screen's state, which the loader extension functions fill: two observable values
 * and a plain content string.
 */
package app.gold

import androidx.lifecycle.MutableLiveData
import app.base.BaseListViewModel
import com.melroto.mro.data.GoldCumulativeInfo
import com.melroto.mro.data.VirtualBalance

class GoldViewModel : BaseListViewModel() {

    var cumulativeInfo = MutableLiveData<GoldCumulativeInfo>()

    var content = ""

    val virtualBalance = MutableLiveData<VirtualBalance>()
}
