package app.home.main;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import account2.GetUserAccountInfoCoroutine;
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
 * holder.a to its own type, so a mismatched type and holder fails with ClassCastException only
 * when the view is clicked.
 */
public final class HomeItemClickListener2 implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int type;
    /**
     * holder.a must be a Storey for type 0, a BindUnbindViewModel for types 1 and 2, and an
     * AccountInfo for any other type.
     */
    public final pb.u_2 holder;

    public HomeItemClickListener2(pb.u_2 holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every throwable, checked ones included, leaves onClick unchanged and unwrapped.
        try {
            switch (this.type) {
                case 0: {
                    pb.u_2 item = this.holder;
                    MainActivity.Companion mainCompanion = MainActivity.Companion;
                    MainActivity.tabState.selectedTab.l(1);
                    Storey storey = (Storey) item.a;
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                    AnalyticsTracker.trackClientModuleClick$default(analyticsTracker, "首页品牌推荐", "更多", null, 0, TabMainFragment2.sourcePage, null, null, storey.getConfigCode(), null, null, null, 1892);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 1: {
                    Object obj = this.holder.a;
                    BindUnbindAccountActivity.Companion companion = BindUnbindAccountActivity.Companion;
                    BindUnbindViewModel bindUnbindViewModel = (BindUnbindViewModel) obj;
                    BaseViewModel baseViewModel = BaseViewModel.Companion;
                    LiveData userInfo = BaseViewModel.userInfo;
                    UserAccountInfo userAccountInfo;
                    // The cached user info is used when present. GetUserAccountInfoCoroutine runs
                    // only when the cached value is null.
                    if (userInfo.d() != null) {
                        userAccountInfo = (UserAccountInfo) userInfo.d();
                    } else {
                        userAccountInfo = (UserAccountInfo) yb.f_2.i(null, new GetUserAccountInfoCoroutine(null), 1, null);
                    }
                    String mobile;
                    // A missing account or a missing mobile becomes an empty string, so
                    // CaptchaCallback never receives null.
                    if (userAccountInfo == null || (mobile = userAccountInfo.getMobile()) == null) {
                        mobile = "";
                    }
                    Context context = view.getContext();
                    CaptchaCallback captchaCallback = new CaptchaCallback(bindUnbindViewModel, mobile, 4);
                    yb.f_2.f(yb.f_2.b(), null, 0, new ShowCaptchaDialogCoroutine(context, captchaCallback, null), 3, null);
                    // trackViewOnClick is reached in each branch only if no earlier step threw.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 2: {
                    Object obj4 = this.holder.a;
                    BindUnbindAccountActivity.Companion companion3 = BindUnbindAccountActivity.Companion;
                    BindUnbindViewModel bindUnbindViewModel3 = (BindUnbindViewModel) obj4;
                    yb.f_2.f(androidx.appcompat.widget.h_2.U(bindUnbindViewModel3), yb.l0_2.c, 0, new BindUnbindCoroutine(bindUnbindViewModel3, null), 2, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                default: {
                    pb.u_2 obj3 = this.holder;
                    // Any type other than 0, 1 or 2 ends up here and opens the bind screen with
                    // the account's user code.
                    BindUnbindAccountActivity.Companion.start(view.getContext(), 2, ((AccountInfo) obj3.a).getUserCode());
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
