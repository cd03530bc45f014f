/*
 * Shared observer that shows each receive-coupon result's message as a toast, except when the
 * result's code equals 5, in which case nothing is shown.
 */
package app.detail;

import androidx.lifecycle.Observer;

import com.melroto.mro.data.ReceiveCouponResult;

import app.ui.ToastUtils;

public final class CouponResultObserver implements Observer {
    
    @Override
    public final void onChanged(Object receiveCouponResult) {
        ReceiveCouponResult receiveCouponResult1 = (ReceiveCouponResult) receiveCouponResult;
        if (receiveCouponResult1.getCode() != 5) {
            ToastUtils.INSTANCE.show(receiveCouponResult1.getMessage());
        }
    }

    public static final CouponResultObserver INSTANCE = new CouponResultObserver();
}
