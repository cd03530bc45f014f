/*
 * Two clicks inside the address-choice dialog. caseId 0 returns to the address list through
 * backToAddressList. Any other caseId shows the left panel and the icon and hides the panel, all
 * through the dialog's FilterBinding. Each view change is skipped when the binding or that view is
 * null. Both paths report the click to Sensors.
 */
package app.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.FilterBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ImageToggleClickListener implements View.OnClickListener {
    // Selects which of the click handlers this instance runs
    public final int caseId;
    /**
     * Shared with the dialog; its binding is read again at each step below rather than cached.
     */
    public final ChooseAddressDialog dialog;

    public ImageToggleClickListener(ChooseAddressDialog chooseAddressDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = chooseAddressDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinearLayout linearLayout;
        ViewGroup viewGroup;
        ImageView imageView;
        int caseId = this.caseId;
        ChooseAddressDialog chooseAddressDialog = this.dialog;
        switch (caseId) {
            case 0:
                ChooseAddressDialog.Launcher launcher = ChooseAddressDialog.launcher;
                Intrinsics.checkNotNullParameter(chooseAddressDialog, "this$0");
                chooseAddressDialog.backToAddressList();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                ChooseAddressDialog.Launcher launcher2 = ChooseAddressDialog.launcher;
                Intrinsics.checkNotNullParameter(chooseAddressDialog, "this$0");
                FilterBinding filterBinding = chooseAddressDialog.binding;
                View view2 = null;
                // A null binding leaves the panel reference null, so the visibility change below
                // is skipped rather than throwing.
                if (filterBinding == null) {
                    linearLayout = null;
                } else {
                    linearLayout = filterBinding.leftPanel;
                }
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                FilterBinding filterBinding2 = chooseAddressDialog.binding;
                if (filterBinding2 == null) {
                    viewGroup = null;
                } else {
                    viewGroup = filterBinding2.panel;
                }
                if (viewGroup != null) {
                    // INVISIBLE hides the panel but keeps its layout space.
                    viewGroup.setVisibility(View.INVISIBLE);
                }
                FilterBinding filterBinding3 = chooseAddressDialog.binding;
                // The icon is shown only when both the binding and its icon view exist.
                if (!(filterBinding3 == null || (imageView = filterBinding3.icon) == null)) {
                    view2 = imageView;
                }
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                // Tracking runs whether or not any view was found.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
