/*
 * Handles two BrowseHistoryFragment buttons by kind, then reports the click to
 * SensorsDataAutoTrackHelper. Kind 0 flips edit mode. Any other kind asks for confirmation in a
 * dialog whose cancel button has no listener and whose confirm button hands the fragment to
 * DialogClickListener with 2.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.observer.DialogClickListener;
import app.ui.MessageDialogBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final BrowseHistoryFragment owner;

    public SwitchClickListener(BrowseHistoryFragment browseHistoryFragment, int i) {
        this.kind = i;
        this.owner = browseHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // The owner is held as Object and cast per branch; the default branch needs only the
        // Fragment API.
        Object obj = this.owner;
        switch (i) {
            case 0:
                BrowseHistoryFragment browseHistoryFragment = (BrowseHistoryFragment) obj;
                String str = BrowseHistoryFragment.pageName;
                browseHistoryFragment.setEditMode(!browseHistoryFragment.isEditing());
                break;
            default:
                Fragment fragment = (Fragment) obj;
                String str2 = BrowseHistoryFragment.pageName;
                // getView returns null before the fragment's view is created or after it is
                // destroyed, and then no dialog is shown.
                View view2 = fragment.getView();
                if (view2 != null) {
                    Context context = view2.getContext();
                    MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(context);
                    messageDialogBuilder.setMessageRes(com.melroto.mro.R.string.coupon_delete_one_tip);
                    messageDialogBuilder.setNegativeButton(com.melroto.mro.R.string.common_cancel, null);
                    messageDialogBuilder.setPositiveButton(com.melroto.mro.R.string.common_confirm, new DialogClickListener(fragment, 2));
                    messageDialogBuilder.show();
                    break;
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
