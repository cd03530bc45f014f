package app.listener

import account.DialogDefaults
import android.view.View
import app.observer.DialogClickListener
import app.ui.MessageDialogBuilder
import com.melroto.mro.R

/**
 * 确认取消弹框
 */
fun showCancelDialog(ctx: View, onConfirm: () -> Unit) {
    // Only the confirm button calls onConfirm; cancel just dismisses through
    // DialogDefaults.DISMISS.
    MessageDialogBuilder(ctx.context)
        .setMessageRes(R.string.confirm_return_product_when_cancel_order)
        .setTitleRes(R.string.product_return_confirm_tip)
        .addPositiveButton(R.string.confirm, DialogClickListener(onConfirm, 3))
        .addNegativeButton(R.string.cancel,DialogDefaults.DISMISS)
        .show()
}
