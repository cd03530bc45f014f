package app.cart

import android.text.TextUtils
import app.base.BaseListAdapter
import app.base.UserManager
import app.click.runBlocking
import app.click.start
import com.melroto.mro.app.home.mine.account.LoginActivity

class LoginGuardCallback(private val fragment: FragmentTabShoppingCart) : BaseListAdapter.LoadListener {
    override fun onLoad() {
        // 没有登录跳转登录页面
        val context = fragment.requireContext()
        val tokenData = UserManager.token
        // A present token value is used as is. Otherwise runBlocking supplies one, which may be
        // null.
        val token: String? = if (tokenData.value != null) {
            tokenData.value ?: ""
        } else {
            runBlocking<String>(defaultValue = null)
        }
        // A null or empty token counts as logged out: open login and skip loading the cart.
        val checkLogin = !TextUtils.isEmpty(token)
        if (!checkLogin) {
            context.start(LoginActivity::class.java)
        }
        if (checkLogin) {
            fragment.viewModel?.getShoppingCartData()
        }
    }
}
