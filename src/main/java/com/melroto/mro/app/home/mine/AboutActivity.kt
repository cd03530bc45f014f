/*
 * Fills the about screen. It shows the API host (only once ApiHosts is initialized), the app
 * version and a rounded launcher logo, then shows or hides an update tip based on the shared
 * updater config. A lazily checked file in external storage decides whether two extra views are
 * shown. The container click goes to a HomeActionClickListener given the AppUpdateViewModel, and
 * updater data changes go to a ChangeObserver.
 */
package com.melroto.mro.app.home.mine

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.DetailBaseBinding
import app.debug.ApiHosts
import app.home.main.HomeActionClickListener
import info.AppInfo
import app.observer.ChangeObserver
import com.bumptech.glide.load.resource.bitmap.CenterCrop as BaseTransform
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import app.update.AppInitViewModel
import app.ui.DensityUtil
import app.viewmodel.AppUpdateViewModel
import java.io.File
import kotlin.jvm.internal.Ref

class AboutActivity : BaseActivity() {
    override fun getScreenName(): String = "关于示例应用页面"
    private val binding: DetailBaseBinding by lazy { DataBindingUtil.setContentView<DetailBaseBinding>(this, R.layout.activity_about) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = ViewModelProvider(this)[AppUpdateViewModel::class.java]
        if (ApiHosts.initialized) {
            binding.tvHost.text = "Host:${ApiHosts.apiBaseUrl}"
        } else {
            // The host row is removed from layout entirely rather than left blank when no host has
            // been set up.
            binding.tvHost.visibility = View.GONE
        }
        binding.tvSubtitle.text = "Version ${AppInfo.version}"
        binding.state = model
        // The model is wrapped in a Ref.ObjectRef because HomeActionClickListener takes it in that
        // holder form.
        binding.container.setOnClickListener(HomeActionClickListener(Ref.ObjectRef<AppUpdateViewModel>().apply { element = model }, 1))

        val imageView = binding.ivLogo
        // The logo is loaded only when ViewUtils.isContextValid accepts this activity; otherwise the view
        // keeps its layout image.
        if (app.ui.ViewUtils.isContextValid(this)) {
            Glide.with(this)
                .load(R.mipmap.ic_launcher)
                .placeholder(R.drawable.ic_image_placeholder)
                .transform(BaseTransform(), RoundedCornersTransform(DensityUtil.dp2px(10)))
                .into(imageView)
        }
        // Read once as a snapshot and not observed here, so later changes to the config do not
        // update the tip. When the value is null, the tip keeps the visibility set in the layout.
        val updaterConfig = AppInitViewModel.appUpdaterLiveData.value

        if (updaterConfig != null) {
            if (updaterConfig.showTip) {
                binding.tvExtra.visibility = View.VISIBLE
            } else {
                binding.tvExtra.visibility = View.GONE
            }
        }

        model.appUpdaterData.observe(this, ChangeObserver(this, 9))
        if (configFileExistsLazy.value) {
            binding.drawable.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Computed once for the whole process on first access and then cached. A config file
         * created later is not noticed until the process restarts.
         */
        val configFileExistsLazy: Lazy<Boolean> = lazy(
            initializer = {
                val xmlFile = File(Environment.getExternalStorageDirectory().toString(), "ygpConfigFile.xml")
                xmlFile.exists()
            }
        )
    }
}
