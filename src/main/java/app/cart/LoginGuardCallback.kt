/*
 * On the adapter's load callback, sends a logged-out user to LoginActivity and otherwise reloads
 * the cart through the fragment's view model.
 */
package app.cart

import android.text.TextUtils
import app.base.BaseListAdapter
import account2.AccountUtil
import app.click.ActivityNavigator
import com.melroto.mro.app.home.mine.account.LoginActivity

class LoginGuardCallback(private val fragment: CartFragment) : BaseListAdapter.LoadListener {
    override fun onLoad() {
        // 没有登录跳转登录页面
        val context = fragment.requireContext()
        // The stored token; null or empty means logged out.
        val token: String? = AccountUtil.token
        // Exactly one branch below runs: navigation when the token is null or empty, cart reload
        // when it is present.
        val checkLogin = !TextUtils.isEmpty(token)
        if (!checkLogin) {
            ActivityNavigator.startActivity(context, LoginActivity::class.java)
        }
        if (checkLogin) {
            fragment.viewModel?.getShoppingCartData()
        }
    }
}
