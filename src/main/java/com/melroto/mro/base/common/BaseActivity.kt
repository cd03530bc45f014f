/*
 * Base screen for the app's activities: it locks portrait, styles the status bar, and gives each
 * page a random id and the name of the page shown before it. A subclass hooks in by overriding
 * getViewModel, whose loading and forbidden events are observed in onCreate, and onInitData, which
 * a global "refreshData" event triggers. Page names move through the shared currentPageName:
 * onResume writes it and the next onCreate reads it into prePageName. The static pendingJump holds
 * a scheme that the next resumed page opens, unless that page is the account bind page.
 */
package com.melroto.mro.base.common

import account2.AccountUtil
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseViewModel
import app.base.CartViewModel
import app.base.ConditionProvider
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.melroto.mro.R
import com.melroto.mro.app.home.mine.account.AccountBindActivity
import event.EventBus
import ad.AfterLoginData
import app.ads.RedirectRouter
import org.json.JSONObject
import app.home.main.PermissionDialogFragment
import statusbar.StatusBarColorSetter
import statusbar.StatusBarDarkIconSetter
import app.ui.DensityUtil
import app.ui.StatusBarHelper
import java.util.Date

abstract class BaseActivity : AppCompatActivity(), ScreenAutoTracker {
  /**
   * Once true, onStart stops padding flt_top. CartViewModel pages set it in onCreate, so they
   * never get that padding.
   */
  var paddingApplied = false
  @JvmField
  var pageId = ""
  private var viewModel: BaseViewModel? = null
  var dialog: PermissionDialogFragment? = null
  var topBarHeightSet = false

  /** Screen name of the page that was showing when this one was created. */
  var prePageName: String = ""

  open fun getScreenName(): String? = ""

  override fun getScreenUrl(): String = getScreenName() ?: ""

  override fun getTrackProperties(): JSONObject = JSONObject().put("\$screen_name", getScreenName())

  /**
   * Any attached fragment that is a ConditionProvider and returns true from shouldSkipLoad
   * swallows the back press. The first such fragment ends the scan.
   */
  override fun onBackPressed() {
    var shouldSkipLoad = false
    for (fragment in supportFragmentManager.fragments) {
      if (fragment is ConditionProvider && fragment.shouldSkipLoad()) {
        shouldSkipLoad = true
        break
      }
    }
    if (!shouldSkipLoad) {
      super.onBackPressed()
    }
  }

  open fun getViewModel(): BaseViewModel? = null

  open fun onInitData() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    pageId = "pg" + Date().time + "" + (0 until 10000).random()
    // This is read before onResume overwrites currentPageName, so it still names the page that was
    // resumed before this one.
    prePageName = currentPageName

    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    // This branch is for pages that implement CartViewModel: they get a white status bar and are
    // skipped by the top padding in onStart.
    if (this@BaseActivity is CartViewModel) {
      paddingApplied = true

      // Weighted brightness of white: (255*15 + 255*75 + 255*38) shr 7 = 32640 shr 7 = 255. That
      // is above 225, so isWhite is true and dark icons are used.
      val isWhite =
        ((Color.blue(Color.WHITE) * 15 + Color.green(Color.WHITE) * 75 + Color.red(Color.WHITE) * 38) shr 7) > 225 //颜色亮度大于225，该颜色是比较亮的，反之就是比较暗了
      val window = window
      // 全屏页面不修改状态栏
      if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) <= 0) {
        StatusBarColorSetter.setColor(window, Color.WHITE)
        StatusBarDarkIconSetter.setDarkIcon(window, isWhite)
      }
    } else {
      // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices get just the
      // layout flags.
      val option = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      } else {
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      }
      window.decorView.systemUiVisibility = option
      // Before M the icons cannot be darkened, so a dark bar colour keeps the light icons readable
      // instead of showing them on a transparent bar.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        window.statusBarColor = resources.getColor(R.color.black_3b)
      } else {
        window.statusBarColor = Color.TRANSPARENT
      }
      StatusBarHelper.setDarkStatusIcon(
        this@BaseActivity,
        true
      )//设置状态栏icon颜色为深色，沉浸式状态栏
    }
    viewModel = getViewModel()
    // Loading shows or dismisses the shared loading dialog; a forbidden event (403) opens login.
    viewModel?.loading?.observe(this, app.click2.ObserverDispatcher(this, 23))

    viewModel?.forbiddenEvent?.observe(this, app.dispatch.ObserverDispatcher(this, 23))

    // A true "refreshData" event reloads the page's data through onInitData. False is ignored.
    EventBus.getEvent<Boolean>("refreshData").observe(this) { refresh ->
      if (refresh) onInitData()
    }
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    currentPageName = getScreenName() ?: ""
    if (!isAccountBindPage()) {
      // The scheme is opened only when AccountUtil.requireLogin() returns true and it is
      // non-empty.
      if (AccountUtil.requireLogin() && pendingJump?.scheme.isNullOrEmpty().not()) {
        RedirectRouter.processSchemeUrl(this@BaseActivity, pendingJump?.scheme)
      }
      // The jump is cleared on every resume outside the bind page, even when it was not opened, so
      // it lasts for one resume only.
      pendingJump = null
    }
  }

  override fun onStart() {
    super.onStart()
    // Pads flt_top by the status bar height on the first start only; if the view is missing,
    // nothing happens.
    if (!paddingApplied) {
      paddingApplied = true
      findViewById<View>(R.id.flt_top)?.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0)
    }
  }

  override fun onStop() {
    super.onStop()
  }

  open fun isAccountBindPage(): Boolean = this@BaseActivity is AccountBindActivity

  /**
   * Runs once per activity. The view's layoutParams must be ConstraintLayout.LayoutParams, or the
   * cast throws ClassCastException.
   */
  fun updateTopViewStatusBarHeight(view: View) {
    if (topBarHeightSet) {
      return
    }
    topBarHeightSet = true
    val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.height = DensityUtil.getStatusBarHeight()
    view.layoutParams = layoutParams
  }

  companion object {
    /**
     * Static, so it is shared by all activities and survives from one page to the next.
     */
    @JvmField
    var pendingJump: AfterLoginData? = null

    /** Screen name of the last resumed page; read as [prePageName] by the next page created. */
    var currentPageName: String = ""
  }
}
