/*
 * Click handler for home and account views that turns a click into navigation or account work.
 * Type 0 opens MainActivity and records a brand-recommendation click. Type 1 launches
 * ShowCaptchaDialogCoroutine with a CaptchaCallback built from the user's mobile number. Type 2
 * launches BindUnbindCoroutine. Any other type opens BindUnbindAccountActivity for an account's
 * user code. The switch runs inside a try whose catch rethrows any throwable unchanged through
 * sneakyThrow, and every branch finishes by reporting the click to the Sensors Data auto-track
 * helper.
 */
package app.home.main;

import com.melroto.mro.app.home.main.HomePage;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import account2.AccountUtil.GetUserAccountInfoCoroutine;
import account2.ShowCaptchaDialogCoroutine;
import com.melroto.mro.app.account.BindUnbindCoroutine;
import app.account.BindUnbindViewModel;
import com.melroto.mro.app.account.CaptchaCallback;
import app.base.BaseViewModel;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.mine.accountmanager.BindUnbindAccountActivity;
import com.melroto.mro.data.AccountInfo;
import com.melroto.mro.data.Storey;
import com.melroto.mro.data.UserAccountInfo;

/**
 * One listener class serves several views. The type picks the branch, and each branch casts
 * holder.element to its own type, so a mismatched type and holder fails with ClassCastException only
 * when the view is clicked.
 */
public final class RefHolderClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int type;
    /**
     * holder.element must be a Storey for type 0, a BindUnbindViewModel for types 1 and 2, and an
     * AccountInfo for any other type.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef holder;

    public RefHolderClickListener(kotlin.jvm.internal.Ref.ObjectRef holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.type) {
                case 0: {
                    kotlin.jvm.internal.Ref.ObjectRef item = this.holder;
                    MainActivity.Navigator mainCompanion = MainActivity.Companion;
                    // Navigation happens before the holder is cast, so a holder that is not a
                    // Storey still opens MainActivity and then throws, skipping the tracking.
                    MainActivity.launch(view.getContext(), 2, "", "", "1");
                    Storey storey = (Storey) item.element;
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                    AnalyticsTracker.trackClientModuleClick$default(analyticsTracker, "首页品牌推荐", "更多", null, 0, HomePage.sourcePage, null, null, storey.getConfigCode(), null, null, null, 1892);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 1: {
                    Object element = this.holder.element;
                    BindUnbindAccountActivity.Companion companion = BindUnbindAccountActivity.Companion;
                    BindUnbindViewModel bindUnbindViewModel = (BindUnbindViewModel) element;
                    LiveData userInfo = BaseViewModel.userInfo;
                    UserAccountInfo userAccountInfo;
                    // The cached userInfo value is used when present. Otherwise runBlocking
                    // fetches the account info on the calling thread, which for a click is the
                    // main thread, and waits for it.
                    if (userInfo.getValue() != null) {
                        userAccountInfo = (UserAccountInfo) userInfo.getValue();
                    } else {
                        userAccountInfo = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new GetUserAccountInfoCoroutine(null));
                    }
                    String mobile;
                    // A missing account or mobile becomes an empty string, so CaptchaCallback
                    // always receives a non-null number.
                    if (userAccountInfo == null || (mobile = userAccountInfo.getMobile()) == null) {
                        mobile = "";
                    }
                    Context context = view.getContext();
                    CaptchaCallback captchaCallback = new CaptchaCallback(bindUnbindViewModel, mobile, 4);
                    // Each click creates a new MainScope, so the captcha coroutine is not tied to
                    // the view's or the view model's lifetime and is not cancelled with them.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowCaptchaDialogCoroutine(context, captchaCallback, null));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 2: {
                    Object element = this.holder.element;
                    BindUnbindAccountActivity.Companion companion3 = BindUnbindAccountActivity.Companion;
                    BindUnbindViewModel bindUnbindViewModel3 = (BindUnbindViewModel) element;
                    // Runs on the IO dispatcher in the view model's scope, so it is cancelled when
                    // the view model is cleared and the click returns at once.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(bindUnbindViewModel3), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BindUnbindCoroutine(bindUnbindViewModel3, null));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                default: {
                    kotlin.jvm.internal.Ref.ObjectRef holder = this.holder;
                    // The user code comes from the holder at click time, so replacing
                    // holder.element after attaching the listener changes which account is opened.
                    BindUnbindAccountActivity.launcher.start(view.getContext(), 2, ((AccountInfo) holder.element).getUserCode());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
