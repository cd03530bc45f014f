/*
 * Handles check changes on compound buttons for four screens, picked by kind. Checking the
 * first-level tab of either address picker resets its level marker to 0 (dialog) or 1
 * (SelectAddressView) and reloads the matching list. The list-screen branches turn an all-select
 * checkbox into select-all or clear-all on their adapters. AreaBrandCheckListener and
 * StoreCheckListener handle the deeper picker levels, so together these listeners move the pickers
 * between tabs. Every branch finishes by reporting the click to the Sensors Data auto-track
 * helper.
 */
package app.detail;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.BrowseRecordActivity;
import com.melroto.mro.app.home.mine.address.SelectAddressView;
import com.melroto.mro.data.AreaInfo;
import com.melroto.mro.data.ProductData;

import java.util.Iterator;

import app.callbacks.CollectListFragment;
import app.coupon.EndOfListProductAdapter;
import app.viewmodel.AddressModifyViewModel;

public final class BrowseCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 is ChooseAddressDialog, 1 is BrowseRecordActivity, 2 is CollectListFragment and anything
     * else is SelectAddressView. target is cast to that type when the box changes.
     */
    public final int kind;
    public final Object target;

    public BrowseCheckListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ChooseAddressDialog addressDialog = (ChooseAddressDialog) this.target;
                ChooseAddressDialog.Launcher launcher = ChooseAddressDialog.launcher;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressDialog, "this$0");
                // Index 0 needs no parent area, so unlike the deeper tabs there is no null check
                // on a chosen area. Checking the tab already at 0 does nothing.
                if (isChecked && addressDialog.selectedIndex != 0) {
                    addressDialog.selectedIndex = 0;
                    ChooseAddressViewModel viewModel = addressDialog.getViewModel();
                    if (viewModel != null) {
                        // The fixed code "0" is passed to the view model here instead of a parent
                        // area's code.
                        viewModel.fetchAreaList("0");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 1:
                BrowseRecordActivity recordActivity = (BrowseRecordActivity) this.target;
                String recordTitle = BrowseRecordActivity.currentPageTitle;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordActivity, "this$0");
                // Checked selects all records and unchecked clears all, through the activity's
                // adapter.
                if (isChecked) {
                    recordActivity.adapter.selectAll();
                } else {
                    recordActivity.adapter.unselectAll();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 2:
                CollectListFragment collectFragment = (CollectListFragment) this.target;
                int collectType = CollectListFragment.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collectFragment, "this$0");
                // Selection lives on each ProductData, so every product is flagged before the
                // whole list is redrawn. For example, 5 products end with 5 checks set and one
                // full refresh.
                if (isChecked) {
                    EndOfListProductAdapter adapter = collectFragment.mAdapter;
                    Iterator<ProductData> iterator = adapter.getProducts().iterator();
                    while (iterator.hasNext()) {
                        iterator.next().setCheck(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Clearing is handed to the adapter in a single call.
                    collectFragment.mAdapter.clearSelection();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            default:
                SelectAddressView addressView = (SelectAddressView) this.target;
                int addressState = SelectAddressView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressView, "this$0");
                // Level 1 of the view needs a chosen province; with none, step stays unchanged and
                // nothing loads. Re-checking while already at step 1 is ignored.
                if (isChecked && addressView.step != 1) {
                    AreaInfo selectedProvince = addressView.selectedProvince;
                    if (selectedProvince != null) {
                        addressView.step = 1;
                        AddressModifyViewModel addressViewModel = addressView.viewModel;
                        if (addressViewModel != null) {
                            String code = selectedProvince.getCode();
                            int modelFlag = AddressModifyViewModel.DEFAULT_FLAG;
                            // Loads the province's child areas; the first argument is passed as
                            // null.
                            addressViewModel.loadAreas(null, code);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
        }
    }
}
