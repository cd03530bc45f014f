package com.melroto.mro.app.pay.topublic

import app.bank.BankSelectDialog
import app.bank.ToPublicBankListener
import com.melroto.mro.data.BankInfo
import com.melroto.mro.data.UserBankInfo

/**
 * 预留信息表单: the bank picker of the transfer page (BankSelectDialog with ToPublicBankListener).
 * After a bank is picked, checkedChange gets the page's confirmed state and bound account.
 */
class ReserveForm(private val activity: ToPublicActivity) {
    var checkedChange: ((Boolean, UserBankInfo?) -> Unit)? = null

    fun show() {
        val dialog = BankSelectDialog()
        dialog.show(activity.supportFragmentManager, "bankList")
        val pick = ToPublicBankListener(activity)
        dialog.listener = object : BankSelectDialog.BankSelectListener {
            override fun onBankSelected(bankInfo: BankInfo) {
                pick.onBankSelected(bankInfo)
                checkedChange?.invoke(activity.isConfirmed, activity.userBankInfo)
            }
        }
    }
}
