package app.listener

import app.home.shell.DialogButtonListener
import android.view.View
import app.observer.DialogClickListener
import app.ui.MessageDialogBuilder
import com.melroto.mro.R

/**
 * 确认取消弹框
 */
fun showCancelDialog(ctx: View, onConfirm: () -> Unit) {
    // Only the confirm button calls onConfirm; cancel just dismisses through
    // DialogButtonListener.DISMISS.
    MessageDialogBuilder(ctx.context)
        .setMessageRes(R.string.confirm_return_product_when_cancel_order)
        .setTitle(R.string.product_return_confirm_tip)
        .setPositiveButton(R.string.confirm, DialogClickListener(onConfirm, 3))
        .setNegativeButton(R.string.cancel,DialogButtonListener.DISMISS)
        .show()
}
