/*
 * Handles two kinds of click for the home page that owns the listener. Kind 0 shows a dialog whose
 * key depends on whether GPS is on. Any other kind marks the suspended banner as shown, launches a
 * coroutine with the page, and makes the banner visible.
 */
package app.home.main;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import app.location.AppLocationManager;
import app.scope.AppScope;
import com.melroto.mro.app.home.main.HomePage;

public final class LocationPermissionClickListener implements View.OnClickListener {
    public final HomePage owner;
    /**
     * 0 selects the location dialog branch, and every other value selects the suspend-banner
     * branch.
     */
    public final int kind;

    public LocationPermissionClickListener(HomePage homePage, int kind) {
        this.kind = kind;
        this.owner = homePage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomePage this$0 = this.owner;
                String str = HomePage.sourcePage;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppLocationManager locationManager2 = AppLocationManager.INSTANCE;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // With GPS off, the dialog is opened with the location-settings key. With GPS on,
                // the pre-permission dialog is shown instead.
                if (!locationManager2.isGpsEnabled(context)) {
                    this$0.showCommonDialog(view, "go_location_setting");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    this$0.showCommonDialog(view, "pre_permission");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            default:
                HomePage this$02 = this.owner;
                String str2 = HomePage.sourcePage;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The flag is set before the coroutine is launched and before the banner is made
                // visible.
                this$02.suspendBannerShown = true;
                // The coroutine receives the page as its argument and runs in the application
                // scope with default start.
                kotlinx.coroutines.BuildersKt.launch(AppScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBannerCoroutine(this$02, null));
                this$02.setSuspendBannerVisible(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
