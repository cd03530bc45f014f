/*
 * Handles touches with a target chosen by type: 0 manages a refund activity's scroll view
 * interception, 1 hides the soft keyboard while a TouchInterceptBinder is intercepting, and any
 * other type does nothing beyond a null check. Every branch returns false, so the event is never
 * consumed and the touched view still handles it normally.
 */
package app.refund;

import android.view.MotionEvent;
import android.view.View;

import app.ui.ViewUtils;

import com.melroto.mro.app.refund.RefundDetailActivity;
import com.melroto.mro.base.widget.SearchTextView;

import kotlin.jvm.internal.Intrinsics;

import app.ads.TouchInterceptBinder;

public final class ViewTouchListener implements View.OnTouchListener {

    public final int type;
    public final Object target;

    public ViewTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                RefundDetailActivity refundDetailActivity = (RefundDetailActivity) this.target;
                int i = RefundDetailActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(refundDetailActivity, "this$0");
                // The scroll layout is kept from intercepting from down through move and released on
                // up, so the touched child gets the whole gesture.
                if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    refundDetailActivity.getBinding().scrollView.requestDisallowInterceptTouchEvent(true);
                } else if (event == null || event.getAction() != MotionEvent.ACTION_MOVE) {
                    if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
                        refundDetailActivity.getBinding().scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    refundDetailActivity.getBinding().scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            case 1:
                TouchInterceptBinder touchInterceptBinder = (TouchInterceptBinder) this.target;
                Intrinsics.checkNotNullParameter(touchInterceptBinder, "this$0");
                // The binder's intercepting flag is read on each touch; while it is false, touches
                // pass through without hiding the keyboard.
                if (touchInterceptBinder.intercepting) {
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    ViewUtils.hideKeyboard(v);
                }
                return false;
            default:
                SearchTextView searchTextView = (SearchTextView) this.target;
                int i2 = SearchTextView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(searchTextView, "this$0");
                // Returns false after only the target's null check, leaving the touch to the view.
                return false;
        }
    }
}
