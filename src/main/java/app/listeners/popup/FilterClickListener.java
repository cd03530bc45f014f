/*
 * Handles clicks on two entries of a menu popup: type 0 opens main page 1 and any other type opens
 * main page 5 on the popup. Each click is then reported to the analytics auto-track helper.
 */
package app.listeners.popup;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {

    /**
     * Chosen by the constructor; only 0 differs from the default branch.
     */
    public final int type;
    public final MenuPopupWindow popupWindow;

    public FilterClickListener(MenuPopupWindow menuPopupWindow, int i) {
        this.type = i;
        this.popupWindow = menuPopupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MenuPopupWindow window = this.popupWindow;
                Intrinsics.checkNotNullParameter(window, "this$0");
                window.openMainPage(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                MenuPopupWindow window = this.popupWindow;
                Intrinsics.checkNotNullParameter(window, "this$0");
                window.openMainPage(5);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
