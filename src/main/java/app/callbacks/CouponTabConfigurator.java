/*
 * Supplies shared TabLayoutMediator strategies as three static instances and builds the dynamic
 * super properties attached to SensorsData events. getDynamicSuperProperties reports the login
 * state from AccountUtil, an identity version from UserIdentityHolder, the customer code, and
 * MainActivity's pending redirect when one is set. It loads the identity first if it has not been
 * fetched yet.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;
import account2.AccountUtil;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.mine.CouponCenterActivity;
import com.melroto.mro.app.home.mine.CouponListActivity;
import identity.GetUserIdentityCoroutine;
import identity.UserIdentityHolder;

import org.json.JSONObject;

public final class CouponTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy, SensorsDataDynamicSuperProperties {
    /**
     * Each instance differs only by kind: kind 0 takes the first branch of onConfigureTab, and
     * kinds 1 and 2 share the default branch.
     */
    public static final CouponTabConfigurator COUPON_CENTER_TAB;
    public static final CouponTabConfigurator COUPON_LIST_TAB;
    public static final CouponTabConfigurator THIRD_TAB;
    public final int kind;

    public CouponTabConfigurator(int i) {
        this.kind = i;
    }

    static {
        CouponTabConfigurator couponTabConfigurator = new CouponTabConfigurator(0);
        COUPON_CENTER_TAB = couponTabConfigurator;
        COUPON_LIST_TAB = new CouponTabConfigurator(1);
        THIRD_TAB = new CouponTabConfigurator(2);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.kind) {
            case 0:
                String str = CouponCenterActivity.lastPageName;
                return;
            default:
                String str2 = CouponListActivity.lastPageName;
                return;
        }
    }

    @Override
    public JSONObject getDynamicSuperProperties() {
        try {
            JSONObject jSONObject = new JSONObject();
            AccountUtil accountUtil = AccountUtil.INSTANCE;
            JSONObject put = jSONObject.put("is_login", AccountUtil.isLoggedIn(accountUtil, null, false, 3));
            // The identity is fetched with runBlocking only while the holder is empty, which
            // blocks the calling thread; the holder is read again afterwards, and a value that is
            // still null becomes an empty string.
            if (UserIdentityHolder.identity == null) {
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new GetUserIdentityCoroutine(null));
            }
            String str = UserIdentityHolder.identity;
            if (str == null) {
                str = "";
            }
            JSONObject put2 = put.put("identity_version", str).put("customer_code", accountUtil.getCustomerCode());
            MainActivity.Navigator navigator = MainActivity.Companion;
            // gate_scene is added only for a non-empty redirect, so an empty one omits the key
            // rather than sending "".
            if (MainActivity.pendingRedirect.length() > 0) {
                put2.put("gate_scene", MainActivity.pendingRedirect);
            }
            return put2;
        } catch (Exception unused) {
            return null;
        }
    }
}
