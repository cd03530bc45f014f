/*
 * Routes two kinds of callback to one of several screens. As a permission explain-reason callback
 * it shows the request reason dialog, with owner as the message. As a pull-to-refresh listener it
 * uses kind to choose the screen, resets that screen's paging and reloads its data. The owner must
 * match the kind: 0 a HomePage, 1 an AttentionFragment, 2 a BrowseHistoryFragment, and any other
 * value a CartFragment, or the cast throws.
 */
package app.home.main;

import com.melroto.mro.R;
import com.melroto.mro.app.home.main.HomePage;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melroto.mro.base.common.BaseApplication;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

import app.callbacks.AttentionFragment;
import app.callbacks.BrowseHistoryFragment;
import app.cart.CartFragment;
import app.cart.ShoppingCartViewModel;

/**
 * kind is read only by onRefresh. onExplainReason instead expects owner to be the message String.
 */
public final class ConfirmTaskCallback implements SwipeRefreshLayout.OnRefreshListener, ExplainReasonCallback {
    public final Object owner;
    public final int kind;

    public ConfirmTaskCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public void onExplainReason(ExplainScope scope, List deniedPermissions) {
        // The cast succeeds only for an instance built with a String owner; kind plays no part
        // here.
        String message = (String) this.owner;
        // The cancel label comes from the app's string resources through the application
        // singleton, while the positive label is a fixed literal.
        String negativeText = BaseApplication.getInstance().getString(R.string.cancel);
        scope.showRequestReasonDialog(deniedPermissions, message, "去打开", negativeText);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        switch (this.kind) {
            case 0:
                HomePage tabMainFragment2 = (HomePage) this.owner;
                tabMainFragment2.refreshPage();
                break;
            case 1:
                AttentionFragment attentionFragment = (AttentionFragment) this.owner;
                // Paging restarts at position 0 before loading, so a refresh asks for the first
                // page of stores again; fetchData is then called as well.
                attentionFragment.position = 0;
                attentionFragment.getViewModel().loadAttentionStores(attentionFragment.position);
                attentionFragment.fetchData();
                break;
            case 2:
                BrowseHistoryFragment browseHistoryFragment = (BrowseHistoryFragment) this.owner;
                // The page index goes back to 0 so browsing goods are requested from the first
                // page, and loadTotal is called after that request.
                browseHistoryFragment.pageIndex = 0;
                browseHistoryFragment.getViewModel().pageBrowsingGoods(browseHistoryFragment.pageIndex);
                browseHistoryFragment.loadTotal();
                break;
            default:
                CartFragment cartFragment = (CartFragment) this.owner;
                // The cart view model can be null, and then the refresh does nothing; otherwise
                // both flags passed are true.
                ShoppingCartViewModel shoppingCartViewModel = cartFragment.viewModel;
                if (shoppingCartViewModel != null) {
                    shoppingCartViewModel.getShoppingCartData(true, true);
                    break;
                }
                break;
        }
    }
}
