/*
 * Each call inflates a fresh shop list popup binding from the popup's context, with no parent
 * attached.
 */
package app.home.main

import android.view.LayoutInflater
import app.databinding.PopWindowShopListBinding

class StoreGroupBindingFactory(private val dialog: StoreListPopup) : () -> PopWindowShopListBinding {
        override fun invoke(): PopWindowShopListBinding = PopWindowShopListBinding.inflate(LayoutInflater.from(dialog.context),
                null,
                false)
    }
