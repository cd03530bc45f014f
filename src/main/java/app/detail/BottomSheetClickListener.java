/*
 * Handles the two buttons of the address-choice sheet. caseId 0 only closes the
 * ChooseAddressDialog, while any other caseId opens AddressModifyActivity from the dialog's host
 * activity and then closes the dialog. Both paths end by reporting the click to the Sensors
 * auto-track helper.
 */
package app.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.address.AddressModifyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
    // Selects which of the click handlers this instance runs
    public final int caseId;
    /**
     * Supplies the host activity and the fromType used by the handlers; onClick checks it for null
     * before using it.
     */
    public final ChooseAddressDialog dialog;

    public BottomSheetClickListener(ChooseAddressDialog chooseAddressDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = chooseAddressDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        ChooseAddressDialog chooseAddressDialog = this.dialog;
        switch (caseId) {
            case 0:
                ChooseAddressDialog.Launcher launcher = ChooseAddressDialog.launcher;
                Intrinsics.checkNotNullParameter(chooseAddressDialog, "this$0");
                // dismissAllowingStateLoss avoids the IllegalStateException that dismiss() can
                // throw after the host has saved its instance state.
                chooseAddressDialog.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                ChooseAddressDialog.Launcher launcher2 = ChooseAddressDialog.launcher;
                Intrinsics.checkNotNullParameter(chooseAddressDialog, "this$0");
                AddressModifyActivity.Launcher launcher3 = AddressModifyActivity.launcher;
                FragmentActivity requireActivity = chooseAddressDialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The sixth argument is 6 when the dialog was opened with fromType "fromPrize" and
                // 0 otherwise. The trailing 28 is the Kotlin bitmask that tells start$default
                // which of the earlier arguments take their declared defaults.
                AddressModifyActivity.Launcher.start$default(launcher3, requireActivity, null, null, 0, null, Intrinsics.areEqual(chooseAddressDialog.fromType, "fromPrize") ? 6 : 0, 28);
                // Dismissal comes after requireActivity(), which throws if the dialog is no longer
                // attached to an activity.
                chooseAddressDialog.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
