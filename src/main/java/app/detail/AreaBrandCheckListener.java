/*
 * Reacts to a compound button's check change by picking one of four targets by kind: two address
 * pickers, a history list and a brand bean. For the address pickers, checking a level tab moves
 * the picker's level marker to 1 (ChooseAddressDialog.selectedIndex) or 2
 * (SelectAddressView.step). It then asks the view model for the child areas of the area already
 * chosen at the level above. BrowseCheckListener and StoreCheckListener cover the other levels of
 * the same pickers. Each branch ends by reporting the click to the Sensors Data auto-track helper.
 */
package app.detail;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.address.SelectAddressView;
import com.melroto.mro.app.home.replenishment.beans.ReplenishmentBrandBean;
import com.melroto.mro.data.AreaInfo;

import app.callbacks.BrowseHistoryFragment;
import app.viewmodel.AddressModifyViewModel;

public final class AreaBrandCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 is ChooseAddressDialog, 1 is
     * BrowseHistoryFragment, 2 is SelectAddressView and any other value is ReplenishmentBrandBean.
     * target must have the matching type or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AreaBrandCheckListener(Object target, int kind) {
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
                // Unchecking does nothing here, and re-checking the tab already at index 1 skips a
                // repeat fetch. With no province chosen, the index stays put and no request is
                // made, so the picker remains on its current level.
                if (isChecked && addressDialog.selectedIndex != 1) {
                    AreaInfo provinceInfo = addressDialog.provinceInfo;
                    if (provinceInfo != null) {
                        addressDialog.selectedIndex = 1;
                        ChooseAddressViewModel viewModel = addressDialog.getViewModel();
                        if (viewModel != null) {
                            // The province code is the parent for the level-1 list. getViewModel
                            // may return null; in that case the index has already moved but no
                            // list is requested.
                            viewModel.fetchAreaList(provinceInfo.getCode());
                        }
                    }
                }
                // The click is reported whether or not any state changed.
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 1:
                BrowseHistoryFragment historyFragment = (BrowseHistoryFragment) this.target;
                String historyTag = BrowseHistoryFragment.pageName;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Checked selects every row in the history adapter and unchecked clears them all,
                // so the box acts as an all-or-nothing switch.
                if (isChecked) {
                    historyFragment.getAdapter().selectAll();
                } else {
                    historyFragment.getAdapter().unselectAll();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 2:
                SelectAddressView addressView = (SelectAddressView) this.target;
                int addressState = SelectAddressView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressView, "this$0");
                // Same guard as case 0, but on the view's step counter and its chosen city: step 2
                // is entered only once a city exists, and re-checking at step 2 is ignored.
                if (isChecked && addressView.step != 2) {
                    AreaInfo selectedCity = addressView.selectedCity;
                    if (selectedCity != null) {
                        addressView.step = 2;
                        AddressModifyViewModel addressViewModel = addressView.viewModel;
                        if (addressViewModel != null) {
                            String code = selectedCity.getCode();
                            int modelFlag = AddressModifyViewModel.DEFAULT_FLAG;
                            // The first argument is passed as null; only the city code decides
                            // which areas load.
                            addressViewModel.loadAreas(null, code);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            default:
                ReplenishmentBrandBean replenishmentBrandBean = (ReplenishmentBrandBean) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replenishmentBrandBean, "$replenishmentBrandBean");
                // Stores the new state straight on the bean; no adapter refresh happens here.
                replenishmentBrandBean.setCheck(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
        }
    }
}
