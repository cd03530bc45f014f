/*
 * Decides the first screen at app launch, inside a coroutine on the main thread. While stored flag
 * 9 is unset, it hashes the signing-certificate strings and stops there, either showing the
 * agreement view with tappable spans or showing a warning dialog that cannot be cancelled.
 * Otherwise stored flag 7 chooses between a three-page ViewPager2 guide and the ad list parsed
 * from stored JSON. That list leads to the ad screen or to the delayed main screen. Only this
 * second path starts the update check, token refresh and ad fetch, and calls AppStartup.init.
 */
package com.melroto.mro.app.launch

import androidx.lifecycle.lifecycleScope
import account2.AccountUtil
import app.ads.BannerAdUtil
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.AppStartup
import app.click2.ObserverDispatcher
import app.click2.ClickDispatcher
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.AdInfo
import app.databinding.ActivityLaunchBinding
import app.ui.MessageDialogBuilder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import launch.fetchAdData
import launch.LaunchItemFragment
import launch.PrivacyPolicySpan
import launch.startAdActivity
import launch.startMainActivityWithDelay
import app.click2.TabConfigurator
import launch.UserAgreementSpan
import app.category2.MultiClickListener
import com.google.gson.Gson
import app.reflect.ListParameterizedType
import app.scope.AppScope
import app.home.shell.DialogClickListener
import storage.SpUtils
import app.home.main.DialogActionListener
import app.update.AppInitViewModel

class LaunchActivity : BaseActivity() {

	/**
	 * setContentView runs on the first read of binding, not in onCreate, so the layout is
	 * installed only by a branch that reads binding; the ad branch does not.
	 */
	private val binding: ActivityLaunchBinding by lazy {
		DataBindingUtil.setContentView<ActivityLaunchBinding>(
			this,
			R.layout.activity_launch
		)
	}
	override fun getScreenName(): String = "启动页"

	@JvmField var adInfos: List<AdInfo>? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// MainScope uses Dispatchers.Main, so this block runs on the main thread after onCreate
		// returns.
		MainScope().launch {

			if (!SpUtils.readValue(9, false)) {
				// Verify the APK signing certificate before showing the agreement
				val str = StringBuilder()
				try {
					// A throw is caught and leaves str with whatever was appended before it; the
					// hash test below still decides the branch.
					val current_signatures: Array<Signature> = packageManager.getPackageInfo(
						packageName,
						PackageManager.GET_SIGNATURES
					).signatures!!
					for (i in current_signatures) {
						val s = i.toCharsString()
						str.append(s)
					}
				} catch (e: Throwable) {
				}
				// The hash of every certificate string, joined in array order, is compared with
				// one fixed value. A match shows the agreement view; any other value shows the
				// warning dialog.
				if (str.toString().hashCode() == -24518797) {
					// The return after this block runs either way, so this pass never reaches
					// observeViewModel or AppStartup.init.
					binding.first.viewStub?.inflate()?.let { view ->

						view.findViewById<View>(R.id.btnExitApp)!!.setOnClickListener(
							MultiClickListener(
								this@LaunchActivity,
								view,
								10
							)
						)

						view.findViewById<View>(R.id.btnGoToDown)!!.setOnClickListener(
							ClickDispatcher(
								this@LaunchActivity,
								2
							)
						)

						val tv = view.findViewById<TextView>(R.id.userInfoTv)!!
						val totalText: String = tv.text.toString()
						val userAgreement = UserAgreementSpan(this@LaunchActivity)
						val privacyPolicy = PrivacyPolicySpan(this@LaunchActivity)
						// 仅适用于中文，如果文字存在变动,此方法需重新进行设定
						// 《
						val startIndexElements1 = totalText.indexOf("《")
						// 》
						val endIndexElements1 =
							totalText.indexOf("》") + 1
						// 《
						val startIndexElements2 = totalText.indexOf(
							"《",
							startIndexElements1 + 2
						)
						// 》
						val endIndexElements2 = totalText.indexOf(
							"》",
							endIndexElements1 + 2
						) + 1

						// Each span covers one 《…》 title, brackets included, with an exclusive
						// end. For 请阅读《A》和《B》 the first span is 3..6; the second searches start at
						// 5 and 8, giving 7..10. The text needs both pairs, because a missing
						// bracket yields -1 and setSpan throws.
						val spannableString = SpannableString(totalText)
						spannableString.setSpan(
							userAgreement,
							startIndexElements1, endIndexElements1,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
						)
						spannableString.setSpan(
							privacyPolicy,
							startIndexElements2, endIndexElements2,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
						)
						tv.text = spannableString
						// Without a LinkMovementMethod the TextView does not pass taps to the
						// spans set above.
						tv.movementMethod = LinkMovementMethod.getInstance()
					}
					return@launch
				}
				val dialog = MessageDialogBuilder(this@LaunchActivity)
				// With no cancel, back presses and outside taps cannot dismiss the dialog, so only
				// its two buttons act.
				dialog.setCancelable(false)
				dialog.setTitle("警告")
				dialog.setMessageWithLinks("这个包的签名被篡改过，无法使用，请卸载后再通过正规渠道下载安装")
				dialog.setNegativeButton(
					"退出应用",
					DialogClickListener(
						this@LaunchActivity,
						6
					)
				)
				dialog.setPositiveButton(
					"去下载",
					DialogActionListener(
						this@LaunchActivity,
						3
					)
				)
				dialog.show()
				return@launch
			}

			if (!SpUtils.readValue(7, false)) {
				setupViewPager()
			} else {

				// The ad list is a JSON array stored under key 28, with "[]" as the default. A
				// parse error or a null result leaves data empty, which leads to the main screen.
				val readString = SpUtils.readValue(28, "[]")
				val data: MutableList<AdInfo> = mutableListOf()
				try {
					Gson().fromJson<List<AdInfo>>(
						readString,
						ListParameterizedType(AdInfo::class.java)
					)
						?.let {
							data.addAll(it)
						}
				} catch (e: Exception) {
					e.printStackTrace()

				}
				adInfos = data
				// launchWhenStarted waits until the activity reaches STARTED before navigating,
				// but it returns at once, so the calls below run before that.
				if (adInfos.isNullOrEmpty()) {
					(this@LaunchActivity).lifecycleScope
						.launchWhenStarted { startMainActivityWithDelay(this@LaunchActivity) }
				} else {

					adInfos?.let {
						(this@LaunchActivity).lifecycleScope
							.launchWhenStarted { startAdActivity(this@LaunchActivity, it) }
					} ?: (this@LaunchActivity).lifecycleScope
						.launchWhenStarted { startMainActivityWithDelay(this@LaunchActivity) }
				}
			}

			observeViewModel()

			AppStartup.init()
		}
	}

	/**
	 * The update check and token refresh run in AppScope.globalScope, so they are not tied to this
	 * activity; the refresh runs only when AccountUtil.requireLogin() is true.
	 */
	fun observeViewModel() {
		val viewModel = AppInitViewModel
		val scope = AppScope.globalScope
		scope.launch { viewModel.checkAppUpdate() }

		if (AccountUtil.requireLogin()) {
			scope.launch { viewModel.refreshToken() }
		}

		// The banner observer is bound to this activity's lifecycle and is registered before
		// fetchAdData is launched.
		BannerAdUtil.adDataLiveData.observe(this, ObserverDispatcher(this, 3))
		scope.launch { fetchAdData(this@LaunchActivity) }

	}

	fun setupViewPager() {
		// Once inflated, viewStub is null, so a second call inflates nothing.
		val inflate = binding.second.viewStub?.inflate()
		inflate?.let { view ->
			val viewPager2 = view.findViewById<ViewPager2>(R.id.viewpager)!!
			val mTabLayout = view.findViewById<TabLayout>(R.id.tab_layout)!!

			viewPager2.adapter = PagerAdapter(supportFragmentManager, lifecycle)

			TabLayoutMediator(
				mTabLayout, viewPager2,
				TabConfigurator.INSTANCE
			).attach()
		}
	}

	// Back presses are ignored on this screen
	override fun onBackPressed() {

	}

	/**
	 * Builds three pages, each a new LaunchItemFragment whose "keyPos" argument is its position:
	 * 0, 1 or 2. Arguments are used so the position survives fragment re-creation.
	 */
	class PagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
		FragmentStateAdapter(fragmentManager, lifecycle) {
		override fun getItemCount(): Int {
			return 3 // Number of fragments to load
		}

		override fun createFragment(position: Int): Fragment {
			val fragment = LaunchItemFragment()
			fragment.arguments = Bundle().apply {
				putInt("keyPos", position)
			}

			return fragment
		}
	}

	companion object {
		const val DEFAULT_FLAG = 0
	}
}
