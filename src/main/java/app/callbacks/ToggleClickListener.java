/*
 * Handles two CollectListFragment buttons by kind, then reports the click to
 * SensorsDataAutoTrackHelper. Kind 0 shows a confirmation dialog with the confirm_delete_records
 * message on the hosting activity, with no listener on cancel and DialogActionListener with 1 on
 * confirm. Any other kind flips edit mode.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.home.main.DialogActionListener;
import app.ui.MessageDialogBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final CollectListFragment owner;

    public ToggleClickListener(CollectListFragment collectListFragment, int i) {
        this.kind = i;
        this.owner = collectListFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                CollectListFragment collectListFragment = (CollectListFragment) obj;
                int i2 = CollectListFragment.DEFAULT_TYPE;
                // getActivity is null while the fragment is not attached, and then the click shows
                // no dialog.
                FragmentActivity activity = collectListFragment.getActivity();
                if (activity != null) {
                    MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(activity);
                    messageDialogBuilder.setMessageRes(com.melroto.mro.R.string.confirm_delete_records);
                    messageDialogBuilder.setNegativeButton(com.melroto.mro.R.string.common_cancel, null);
                    messageDialogBuilder.setPositiveButton(com.melroto.mro.R.string.common_confirm, new DialogActionListener(collectListFragment, 1));
                    messageDialogBuilder.show();
                    break;
                }
                break;
            default:
                CollectListFragment collectListFragment2 = (CollectListFragment) obj;
                int i3 = CollectListFragment.DEFAULT_TYPE;
                // Reads isEditing and writes the opposite, so two clicks return to the starting
                // mode.
                collectListFragment2.setEditMode(!collectListFragment2.isEditing());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
