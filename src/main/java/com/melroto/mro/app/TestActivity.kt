/*
 * Shows a FooterBinding layout produced through TestActivityBindingInflater and sends its button
 * clicks to a TargetClickListener built with this activity and 0.
 */
package com.melroto.mro.app

import android.os.Bundle
import app.ads.ViewBindingDelegate
import app.click.TargetClickListener
import com.melroto.mro.base.common.BaseActivity
import app.databinding.FooterBinding

class TestActivity : BaseActivity() {
    private val binding: FooterBinding by ViewBindingDelegate(TestActivityBindingInflater, 0)
    private val blackList = mutableListOf<Any>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.button.setOnClickListener(TargetClickListener(this, 0))

    }

}
