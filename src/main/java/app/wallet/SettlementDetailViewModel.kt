/*
 * Holds the settlement detail that SettlementDetailCoroutine posts for observers.
 */
package app.wallet

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.melroto.mro.data.WalletSettlementItemInfo

class SettlementDetailViewModel : BaseViewModel() {
    var detail = MutableLiveData<WalletSettlementItemInfo>()
}
