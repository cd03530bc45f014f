package app.gold

import androidx.lifecycle.u_2
import app.base.BaseViewModel2
import com.melroto.mro.data.GoldCumulativeInfo
import com.melroto.mro.data.VirtualBalance

class GoldViewModel : BaseViewModel2() {

    var cumulativeInfo = u_2<GoldCumulativeInfo>()

    /**
     * Stays empty until loadGoldConfig gets past its response checks.
     */
    var content = ""

    val virtualBalance = u_2<VirtualBalance>()
}
