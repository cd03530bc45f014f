/*
 * Privacy settings screen that lists the microphone, camera, location and photo-library permission
 * states, with four clickable rows. Every onResume checks each permission again with
 * ContextCompat.checkSelfPermission and writes the checked or unchecked string into its text view.
 * Because of this, a grant or revoke made outside the app shows up when the user returns.
 */
package com.melroto.mro.app.home.mine

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.click.ActionClickListener
import app.click.TargetClickListener
import app.callbacks.OpenSettingsClickListener
import app.databinding.PanelBinding
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity

/**
 * 隐私设置页
 */
class SecretSetActivity : BaseActivity() {
    companion object {
        const val defaultFlag = 0
    }

    val binding: PanelBinding by lazy {
        DataBindingUtil.setContentView<PanelBinding>(this, R.layout.activity_secret_set)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            bodyLayout.setOnClickListener(OpenSettingsClickListener(this@SecretSetActivity, 0))

            headerLayout.setOnClickListener(ActionClickListener(this@SecretSetActivity, 22))

            centerLayout.setOnClickListener(TargetClickListener(this@SecretSetActivity, 28))

            footerLayout.setOnClickListener(OpenSettingsClickListener(this@SecretSetActivity, 1))
        }
    }

    override fun onResume() {
        super.onResume()

        //定位是否授权
        if((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // Location counts as granted only when both coarse and fine location are granted. With
            // only coarse location granted, the row shows the unchecked text.
            binding.thirdText.text = resources.getString(R.string.permission_checked)
        } else {
            binding.thirdText.text = resources.getString(R.string.permission_no_check)
        }

        //相机
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Camera, like the microphone and the photo library below, depends on a single
            // permission.
            binding.secondText.text = resources.getString(R.string.permission_checked)
        } else {
            binding.secondText.text = resources.getString(R.string.permission_no_check)
        }

        //麦克风
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // firstText shows the microphone state, secondText the camera, thirdText the location
            // and fourthText the photo library. The order of the checks here differs from the
            // order of the text views.
            binding.firstText.text = resources.getString(R.string.permission_checked)
        } else {
            binding.firstText.text = resources.getString(R.string.permission_no_check)
        }

        //相册
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The photo-library state comes from READ_EXTERNAL_STORAGE alone.
            binding.fourthText.text = resources.getString(R.string.permission_checked)
        } else {
            binding.fourthText.text = resources.getString(R.string.permission_no_check)
        }
    }

    override fun getScreenName(): String = "隐私设置页"
}
