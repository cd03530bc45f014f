package app.home.main

import android.view.LayoutInflater
import app.databinding.RecyclerListBinding7

class StoreGroupBindingFactory(private val dialog: StoreListPopup) : () -> RecyclerListBinding7 {
        /**
         * It is inflated with no parent, so the root's layout_ attributes from XML are not
         * applied.
         */
        override fun invoke(): RecyclerListBinding7 = RecyclerListBinding7.inflate(LayoutInflater.from(dialog.context),
                null,
                false)
    }
