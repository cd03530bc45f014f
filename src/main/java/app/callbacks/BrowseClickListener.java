/*
 * Click handler for the browse-record screen. Index 0 switches edit mode, and any other index asks
 * the user to confirm before clearing the history. Both branches report the click to the Sensors
 * Data auto-track helper after they handle it.
 */
package app.callbacks;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.R;
import com.melroto.mro.app.home.mine.BrowseRecordActivity;

import app.home.shell.DialogClickListener;
import app.ui.MessageDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class BrowseClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                BrowseRecordActivity host = this.owner;
                String title = BrowseRecordActivity.currentPageTitle;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The current editing flag is negated, so repeated taps switch edit mode on and
                // off in turn.
                host.setEditMode(!host.editing);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            default: {
                BrowseRecordActivity host = this.owner;
                String title = BrowseRecordActivity.currentPageTitle;
                Intrinsics.checkNotNullParameter(host, "this$0");
                MessageDialogBuilder builder = new MessageDialogBuilder(host);
                builder.setMessageRes(R.string.confirmclearhistory);
                // Cancel gets no listener, so only the confirm button leads to any action.
                builder.setNegativeButton(R.string.cancel, null);
                // The clear action runs in DialogClickListener, built with the host and selector
                // 2, and only after the user confirms.
                builder.setPositiveButton(R.string.confirm, new DialogClickListener(host, 2));
                builder.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    public BrowseClickListener(BrowseRecordActivity host, int tag) {
        super();
        this.index = tag;
        this.owner = host;
    }

    public final int index;
    public final BrowseRecordActivity owner;
}
