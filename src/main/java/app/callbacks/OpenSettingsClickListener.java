/*
 * Opens the system app-details settings screen for this app's own package, then reports the click
 * to SensorsDataAutoTrackHelper; both kinds run the same steps.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.SecretSetActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Supplies the package name and is the context that starts the settings activity.
     */
    public final SecretSetActivity owner;

    public OpenSettingsClickListener(SecretSetActivity secretSetActivity, int i) {
        this.kind = i;
        this.owner = secretSetActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SecretSetActivity secretSetActivity = this.owner;
                int i = SecretSetActivity.defaultFlag;
                // The action string is the platform's application-details settings action, and
                // fromParts builds a "package:" URI with the package name, which that screen needs
                // in order to know which app to show.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", secretSetActivity.getPackageName(), null));
                secretSetActivity.startActivity(intent);
                break;
            default:
                SecretSetActivity secretSetActivity2 = this.owner;
                int i2 = SecretSetActivity.defaultFlag;
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.fromParts("package", secretSetActivity2.getPackageName(), null));
                secretSetActivity2.startActivity(intent2);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
