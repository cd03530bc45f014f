/*
 * Shows a home-page popup ad built from an AdInfo passed in the arguments. onCreateView binds its
 * picture, records banner and jumpUrl and reports a view event. It wires one image to close the
 * dialog and the other to open the link, close and report a click. A non-empty todaytime argument
 * is saved through SpUtils on AppScope, and showAllowingStateLoss adds the dialog with a commit
 * that tolerates state loss.
 */
package com.melroto.mro.app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melroto.mro.data.AdInfo
import app.databinding.ImagePairBinding
import app.base.BaseDialogFragment
import kotlinx.coroutines.launch
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.home.main.HomePage
import app.ads.RedirectRouter
import app.scope.AppScope
import storage.SpUtils

@Keep
class ActionPopupDialog : BaseDialogFragment() {

    companion object {
        /** The ad image's click (open its link, close, report) in the form TargetClickListener case 17 calls it. */
        @JvmStatic fun onJumpClick(dialog: ActionPopupDialog, view: View) {
            RedirectRouter.processSchemeUrl(dialog.activity, dialog.jumpUrl)
            dialog.dismissAllowingStateLoss()
            AnalyticsTracker.trackClientModuleClick("首页弹窗", dialog.banner?.adsContentName ?: "", dialog.banner?.appRedirectValue ?: "",
                1, null, null, null, dialog.banner?.adsPositionName ?: "", dialog.banner?.adsPositionCode ?: "")
        }
    }

    var todayString = ""
    private var startTime: Long = 0 //记录弹窗显示时间

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        startTime = System.currentTimeMillis() //记录显示时间
        val binding = ImagePairBinding.inflate(inflater, container, false)
        // Any non-null bean is cast to AdInfo below. When it is absent, nothing is bound or
        // reported, but both images still get their listeners.
        val c = arguments?.getSerializable("bean")
        todayString = arguments?.getString("todaytime","") ?: ""
        if (c != null) {
            c as AdInfo
            binding.setText(c.pictureUrl)
            jumpUrl = c.appRedirectValue
            banner = c
            // A failure in view tracking is swallowed so the dialog still shows.
            try {
                val adext_name = c.adsContentName
                val outerUrl = c.appRedirectValue
                val property_name = c.adsPositionName
                val property_val = c.adsPositionCode
                AnalyticsTracker
                        .trackViewModule("首页弹窗", "1", adext_name, HomePage.sourcePage, null, null, property_name, null, null, property_val, outerUrl)
            } catch (e: Exception) {
            }
        }
        binding.secondImageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        //点击图片跳转广告链接并上报点击
        binding.firstImageView.setOnClickListener {
            // Follows the same steps as onJumpClick in the companion: route, dismiss, then report
            // from the banner fields, with empty strings for null fields.
            RedirectRouter.processSchemeUrl(activity, jumpUrl)
            dismissAllowingStateLoss()
            AnalyticsTracker.trackClientModuleClick(
                    "首页弹窗",
                    banner?.adsContentName ?: "",
                    banner?.appRedirectValue ?: "",
                    1,
                    null,
                    null,
                    null,
                    banner?.adsPositionName ?: "",
                    banner?.adsPositionCode ?: ""
            )
        }
        if (todayString.isNotEmpty()) {
            // Runs on AppScope rather than the dialog's lifecycle, so the save is not tied to this
            // view being destroyed.
            AppScope.launch {
                SpUtils.saveValue(29, todayString)
            }
        }
        return binding.root
    }

    var banner: AdInfo? = null
    /**
     * Set from the AdInfo in onCreateView, and keeps its initial empty string when no bean was
     * passed.
     */
    var jumpUrl: String? = ""

    /**
     * Takes the place of DialogFragment.show so that the add commits with commitAllowingStateLoss.
     * The private mDismissed and mShownByMe flags are set by reflection, as show sets them. If
     * either field is missing or inaccessible, the stack trace is printed and the add still goes
     * ahead.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
