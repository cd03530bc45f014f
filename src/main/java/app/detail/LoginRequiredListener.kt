/*
 * Handles actions from a ScanDialogFragment shown over ShopActivity: action 3 opens LoginActivity,
 * and every other action is ignored.
 */
package app.detail

import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.home.mine.account.LoginActivity
import app.qrcode.scan.ScanDialogFragment

class LoginRequiredListener(
    val activity: ShopActivity
) : ScanDialogFragment.DialogActionListener {

    override fun onAction(action: Int) {
        when (action) {
            // 3：跳轉登錄
            3 -> {

                LoginActivity.start(activity)

            }

        }
    }
}
