/*
 * Reacts to BrowseHistoryFragment's LiveData, with kind choosing the value type. Kind 0 receives
 * the result of a delete and shows a centred short toast built from view_toast with the success or
 * failure text. It cancels the toast previously held in ToastDismissCallback.toast and stores the
 * new one there. After a successful delete it either reloads from page 0 or removes the checked
 * SKUs from the adapter, then leaves edit mode and calls loadTotal. Any other kind receives a
 * count and switches the container between hidden and shown.
 */
package app.callbacks;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.coupon.BrowseHistoryAdapter;
import app.coupon.ToastDismissCallback;
import app.databinding.RefreshSearchBinding;
import com.melroto.mro.R;

public final class LoadingObserver implements Observer {
    public final int kind;
    public final BrowseHistoryFragment owner;

    public LoadingObserver(BrowseHistoryFragment browseHistoryFragment, int i) {
        this.kind = i;
        this.owner = browseHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        BrowseHistoryFragment browseHistoryFragment = this.owner;
        switch (i) {
            case 0:
                // The emitted Boolean must be non-null, since booleanValue is called on it.
                Boolean bool = (Boolean) obj;
                String str = BrowseHistoryFragment.pageName;
                if (bool.booleanValue()) {
                    Context context = browseHistoryFragment.getContext();
                    if (context != null) {
                        // Inflating with a null parent means the layout's root layout parameters
                        // are not applied.
                        View inflate = LayoutInflater.from(context).inflate(R.layout.view_toast, (ViewGroup) null);
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.toast_image);
                        TextView textView = (TextView) inflate.findViewById(R.id.toast_text);
                        // The icon is hidden, so the toast shows only the message text.
                        imageView.setVisibility(View.GONE);
                        textView.setText(context.getResources().getString(R.string.delete_success));
                        // Cancelling the stored toast first means a new result replaces the
                        // message on screen rather than queueing behind the earlier one.
                        Toast toast = ToastDismissCallback.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        (ToastDismissCallback.toast = new Toast(context)).setView(inflate);
                        Toast toast2 = ToastDismissCallback.toast;
                        if (toast2 != null) {
                            toast2.setGravity(Gravity.CENTER, 0, 0);
                        }
                        Toast toast3 = ToastDismissCallback.toast;
                        if (toast3 != null) {
                            toast3.setDuration(Toast.LENGTH_SHORT);
                        }
                        Toast toast4 = ToastDismissCallback.toast;
                        if (toast4 != null) {
                            toast4.show();
                        }
                    }
                    // With select-all checked, pageIndex goes back to 0 and the first page is
                    // requested again instead of patching the adapter; otherwise only the checked
                    // SKU codes are removed from the adapter.
                    CheckBox checkBox = browseHistoryFragment.getSelectAllBox();
                    if (checkBox != null && checkBox.isChecked()) {
                        browseHistoryFragment.pageIndex = 0;
                        browseHistoryFragment.getViewModel().pageBrowsingGoods(browseHistoryFragment.pageIndex);
                        browseHistoryFragment.setEditMode(false);
                    } else {
                        BrowseHistoryAdapter browseHistoryAdapter = browseHistoryFragment.getAdapter();
                        browseHistoryAdapter.removeSkus(browseHistoryAdapter.getCheckedSkuCodes());
                    }
                    // Edit mode is turned off and loadTotal runs on both success paths, after the
                    // list has been updated.
                    browseHistoryFragment.setEditMode(false);
                    browseHistoryFragment.loadTotal();
                    return;
                }
                // On failure only the failure toast appears; the selection, edit mode and list
                // stay as they were, and without a context nothing happens at all.
                Context context2 = browseHistoryFragment.getContext();
                if (context2 != null) {
                    View inflate2 = LayoutInflater.from(context2).inflate(R.layout.view_toast, (ViewGroup) null);
                    ImageView imageView2 = (ImageView) inflate2.findViewById(R.id.toast_image);
                    TextView textView2 = (TextView) inflate2.findViewById(R.id.toast_text);
                    imageView2.setVisibility(View.GONE);
                    textView2.setText(context2.getResources().getString(R.string.delete_failure));
                    Toast toast5 = ToastDismissCallback.toast;
                    if (toast5 != null) {
                        toast5.cancel();
                    }
                    (ToastDismissCallback.toast = new Toast(context2)).setView(inflate2);
                    Toast toast6 = ToastDismissCallback.toast;
                    if (toast6 != null) {
                        toast6.setGravity(Gravity.CENTER, 0, 0);
                    }
                    Toast toast7 = ToastDismissCallback.toast;
                    if (toast7 != null) {
                        toast7.setDuration(Toast.LENGTH_SHORT);
                    }
                    Toast toast8 = ToastDismissCallback.toast;
                    if (toast8 != null) {
                        toast8.show();
                    }
                    return;
                }
                return;
            default:
                // The count must be non-null: 2 hides the container, while 0 or less shows it and
                // turns edit mode off.
                Integer num = (Integer) obj;
                String str2 = BrowseHistoryFragment.pageName;
                if (num.intValue() > 0) {
                    RefreshSearchBinding refreshSearchBinding = browseHistoryFragment.binding;
                    LinearLayout linearLayout = refreshSearchBinding != null ? refreshSearchBinding.container : null;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                RefreshSearchBinding refreshSearchBinding2 = browseHistoryFragment.binding;
                LinearLayout linearLayout2 = refreshSearchBinding2 != null ? refreshSearchBinding2.container : null;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(View.VISIBLE);
                }
                browseHistoryFragment.setEditMode(false);
                return;
        }
    }
}
