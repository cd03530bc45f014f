/*
 * Click handler shared by several home and account views, where the type field picks the action
 * and holder.element supplies its data. Type 0 opens the pop-up shop list and records a module
 * click tagged with the Storey's config code. Type 1 starts an app-update check on the application
 * scope. Any other type validates the bound phone number and then either starts sending an SMS or
 * shows a format error. Each completed path reports the click to the Sensors Data auto-track
 * helper last.
 */
package app.home.main;

import com.melroto.mro.app.home.main.HomePage;
import com.melroto.mro.app.home.main.PopShopListActivity;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.account.BindUnbindViewModel;
import app.account.SendChildSmsAction;
import com.melroto.mro.app.account.SendSmsCoroutine;
import app.ads.PriceFormatter;
import com.melroto.mro.app.home.mine.AboutActivity;
import com.melroto.mro.app.home.mine.accountmanager.BindUnbindAccountActivity;
import app.scope.AppScope;
import app.viewmodel.AppUpdateViewModel;
import app.viewmodel.CheckAppUpdateCoroutine;
import com.melroto.mro.data.Storey;

public final class HomeActionClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int type;
    /**
     * Its element is read at click time, not at construction, so whoever fills the holder can set
     * it after the listener is attached. It must be a Storey for type 0, an AppUpdateViewModel for
     * type 1 and a BindUnbindViewModel otherwise.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef holder;

    public HomeActionClickListener(kotlin.jvm.internal.Ref.ObjectRef holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                kotlin.jvm.internal.Ref.ObjectRef item = this.holder;
                Context context = view.getContext();
                PopShopListActivity.start(context);
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                // holder.element must be a Storey for type 0, or the cast throws before the click is
                // tracked.
                AnalyticsTracker.trackClientModuleClick$default(analyticsTracker, "首页精选店铺", "更多", null, 0, HomePage.sourcePage, null, null, ((Storey) item.element).getConfigCode(), null, null, null, 1892);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Ref.ObjectRef holder = this.holder;
                Object companion = AboutActivity.Companion;
                AppUpdateViewModel appUpdateViewModel = (AppUpdateViewModel) holder.element;
                // The check runs as a fire-and-forget coroutine on AppScope, so the click returns
                // without waiting for the update check.
                kotlinx.coroutines.BuildersKt.launch(AppScope.get(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckAppUpdateCoroutine(appUpdateViewModel, null));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                kotlin.jvm.internal.Ref.ObjectRef holder = this.holder;
                BindUnbindAccountActivity.Companion companion2 = BindUnbindAccountActivity.Companion;
                BindUnbindViewModel bindUnbindViewModel = (BindUnbindViewModel) holder.element;
                CharSequence phone = bindUnbindViewModel.phoneField.get();
                // A null or empty phone skips validation and falls through to the format error
                // below.
                if (phone != null && phone.length() != 0) {
                    PriceFormatter priceFormatter = PriceFormatter.INSTANCE;
                    String value = bindUnbindViewModel.phoneField.get();
                    String empty = "";
                    // A null read becomes an empty string, so isValidPhone always receives a
                    // non-null argument.
                    if (priceFormatter.isValidPhone(value == null ? "" : value)) {
                        String value2 = bindUnbindViewModel.phoneField.get();
                        String phoneNumber = value2 != null ? value2 : empty;
                        SendChildSmsAction sendChildSmsAction = new SendChildSmsAction(bindUnbindViewModel);
                        // The SMS request runs on the IO dispatcher inside the view model's scope,
                        // so it is cancelled if the view model is cleared. SendChildSmsAction is
                        // handed the same view model.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(bindUnbindViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SendSmsCoroutine(bindUnbindViewModel, phoneNumber, sendChildSmsAction, null));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }
                // Empty or invalid number: show the format error.
                androidx.databinding.ObservableField<String> errorField = bindUnbindViewModel.errorField;
                // The literal is interned, so once this branch has set it, a later get returns the
                // same reference and repeated invalid clicks skip the set and notify.
                if ("手机号格式错误" != errorField.get()) {
                    errorField.set("手机号格式错误");
                    errorField.notifyChange();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
