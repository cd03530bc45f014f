/*
 * Handles two ChangePhoneActivity buttons by kind, then reports the click to
 * SensorsDataAutoTrackHelper. Kind 0 trims the number typed in phoneEdit and hands it, with 6 and
 * the view's context, to checkPhone. Any other kind navigates through
 * MainActivity.Navigator.launch with 5.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import app.viewmodel.ChangePhoneViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.mine.ChangePhoneActivity;

public final class SendCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangePhoneActivity owner;

    public SendCodeClickListener(ChangePhoneActivity changePhoneActivity, int i) {
        this.kind = i;
        this.owner = changePhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChangePhoneActivity changePhoneActivity = this.owner;
                int i = ChangePhoneActivity.initialStep;
                ChangePhoneViewModel viewModel = changePhoneActivity.getViewModel();
                // Whitespace around the typed number is trimmed before the check, and a null text
                // becomes the string "null" through String.valueOf.
                String obj = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(changePhoneActivity.getBinding().phoneEdit.getText())).toString();
                Context context = view.getContext();
                viewModel.checkPhone(obj, 6, context);
                break;
            default:
                ChangePhoneActivity changePhoneActivity2 = this.owner;
                int i2 = ChangePhoneActivity.initialStep;
                MainActivity.Navigator.launch(MainActivity.Companion, changePhoneActivity2, 5, null, null, null, 28);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
