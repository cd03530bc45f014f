/*
 * Handles checked-state changes of an address-level selector by resetting the view's step and
 * asking its view model for the matching area list. Type 0 returns to step 0 and loads with the
 * fixed code "0"; any other type moves to step 3 and loads with the selected district's code. The
 * view's step field is read as a guard and written before loading, and every event, checked or
 * not, is reported to the click tracker.
 */
package app.address.checkbox;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.address.SelectAddressView;
import com.melroto.mro.data.AreaInfo;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.AddressModifyViewModel;

public final class SelectAddressCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Fixed at construction; only 0 is distinguished, and every other value takes the default
     * branch.
     */
    public final int type;
    public final SelectAddressView view;

    public SelectAddressCheckListener(SelectAddressView view, int i) {
        this.type = i;
        this.view = view;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.type) {
            case 0: {
                SelectAddressView selectAddressView = this.view;
                int defaultIndex = SelectAddressView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(selectAddressView, "this$0");
                // The step guard skips reloading when the view is already on step 0, so rechecking
                // the same option sends no request, and an uncheck is only tracked.
                if (isChecked && selectAddressView.step != 0) {
                    selectAddressView.step = 0;
                    AddressModifyViewModel viewModel = selectAddressView.viewModel;
                    if (viewModel != null) {
                        int defaultMode = AddressModifyViewModel.DEFAULT_MODE;
                        viewModel.loadAreaList(null, "0");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
            default: {
                SelectAddressView selectAddressView = this.view;
                int defaultIndex = SelectAddressView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(selectAddressView, "this$0");
                if (isChecked && selectAddressView.step != 3) {
                    AreaInfo selectedDistrict = selectAddressView.selectedDistrict;
                    // Without a selected district there is no code to load from, so step stays
                    // unchanged and nothing is requested.
                    if (selectedDistrict != null) {
                        selectAddressView.step = 3;
                        AddressModifyViewModel viewModel = selectAddressView.viewModel;
                        if (viewModel != null) {
                            String code = selectedDistrict.getCode();
                            int defaultMode = AddressModifyViewModel.DEFAULT_MODE;
                            viewModel.loadAreaList(null, code);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
        }
    }
}
