/*
 * Handles clicks on a menu popup's actions: type 0 dismisses the popup, and any other type opens
 * main page 2 through it. Both branches report the click to the analytics auto-track helper
 * afterwards.
 */
package app.listeners.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PopupActionClickListener implements View.OnClickListener {

    public final int type;
    public final MenuPopupWindow popupWindow;

    public PopupActionClickListener(MenuPopupWindow menuPopupWindow, int i) {
        this.type = i;
        this.popupWindow = menuPopupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Held through its PopupWindow type, since only dismiss is needed in this branch.
                PopupWindow window = this.popupWindow;
                Intrinsics.checkNotNullParameter(window, "this$0");
                window.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                MenuPopupWindow window = this.popupWindow;
                Intrinsics.checkNotNullParameter(window, "this$0");
                window.openMainPage(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
