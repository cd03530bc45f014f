/*
 * Applies a bank chosen in BankSelectDialog to ToPublicActivity by storing it, marking it
 * confirmed, showing its name in addressView and refreshing the confirm button.
 */
package app.bank

import com.melroto.mro.app.pay.topublic.ToPublicActivity
import com.melroto.mro.data.BankInfo

class ToPublicBankListener(val activity: ToPublicActivity) :
    BankSelectDialog.BankSelectListener {

    override fun onBankSelected(bankInfo: BankInfo) {
        this.activity.bankInfo = bankInfo
        this.activity.isConfirmed = true
        this.activity.binding?.addressView?.text = bankInfo.bankName
        this.activity.updateConfirmButton()
    }
}
