/*
 * Inflates a FooterBinding, as a function object usable wherever a LayoutInflater-to-FooterBinding
 * function is expected.
 */
package com.melroto.mro.app

import android.view.LayoutInflater
import app.databinding.FooterBinding

internal object TestActivityBindingInflater:(LayoutInflater)->FooterBinding{
    override fun invoke(inflater: LayoutInflater): FooterBinding {
        return FooterBinding.inflate(inflater)
    }
}
