/*
 * Click handler for the attention fragment. Index 0 asks for confirmation before clearing, and the
 * confirm button is routed to DialogClickListener with selector 1. Any other index switches edit
 * mode. Both branches report the click to the Sensors Data auto-track helper, even when no dialog
 * is shown.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.R;

import app.observer.DialogClickListener;
import app.ui.MessageDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                AttentionFragment fragment = this.owner;
                int tag = AttentionFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached. In that case no dialog
                // is shown, but the click is still tracked.
                if (activity != null) {
                    MessageDialogBuilder builder = new MessageDialogBuilder(activity);
                    builder.setMessageRes(R.string.clear_history_confirm);
                    builder.setNegativeButton(R.string.cancel, null);
                    builder.setPositiveButton(R.string.confirm, new DialogClickListener(fragment, 1));
                    builder.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            default: {
                AttentionFragment fragment = this.owner;
                int tag = AttentionFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The current editMode flag is negated, so each tap reverses the last one.
                fragment.setEditMode(!fragment.editMode);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    public FragmentClickListener(AttentionFragment fragment, int id) {
        super();
        this.index = id;
        this.owner = fragment;
    }

    public final int index;
    public final AttentionFragment owner;
}
