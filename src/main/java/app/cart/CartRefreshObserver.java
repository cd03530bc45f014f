/*
 * Reacts to cart view model events for CartFragment, picking a branch by type. Type 0 forwards a
 * BrowseRecordItem paging event to the view model's load-more handling and may stop the refresh
 * spinner. Type 1 shows a centred custom toast for a failed or a successful cart action. Other
 * types reset the cart state when an empty string is emitted. Both toasts share the static
 * ToastDismissCallback.toast slot and cancel whatever it held before, so the slot only ever holds
 * the latest toast.
 */
package app.cart;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melroto.mro.R;
import com.melroto.mro.library.swipeLayout.SwipeLayoutRecyclerview;

import java.util.ArrayList;

import app.base.BaseListViewModel;
import app.base.BrowseRecordItem;
import app.coupon.ToastDismissCallback;
import app.databinding.FragmentMainTabShoppingCartBinding;

public final class CartRefreshObserver implements Observer {

    public final int type;
    public final CartFragment fragment;

    public CartRefreshObserver(CartFragment cartFragment, int type) {
        this.type = type;
        this.fragment = cartFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        SwipeRefreshLayout swipeRefreshLayout = null;
        // Starts true and is cleared unless the default branch receives a non-null empty string.
        boolean isEmpty = true;
        switch (type) {
            case 0:
                CartFragment cartFragment = this.fragment;
                BrowseRecordItem browseRecordItem = (BrowseRecordItem) obj;
                String stamp = CartFragment.pageStamp;
                FragmentMainTabShoppingCartBinding fragmentMainTabShoppingCartBinding = cartFragment.binding;
                if (fragmentMainTabShoppingCartBinding != null) {
                    SwipeLayoutRecyclerview swipeLayoutRecyclerview = fragmentMainTabShoppingCartBinding.recyclerView;
                    if (swipeLayoutRecyclerview != null) {
                        BaseListViewModel viewModel = cartFragment.viewModel;
                        // Load-more handling needs both the recycler view and the view model. If
                        // either is missing, the event is dropped, but the spinner check below
                        // still runs.
                        if (viewModel != null) {
                            viewModel.handleLoadMoreEvent(browseRecordItem, swipeLayoutRecyclerview);
                        }
                    }
                }
                FragmentMainTabShoppingCartBinding listPageBinding22 = cartFragment.binding;
                // Stop the refresh indicator once a refresh is running and the event is not state 2
                if (((listPageBinding22 == null || (swipeRefreshLayout = listPageBinding22.refreshLayout) == null || !swipeRefreshLayout.isRefreshing()) ? false : true) && browseRecordItem.state != 2) {
                    if (listPageBinding22 != null) {
                        swipeRefreshLayout = listPageBinding22.refreshLayout;
                    }
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 1:
                CartFragment cartFragment2 = this.fragment;
                // Expects a non-null Boolean: false shows the error toast and true the success
                // toast.
                Boolean success = (Boolean) obj;
                String stamp2 = CartFragment.pageStamp;
                if (!success.booleanValue()) {
                    Context context = cartFragment2.requireContext();
                    // Both toasts inflate the same layout, which holds an image and a text view;
                    // the null parent leaves the layout params to the toast.
                    View errorView = LayoutInflater.from(context).inflate(R.layout.toast_coupon_offine, null);
                    ImageView errorImageView = (ImageView) errorView.findViewById(R.id.iv);
                    TextView errorTextView = (TextView) errorView.findViewById(R.id.tv_content);
                    // The failure toast shows text only.
                    errorImageView.setVisibility(View.GONE);
                    errorTextView.setText(context.getResources().getString(R.string.cart_error));
                    // Cancelling the stored toast first stops a quick series of results from
                    // queueing toasts one after another.
                    Toast previousToast = ToastDismissCallback.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    (ToastDismissCallback.toast = new Toast(context)).setView(errorView);
                    Toast toast1 = ToastDismissCallback.toast;
                    if (toast1 != null) {
                        toast1.setGravity(Gravity.CENTER, 0, 0);
                    }
                    Toast toast2 = ToastDismissCallback.toast;
                    if (toast2 != null) {
                        toast2.setDuration(Toast.LENGTH_SHORT);
                    }
                    Toast toast3 = ToastDismissCallback.toast;
                    if (toast3 != null) {
                        toast3.show();
                    }
                    return;
                }
                final Context context2 = cartFragment2.requireContext();
                // The icon is a fixed resource, so the visible-icon branch below is the one taken.
                final Integer iconRes = Integer.valueOf(R.drawable.tips_right);
                final View view = LayoutInflater.from(context2).inflate(R.layout.toast_coupon_offine, null);
                final ImageView imageView = (ImageView) view.findViewById(R.id.iv);
                final TextView textView = (TextView) view.findViewById(R.id.tv_content);
                if (iconRes == null) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    // The check icon is set as the view background, not as the image source.
                    imageView.setBackgroundResource(iconRes.intValue());
                }
                textView.setText(context2.getResources().getString(R.string.cart_sucess));
                Toast previousToast2 = ToastDismissCallback.toast;
                if (previousToast2 != null) {
                    previousToast2.cancel();
                }
                (ToastDismissCallback.toast = new Toast(context2)).setView(view);
                Toast toast4 = ToastDismissCallback.toast;
                if (toast4 != null) {
                    toast4.setGravity(Gravity.CENTER, 0, 0);
                }
                Toast toast5 = ToastDismissCallback.toast;
                if (toast5 != null) {
                    toast5.setDuration(Toast.LENGTH_SHORT);
                }
                Toast toast6 = ToastDismissCallback.toast;
                if (toast6 != null) {
                    toast6.show();
                }
                return;
            default:
                CartFragment cartFragment3 = this.fragment;
                // Null and non-empty strings leave the cart untouched; for example, "" resets it,
                // while null or "abc" does nothing.
                String value = (String) obj;
                String stamp3 = CartFragment.pageStamp;
                if (value == null || value.length() != 0) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    ShoppingCartViewModel shoppingCartViewModel = cartFragment3.viewModel;
                    if (shoppingCartViewModel != null) {
                        // The reset empties both lists, clears the selection flags, shows the
                        // empty state, sets select-all to true and forces the total to 0.00.
                        shoppingCartViewModel.cartItems.setValue(kotlin.collections.CollectionsKt.emptyList());
                        shoppingCartViewModel.getRecommendList().setValue(new ArrayList<>());
                        shoppingCartViewModel.isAllSelected.set(false);
                        shoppingCartViewModel.hasSelected.set(false);
                        shoppingCartViewModel.emptyState.set(true);
                        shoppingCartViewModel.selectAllState.set(true);
                        ObservableField<String> totalPrice = shoppingCartViewModel.totalPrice;
                        // After setting 0.00, a change is announced explicitly so that bound price
                        // views redraw.
                        if ("0.00" != totalPrice.get()) {
                            totalPrice.set("0.00");
                            totalPrice.notifyChange();
                        }
                    }
                    return;
                }
                return;
        }
    }
}
