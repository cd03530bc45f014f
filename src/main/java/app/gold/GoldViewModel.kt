package app.gold

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel2
import com.melroto.mro.data.GoldCumulativeInfo
import com.melroto.mro.data.VirtualBalance

class GoldViewModel : BaseViewModel2() {

    var cumulativeInfo = MutableLiveData<GoldCumulativeInfo>()

    /**
     * Stays empty until loadGoldConfig gets past its response checks.
     */
    var content = ""

    val virtualBalance = MutableLiveData<VirtualBalance>()
}
