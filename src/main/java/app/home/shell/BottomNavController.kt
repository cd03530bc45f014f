/*
 * Switches the fragment shown in a bottom-tab container and restyles the tab row to match. Each
 * tab handler recolors the row with updateTabColors, asks showFragment for that tab's fragment by
 * tag, records selectedTab and sends an analytics click event. The cart, replenish and mine tabs
 * first require a login check. showFragment reuses a fragment already registered under the tag or
 * creates one, and hides the previous fragment in the same transaction.
 */
package app.home.shell

import account2.AccountUtil
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.BaseViewModel
import app.callbacks.MineFragment
import app.cart.CartFragment
import app.click.ActivityNavigator
import com.melroto.mro.R
import com.melroto.mro.app.home.mine.account.LoginActivity
import app.dispatch.CategoryTabFragment
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.home.main.HomePage
import app.product.ProductTabFragment

/**
 * 底部tab切换controller
 */
open class BottomNavController(private val fragmentManager: FragmentManager, private val containerId: Int) : TabClickListener {
    private var currentFragment: Fragment? = null
    /**
     * Set by the handlers: 1 home, 2 sort, 3 replenish, 4 cart, 5 mine. It stays 0 until a tab is
     * chosen.
     */
    var selectedTab = 0

    private val activeColor = Color.parseColor("#FF5A1E")
    private val inactiveColor = Color.parseColor("#1C1D21")

    /**
     * Holds two icons per tab position: index i*2 is the unselected icon and i*2+1 the selected
     * one. For example, position 2 uses entries 4 and 5.
     */
    private val iconResIds = listOf(
        R.drawable.footer_onetwo, R.drawable.footer_oneone, R.drawable.footer_twotwo,
        R.drawable.footer_twoone, R.drawable.footer_cartwo, R.drawable.footer_carone,
        R.drawable.footer_threetwo, R.drawable.footer_threeone, R.drawable.footer_fourtwo, R.drawable.footer_fourone
    )

    override fun onHomeTabClick(view: View, isRestored: Boolean) {
        updateTabColors(view)
        showFragment("mainFragment")
        selectedTab = 1

        if(!isRestored){
            AnalyticsTracker.trackClientModuleClick("底部首页")
        }
    }

    override fun onSortTabClick(view: View) {
        updateTabColors(view)
        showFragment("sortFragment")
        AnalyticsTracker.trackClientModuleClick("底部分类")
        selectedTab = 2
    }

    override fun onCartTabClick(view: View) {
        // Both checks must pass, and the second runs only if the first does. Otherwise the colors,
        // fragment and selectedTab all stay unchanged.
        if(AccountUtil.requireLogin(view.context,true)&&AccountUtil.checkAuthenticated(view.context, true)){
            updateTabColors(view)
            showFragment("shoppingCartFragment")
            selectedTab = 4
            AnalyticsTracker.trackClientModuleClick("底部购物车")
        }
    }

    override fun onReplenishTabClick(view: View) {
        if(AccountUtil.requireLogin(view.context,true)&&AccountUtil.checkAuthenticated(view.context, true)){
            updateTabColors(view)
            showFragment("replenishmentFragment")
            selectedTab = 3
            AnalyticsTracker.trackClientModuleClick("底部补货")
        }
    }

    override fun onMineTabClick(view: View) {
        val context = view.context
        // A present loginToken value decides login; otherwise the stored login token does.
        val hasLogin = !TextUtils.isEmpty(
            if (BaseViewModel.loginToken.value != null) BaseViewModel.loginToken.value ?: "" else AccountUtil.token
        )
        if (!hasLogin && context != null) {
            ActivityNavigator.startActivity(context, LoginActivity::class.java)
        }
        if (hasLogin) {
            updateTabColors(view)
            showFragment("myFragment")
            selectedTab = 5
            AnalyticsTracker.trackClientModuleClick("底部我的")
        }
    }

    /**
     * type only reaches CategoryTabFragment, as its "type" argument when the fragment is created
     * or through selectTab when it is reused. An unknown tag throws before any transaction starts.
     */
    public fun showFragment(tag: String, type: Int = 0) {
        val targetFragment = fragmentManager.findFragmentByTag(tag) ?: when (tag) {
            "mainFragment" -> HomePage()
            "sortFragment" -> CategoryTabFragment().apply {
                arguments = Bundle().apply { putInt("type", type) }
            }
            "replenishmentFragment" -> ProductTabFragment()
            "shoppingCartFragment" -> CartFragment()
            "myFragment" -> MineFragment()
            else -> throw IllegalArgumentException("illegal tag $tag")
        }
        // Skips an empty transaction on repeated taps. A current fragment that is hidden still
        // goes through hide and show.
        if (currentFragment == targetFragment && targetFragment.isVisible) return

        fragmentManager.beginTransaction().apply {
            currentFragment?.let { hide(it) }
            // A fragment that is already added is only shown again, which keeps its state. A new
            // one is added under its tag so that findFragmentByTag finds it later.
            if (targetFragment.isAdded) {
                show(targetFragment)
                if (targetFragment is CategoryTabFragment) {
                    targetFragment.binding?.let { targetFragment.selectTab(type, it) }
                }
            } else {
                add(containerId, targetFragment, tag)
            }
        }.commit()

        // Assigned right after the asynchronous commit, so it can point to a fragment whose
        // transaction hasn't run yet.
        currentFragment = targetFragment
    }

    open fun selectSortTab(view: View) {
        updateTabColors(view)
        showFragment("sortFragment", 1)
        AnalyticsTracker.trackClientModuleClick("底部分类")
        selectedTab = 2
    }

    /**
     * Expects LinearLayout tabs inside a LinearLayout row, each with its icon at child 0 and its
     * label at child 1. Any other parent makes the call do nothing.
     */
    fun updateTabColors(selectedView: View) {
        val parent = selectedView.parent
        val selectedId = selectedView.id

        if (parent is LinearLayout) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child is LinearLayout) {
                    val isSelected = child.id == selectedId
                    val textView = child.getChildAt(1)
                    val icon = child.getChildAt(0)

                    val color = if (isSelected) activeColor else inactiveColor
                    if (textView is TextView) {
                        textView.setTextColor(color)
                    }

                    if (icon is ImageView) {
                        // Uses the child's position in the row, not its id. For example, a
                        // selected child at i=1 gets iconResIds[3].
                        val baseIndex = i * 2
                        icon.setImageResource(iconResIds[baseIndex + if (isSelected) 1 else 0])
                    }
                }
            }
        }
    }
}
