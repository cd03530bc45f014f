/*
 * Handles two clicks on the coupon product search screen, chosen by type. Type 0 jumps the product
 * list back to its first item. Any other type closes the screen with a result when it was opened
 * for settlement, and otherwise opens MainActivity with the arguments shown. Each path reports the
 * click to the SensorsData tracker after acting.
 */
package app.search.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.search.SearchCouponProductActivity;

public final class CouponSearchClickListener implements View.OnClickListener {

    public final int type;
    public final SearchCouponProductActivity activity;

    public CouponSearchClickListener(final SearchCouponProductActivity searchCouponProductActivity, final int n) {
        type = n;
        activity = searchCouponProductActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                // scrollToPosition jumps without animation, so the list lands on the first item at
                // once.
                activity.getBinding().productList.scrollToPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                // With isSettlement set, the activity finishes with RESULT_OK and an empty
                // Intent. Otherwise MainActivity is started and this activity is not finished.
                if (activity.isSettlement()) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                } else {
                    MainActivity.Companion.start$default(MainActivity.Companion, activity, 4, null, null, null, 28);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
