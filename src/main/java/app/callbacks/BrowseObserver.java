/*
 * LiveData observer for the browse-record screen, with the branch picked by the index given at
 * construction. Index 0 receives a Boolean delete result, shows a short centered custom toast, and
 * on success updates the list and asks again for the total. Any other index receives an Integer
 * total and switches between the list and the empty-state container. All the toasts go through the
 * static ToastDismissCallback.toast field, so a new one always replaces whatever toast was showing
 * before.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.melroto.mro.R;
import com.melroto.mro.app.home.mine.BrowseRecordActivity;

import app.coupon.BrowseHistoryAdapter;
import app.coupon.ToastDismissCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BrowseObserver implements Observer {

    @Override
    public final void onChanged(Object data) {
        switch (this.index) {
            case 0: {
                BrowseRecordActivity activity = this.owner;
                Boolean isDeleted = (Boolean) data;
                String title = BrowseRecordActivity.currentPageTitle;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null result throws NullPointerException here, before it is unboxed in the if
                // test.
                Intrinsics.checkNotNullExpressionValue(isDeleted, "it");
                if (isDeleted) {
                    View toastView = LayoutInflater.from(activity).inflate(R.layout.dialog_toast, null);
                    ImageView img = toastView.findViewById(R.id.img);
                    TextView message = toastView.findViewById(R.id.message);
                    img.setVisibility(View.GONE);
                    message.setText(activity.getResources().getString(R.string.delete_success));
                    // Any toast still held in the shared static field is cancelled first, so the
                    // new message replaces it instead of waiting behind it.
                    Toast toast = ToastDismissCallback.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastDismissCallback.toast = new Toast(activity);
                    // The static field is read again before every setter, and each step is skipped
                    // if the field is null.
                    Toast toast2 = ToastDismissCallback.toast;
                    if (toast2 != null) {
                        toast2.setView(toastView);
                    }

                    Toast toast3 = ToastDismissCallback.toast;
                    if (toast3 != null) {
                        toast3.setGravity(Gravity.CENTER, 0, 0);
                    }

                    Toast toast4 = ToastDismissCallback.toast;
                    if (toast4 != null) {
                        toast4.setDuration(Toast.LENGTH_SHORT);
                    }

                    Toast toast5 = ToastDismissCallback.toast;
                    if (toast5 != null) {
                        toast5.show();
                    }

                    // A checked select-all box means everything was deleted, so the list is
                    // reloaded from page 0 instead of removing rows. A null box counts as
                    // unchecked.
                    CheckBox checkBox = activity.selectAllBox;
                    boolean checked = checkBox != null && checkBox.isChecked();
                    if (checked) {
                        activity.currentPage = 0;
                        activity.getViewModel().pageBrowsingGoods(activity.currentPage);
                        activity.setEditMode(false);
                    } else {
                        // For a partial delete, only the checked SKUs are removed from the
                        // adapter, and nothing is fetched again.
                        BrowseHistoryAdapter adapter = activity.adapter;
                        adapter.removeSkus(adapter.getCheckedSkuCodes());
                    }
                    activity.setEditMode(false);
                    // Asking again for the total lets the size observer show the empty state once
                    // the last item is gone.
                    activity.getViewModel().queryBrowseGoodsTotal();
                } else {
                    View toastView = LayoutInflater.from(activity).inflate(R.layout.dialog_toast, null);
                    ImageView img = toastView.findViewById(R.id.img);
                    TextView message = toastView.findViewById(R.id.message);
                    img.setVisibility(View.GONE);
                    message.setText(activity.getResources().getString(R.string.cancel_select2));
                    Toast toast = ToastDismissCallback.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastDismissCallback.toast = new Toast(activity);
                    Toast toast2 = ToastDismissCallback.toast;
                    if (toast2 != null) {
                        toast2.setView(toastView);
                    }

                    Toast toast3 = ToastDismissCallback.toast;
                    if (toast3 != null) {
                        toast3.setGravity(Gravity.CENTER, 0, 0);
                    }

                    Toast toast4 = ToastDismissCallback.toast;
                    if (toast4 != null) {
                        toast4.setDuration(Toast.LENGTH_SHORT);
                    }

                    Toast toast5 = ToastDismissCallback.toast;
                    if (toast5 != null) {
                        toast5.show();
                    }
                }
                return;
            }

            default: {
                BrowseRecordActivity activity = this.owner;
                Integer size = (Integer) data;
                String title = BrowseRecordActivity.currentPageTitle;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(size, "it");
                // A size of 1 or more hides the empty container. A size of 0 or less shows it and
                // leaves edit mode.
                if (size.intValue() > 0) {
                    activity.getBinding().container.setVisibility(View.GONE);
                } else {
                    activity.getBinding().container.setVisibility(View.VISIBLE);
                    activity.setEditMode(false);
                }
                return;
            }
        }
    }

    public BrowseObserver(BrowseRecordActivity activity, int type) {
        super();
        this.index = type;
        this.owner = activity;
    }

    public final int index;
    public final BrowseRecordActivity owner;
}
