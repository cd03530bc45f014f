package com.melroto.mro.app

import android.os.Bundle
import androidx.appcompat.widget.h_2
import app.click.ActionClickListener2
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.databinding.ActivityTestBinding

class TestActivity : BaseActivity() {
    /**
     * The binding is built by the delegate with TestActivityBindingInflater as its inflate step.
     */
    private val binding: ActivityTestBinding by h_2.q0(this, TestActivityBindingInflater)
    private val blackList = mutableListOf<Any>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.testButton.setOnClickListener(ActionClickListener2(this, 0))

    }

}
