/*
 * Dual-purpose callback whose owner type depends on use: as a permission request callback it
 * forwards the result to a PermissionCallback, and as a swipe-refresh listener it reloads a
 * ReplenishmentFragment's product data.
 */
package app.replenishment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.permission.PermissionCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import app.viewmodel.ReplenishmentViewModel;

import java.util.List;

public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener, RequestCallback {
    public final Object owner;

    public RefreshCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        PermissionCallback permissionCallback = (PermissionCallback) this.owner;
        // onSuccess fires only when all were granted and before onResult, which always gets the
        // flag; a null owner skips both.
        if (allGranted && permissionCallback != null) {
            permissionCallback.onSuccess();
        }
        if (permissionCallback != null) {
            permissionCallback.onResult(allGranted);
        }
    }

    @Override
    public void onRefresh() {
        ReplenishmentFragment replenishmentFragment = (ReplenishmentFragment) this.owner;
        int i = ReplenishmentFragment.DEFAULT_TAB;
        // loadMode is set to 1 before the reload is requested; with no view model only the mode
        // changes.
        replenishmentFragment.loadMode = 1;
        ReplenishmentViewModel viewModel = replenishmentFragment.getViewModel();
        if (viewModel != null) {
            viewModel.getSearchProductData(java.util.Collections.<String>emptyList(), 1, 0);
        }
    }
}
