package com.melroto.mro.app

import android.view.LayoutInflater
import com.melroto.mro.databinding.ActivityTestBinding

/**
 * This function object inflates the test screen's binding.
 */
internal object TestActivityBindingInflater:(LayoutInflater)->ActivityTestBinding{
    override fun invoke(p1: LayoutInflater): ActivityTestBinding {
        return ActivityTestBinding.inflate(p1)
    }
}
