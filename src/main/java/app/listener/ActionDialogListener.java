/*
 * Handles a dialog button press in one of three ways chosen by mode, with target and payload
 * holding mode-specific objects cast on click. Modes 0 and 1 read a PayToastData and run a
 * callback when its change type is 1, mode 1 otherwise dismissing the shared loading dialog. Any
 * other mode deletes a device through the device manager's view model and closes the dialog.
 */
package app.listener;

import android.content.DialogInterface;

import app.ui.CommonLoadingDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.devicesmanager.DevicesManagerActivity;
import com.melroto.mro.data.DeviceInfo;
import com.melroto.mro.data.PayToastData;
import devicemanager.DeleteDeviceContinuation;
import devicemanager.DeviceManagerViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Its type depends on mode: a PayToastData for 0 and 1, a DevicesManagerActivity otherwise; a
     * mismatch throws ClassCastException on click.
     */
    public final Object target;
    /**
     * A Function0 callback for modes 0 and 1, a DeviceInfo otherwise.
     */
    public final Object payload;
    public final int mode;

    public ActionDialogListener(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                PayToastData payToastData = (PayToastData) target;
                Function0 function0 = (Function0) payload;
                if (payToastData.getChangeType() == 1)
                    function0.invoke();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                break;
            case 1:
                PayToastData payToastData2 = (PayToastData) target;
                Function0 function02 = (Function0) payload;
                if (payToastData2.getChangeType() == 1)
                    function02.invoke();
                else CommonLoadingDialog.Companion.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                break;
            default:
                DevicesManagerActivity this$0 = (DevicesManagerActivity) target;
                DeviceInfo device = (DeviceInfo) payload;
                int i2 = DevicesManagerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(device, "$device");
                DeviceManagerViewModel viewModel = this$0.getViewModel();
                String deviceId = device.getDeviceId();
                // Deletes the device in the view model's coroutine scope
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteDeviceContinuation(viewModel, deviceId, null));
                // This branch closes the dialog itself and, unlike the others, does not report the
                // press to Sensors analytics.
                if (dialogInterface != null)
                    dialogInterface.dismiss();
                break;
        }
    }
}
