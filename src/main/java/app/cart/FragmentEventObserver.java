/*
 * Reacts to CartFragment events, picking a branch by type. Type 0 opens LoginActivity when a true
 * Boolean arrives. Other types pass a BrowseRecordItem paging event to the view model's load-more
 * handling against the cart recycler view.
 */
package app.cart;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.melroto.mro.app.home.mine.account.LoginActivity;
import com.melroto.mro.library.swipeLayout.SwipeLayoutRecyclerview;

import app.base.BaseListViewModel;
import app.base.BrowseRecordItem;
import app.databinding.FragmentMainTabShoppingCartBinding;

public final class FragmentEventObserver implements Observer {

    public final int type;
    public final CartFragment fragment;

    public FragmentEventObserver(CartFragment cartFragment, int type) {
        this.type = type;
        this.fragment = cartFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CartFragment cartFragment = this.fragment;
                Boolean needLogin = (Boolean) obj;
                String stamp = CartFragment.pageStamp;
                // Only true starts the login screen; false returns at once.
                if (!needLogin.booleanValue()) {
                    return;
                }
                cartFragment.startActivity(new Intent(cartFragment.requireContext(), LoginActivity.class));
                return;
            default:
                final CartFragment cartFragment2 = this.fragment;
                BrowseRecordItem browseRecordItem = (BrowseRecordItem) obj;
                String stamp2 = CartFragment.pageStamp;
                // Each missing piece (the binding, the recycler view or the view model) ends the
                // call silently, so the paging event is dropped, for example when the binding is
                // null.
                FragmentMainTabShoppingCartBinding fragmentMainTabShoppingCartBinding = cartFragment2.binding;
                if (fragmentMainTabShoppingCartBinding == null) {
                    return;
                }
                final SwipeLayoutRecyclerview swipeLayoutRecyclerview = fragmentMainTabShoppingCartBinding.recyclerView;
                if (swipeLayoutRecyclerview == null) {
                    return;
                }
                BaseListViewModel viewModel = cartFragment2.viewModel;
                if (viewModel == null) {
                    return;
                }
                viewModel.handleLoadMoreEvent(browseRecordItem, swipeLayoutRecyclerview);
                return;
        }
    }
}
