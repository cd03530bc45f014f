/*
 * Base bottom sheet dialog fragment whose dialogs get their peek height from
 * DensityUtil.getScreenHeight.
 */
package com.melroto.mro.base.widget

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.DensityUtil

abstract class FixHeightBottomSheetDialog :BottomSheetDialogFragment(){

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the fragment's theme keeps any theme a subclass supplies.
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        // Every subclass gets the same DensityUtil.getScreenHeight value on its behavior before
        // the dialog is shown.
        behavior.peekHeight = DensityUtil.getScreenHeight()
        return dialog
    }

}
