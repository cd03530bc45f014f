/*
 * Forwards each touch on the attached view into the order row's itemView, returning that view's
 * result so the event counts as consumed whenever the row handles it.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HolderTouchListener implements View.OnTouchListener {

    public final OrderListAdapter.OrderListViewHolder holder;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        OrderListAdapter.OrderListViewHolder this$0 = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.itemView.onTouchEvent(motionEvent);
    }

    public HolderTouchListener(OrderListAdapter.OrderListViewHolder holder) {
        this.holder = holder;
    }
}
