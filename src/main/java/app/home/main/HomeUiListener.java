/*
 * Bundles three callbacks around one target object, and each callback casts the target to the type
 * it needs. The tab strategy names tabs from a TabMainFragment's pager adapter, the permission
 * result is forwarded to a PermissionRequestListener, and pull-to-refresh reloads a
 * CollectListFragment. Only the callback that matches the target's real type can be used; the
 * others throw on their cast.
 */
package app.home.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import app.callbacks.CollectListFragment;
import app.permission.PermissionRequestListener;

public final class HomeUiListener implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, RequestCallback {
    public final Object target;

    public HomeUiListener(Object target) {
        this.target = target;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        TabMainFragment tabMainFragment = (TabMainFragment) this.target;
        // The position must be a valid index into the pager adapter's shopGroups.
        tab.setText(tabMainFragment.getPagerAdapter().getStoreGroups().get(position).getShopGroupName());
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public void onResult(boolean isAllGranted, List grantedPermissions, List deniedPermissions) {
        // The result splits into success or denial, and only the denied permissions are passed on;
        // a null listener makes both paths do nothing.
        PermissionRequestListener permissionRequestListener = (PermissionRequestListener) this.target;
        if (isAllGranted) {
            if (permissionRequestListener != null) {
                permissionRequestListener.onSuccess();
                return;
            }
            return;
        }
        if (permissionRequestListener != null) {
            permissionRequestListener.onPermissionsDenied(deniedPermissions);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        CollectListFragment collectListFragment = (CollectListFragment) this.target;
        // Paging resets to the first page, collected products are reloaded from it, and then the
        // total is reloaded.
        collectListFragment.pageIndex = 0;
        collectListFragment.getViewModel().loadCollectProducts(collectListFragment.pageIndex);
        collectListFragment.loadCollectTotal();
    }
}
