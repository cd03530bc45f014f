/*
 * Handles check changes for two fragments by kind. Kind 0 moves ChooseAddressDialog to level 2
 * once a city is chosen and fetches that city's child areas, completing the tab set handled by
 * AreaBrandCheckListener and BrowseCheckListener. Any other kind turns the AttentionFragment
 * checkbox into select-all or clear-all for its store list. Both branches end by reporting the
 * click to Sensors Data.
 */
package app.detail;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.data.AreaInfo;
import com.melroto.mro.data.StoreListBean;

import java.util.Iterator;

import app.callbacks.AttentionFragment;
import app.coupon.StoreListAdapter;

public final class StoreCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    /**
     * The constructor takes a Fragment, so both types cast in onCheckedChanged must be Fragment
     * subclasses to be passed in.
     */
    public StoreCheckListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
        if (this.kind != 0) {
            AttentionFragment attentionFragment = (AttentionFragment) this.target;
            int attentionState = AttentionFragment.DEFAULT_STATE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attentionFragment, "this$0");
            // Checking flags every StoreListBean and then redraws the list once; unchecking hands
            // off to clearSelection.
            if (isChecked) {
                StoreListAdapter adapter = attentionFragment.adapter;
                Iterator<StoreListBean> iterator = adapter.getStores().iterator();
                while (iterator.hasNext()) {
                    iterator.next().setCheck(true);
                }
                adapter.notifyDataSetChanged();
            } else {
                attentionFragment.adapter.clearSelection();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
            return;
        }
        ChooseAddressDialog addressDialog = (ChooseAddressDialog) this.target;
        ChooseAddressDialog.Launcher launcher = ChooseAddressDialog.launcher;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressDialog, "this$0");
        // Index 2 needs a chosen city; without one the index stays and nothing is fetched.
        // Re-checking at index 2 is ignored.
        if (isChecked && addressDialog.selectedIndex != 2) {
            AreaInfo cityInfo = addressDialog.cityInfo;
            if (cityInfo != null) {
                addressDialog.selectedIndex = 2;
                ChooseAddressViewModel viewModel = addressDialog.getViewModel();
                if (viewModel != null) {
                    // With a null view model the index has already moved but no list is requested.
                    viewModel.fetchAreaList(cityInfo.getCode());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
