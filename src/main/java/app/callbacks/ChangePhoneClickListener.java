/*
 * Handles two buttons on ChangePhoneActivity, chosen by kind. Kind 0 verifies the phone number
 * already on the account through checkPhone with 4. Any other kind reads the new number and the
 * code from the activity's binding and starts UpdateMobileCoroutine on the view model's scope. The
 * click is reported to SensorsDataAutoTrackHelper only after the branch finishes without throwing.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import account2.AccountUtil.GetUserAccountInfoCoroutine;
import app.base.BaseViewModel;
import app.viewmodel.ChangePhoneViewModel;
import app.viewmodel.UpdateMobileCoroutine;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.ChangePhoneActivity;
import com.melroto.mro.data.UserAccountInfo;

public final class ChangePhoneClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangePhoneActivity owner;

    public ChangePhoneClickListener(ChangePhoneActivity changePhoneActivity, int i) {
        this.kind = i;
        this.owner = changePhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    ChangePhoneActivity changePhoneActivity = this.owner;
                    int i = ChangePhoneActivity.initialStep;
                    ChangePhoneViewModel viewModel = changePhoneActivity.getViewModel();
                    LiveData userInfo = BaseViewModel.userInfo;
                    // The cached account is used when present; otherwise runBlocking holds the
                    // calling thread, which for a click is the main thread, until
                    // GetUserAccountInfoCoroutine completes.
                    UserAccountInfo userAccountInfo = userInfo.getValue() != null ? (UserAccountInfo) userInfo.getValue() : kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new GetUserAccountInfoCoroutine(null));
                    String str = "";
                    // No account and a null mobile both send an empty string to checkPhone.
                    if (userAccountInfo != null && (str = userAccountInfo.getMobile()) == null) {
                        str = "";
                    }
                    Context context = view.getContext();
                    viewModel.checkPhone(str, 4, context);
                    break;
                default:
                    ChangePhoneActivity changePhoneActivity2 = this.owner;
                    int i2 = ChangePhoneActivity.initialStep;
                    ChangePhoneViewModel viewModel2 = changePhoneActivity2.getViewModel();
                    // Both fields are trimmed, so " 138 " becomes "138"; String.valueOf turns a
                    // null text into the literal "null" before trimming.
                    String obj = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(changePhoneActivity2.getBinding().phoneEdit.getText())).toString();
                    String obj2 = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(changePhoneActivity2.getBinding().codeEdit.getText())).toString();
                    // launch returns at once, and the update runs later on the main dispatcher
                    // inside viewModelScope, so the click handler does not wait for it.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateMobileCoroutine(viewModel2, obj, obj2, null));
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
