package app.wallet

import androidx.lifecycle.u_2
import app.base.BaseViewModel
import com.melroto.mro.data.WalletSettlementItemInfo

class SettlementDetailViewModel : BaseViewModel() {
    /**
     * Written only by SettlementDetailCoroutine.loadDetail on a successful response.
     */
    var detail = u_2<WalletSettlementItemInfo>()
}
