/*
 * Shows a single label layout as a dialog fragment that closes itself when the label is tapped.
 * OrderListFragment also places it into its emptyView container when the page state changes.
 */
package app.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.databinding.LabelLineBinding

class OrderEmptyFragment : BaseDialogFragment() {
    companion object {
        const val defaultPosition = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LabelLineBinding.inflate(inflater, container, false)
        binding.labelText.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
