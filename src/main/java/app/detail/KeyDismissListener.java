package app.detail;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import account2.AccountUtil;

import app.databinding.FilterBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the back key for the address dialog.
 */
public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final ChooseAddressDialog dialog;

    public KeyDismissListener(ChooseAddressDialog chooseAddressDialog) {
        this.dialog = chooseAddressDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Integer num;
        ChooseAddressDialog chooseAddressDialog = this.dialog;
        ChooseAddressDialog.Launcher launcher = ChooseAddressDialog.launcher;
        Intrinsics.checkNotNullParameter(chooseAddressDialog, "this$0");
        // Every key but back is left to default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        AccountUtil accountUtil = AccountUtil.INSTANCE;
        // Without a login the back key is not consumed and the dialog handles it normally.
        if (!AccountUtil.checkLogin$default(accountUtil, chooseAddressDialog.requireContext(), false, 2)) {
            return false;
        }
        // The back key is consumed only while the left panel is visible
        FilterBinding filterBinding = chooseAddressDialog.binding;
        LinearLayout linearLayout = null;
        if (filterBinding != null) {
            linearLayout = filterBinding.leftPanel;
        }
        if (linearLayout == null) {
            num = null;
        } else {
            num = Integer.valueOf(linearLayout.getVisibility());
        }
        // A missing binding or panel counts as not visible.
        if (num == null || num.intValue() != View.VISIBLE) {
            return false;
        }
        // Down and up are both consumed, but the state changes only on ACTION_UP, so it runs
        // once per press.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            chooseAddressDialog.backToAddressList();
        }
        return true;
    }
}
