package app.home.main

import android.view.LayoutInflater
import app.databinding.BaseOrderSortBinding

class StoreGroupBindingFactory(private val dialog: StoreListPopup) : () -> BaseOrderSortBinding {
        /**
         * It is inflated with no parent, so the root's layout_ attributes from XML are not
         * applied.
         */
        override fun invoke(): BaseOrderSortBinding = BaseOrderSortBinding.inflate(LayoutInflater.from(dialog.context),
                null,
                false)
    }
