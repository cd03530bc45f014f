/*
 * Pushes LiveData emissions from the cart view model into CartAdapter and the CartFragment views,
 * picking a branch by type. Type 0 takes the cart item list, refreshes the adapter, ends any
 * pull-to-refresh and enables or greys out the select-all checkbox. Other types take the
 * recommendation list, refresh the adapter and launch a view-report coroutine on AppScope. The
 * fragment binding is re-read and null-checked before each view access, so a null binding skips
 * the view updates while the adapter is still updated.
 */
package app.cart;

import android.widget.CheckBox;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melroto.mro.R;
import com.melroto.mro.data.ShoppingCartItemInfo;

import java.util.ArrayList;
import java.util.List;

import app.scope.AppScope;
import app.databinding.FragmentMainTabShoppingCartBinding;

public final class CartListObserver implements Observer {

    public final int type;
    public final CartAdapter adapter;
    public final CartFragment fragment;

    public CartListObserver(CartAdapter cartAdapter, CartFragment cartFragment, int type) {
        this.type = type;
        this.adapter = cartAdapter;
        this.fragment = cartFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        // Stays 0 only for a one-entry cart whose entry is invalid, and is set to 1 otherwise.
        int selectable = 0;
        CheckBox checkBox = null;
        switch (type) {
            case 0:
                CartAdapter cartAdapter = this.adapter;
                CartFragment cartFragment = this.fragment;
                // Expects a non-null list, since its size is read below.
                List list = (List) obj;
                String stamp = CartFragment.pageStamp;
                cartAdapter.cartItems = list;
                cartAdapter.notifyDataSetChanged();
                FragmentMainTabShoppingCartBinding fragmentMainTabShoppingCartBinding = cartFragment.binding;
                SwipeRefreshLayout swipeRefreshLayout = null;
                SwipeRefreshLayout swipeRefreshLayout2 = fragmentMainTabShoppingCartBinding == null ? null : fragmentMainTabShoppingCartBinding.refreshLayout;
                if (swipeRefreshLayout2 != null) {
                    // Swipe refresh is re-enabled and then stopped, so a pull that triggered this
                    // load ends here.
                    swipeRefreshLayout2.setEnabled(true);
                }
                FragmentMainTabShoppingCartBinding listPageBinding22 = cartFragment.binding;
                if (listPageBinding22 != null) {
                    swipeRefreshLayout = listPageBinding22.refreshLayout;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // A cart holding only one invalid entry cannot be selected
                if (list.size() != 1 || !((ShoppingCartItemInfo) list.get(0)).getInvalid()) {
                    // An empty list also counts as selectable because its size is not 1; for
                    // example, sizes 0 and 2 both enable the box.
                    selectable = 1;
                }
                if (selectable != 0) {
                    FragmentMainTabShoppingCartBinding listPageBinding23 = cartFragment.binding;
                    CheckBox checkBox2 = listPageBinding23 == null ? null : listPageBinding23.selectAllBox;
                    if (checkBox2 != null) {
                        checkBox2.setButtonDrawable(R.drawable.checkbox_selector);
                    }
                    FragmentMainTabShoppingCartBinding listPageBinding24 = cartFragment.binding;
                    if (listPageBinding24 != null) {
                        checkBox = listPageBinding24.selectAllBox;
                    }
                    if (checkBox != null) {
                        checkBox.setEnabled(true);
                        return;
                    }
                    return;
                }
                // On the greyed-out path the limited drawable is shown and the box is disabled, so
                // select-all cannot be tapped.
                FragmentMainTabShoppingCartBinding listPageBinding25 = cartFragment.binding;
                CheckBox checkBox3 = listPageBinding25 == null ? null : listPageBinding25.selectAllBox;
                if (checkBox3 != null) {
                    checkBox3.setButtonDrawable(R.drawable.ic_check_box_lim);
                }
                FragmentMainTabShoppingCartBinding listPageBinding26 = cartFragment.binding;
                if (listPageBinding26 != null) {
                    checkBox = listPageBinding26.selectAllBox;
                }
                if (checkBox != null) {
                    checkBox.setEnabled(false);
                    return;
                }
                return;
            default:
                CartAdapter cartAdapter2 = this.adapter;
                CartFragment cartFragment2 = this.fragment;
                // The recommendation emission must be an ArrayList, because the cast fails for
                // other List types.
                ArrayList arrayList = (ArrayList) obj;
                String stamp2 = CartFragment.pageStamp;
                cartAdapter2.recommendList = arrayList;
                cartAdapter2.notifyDataSetChanged();
                // The report runs on the shared AppScope with the default start, not on a fragment
                // scope, and receives true and the fragment.
                kotlinx.coroutines.BuildersKt.launch(AppScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportViewEventSuspend(true, cartFragment2, null));
                return;
        }
    }
}
