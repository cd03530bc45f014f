/*
 * Long-press handler with two behaviours chosen by caseId. Case 0 passes a GoodsDetail's SKU name
 * to PriceFormatter.instance.show. Any other caseId forwards a long press on a RecyclerView child
 * to the BaseListAdapter's ItemLongClickListener, together with the child's adapter position. Both
 * paths return true and so consume the event.
 */
package app.detail;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.PriceFormatter;
import app.base.BaseListAdapter;

import com.melroto.mro.data.GoodsDetail;

import kotlin.jvm.internal.Intrinsics;

public final class LongClickListener implements View.OnLongClickListener {
    // Selects which of the long click handlers this instance runs
    public final int caseId;
    /**
     * Holds a GoodsDetail for case 0 and a BaseListAdapter otherwise.
     */
    public final Object target;

    public LongClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // z is reused below to record whether the adapter has a long-click listener.
        boolean z = true;
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                GoodsDetail goodsDetail = (GoodsDetail) target;
                Intrinsics.checkNotNullParameter(goodsDetail, "$detail");
                PriceFormatter.instance.show(goodsDetail.getSkuName(), 0);
                return true;
            default:
                BaseListAdapter baseListAdapter = (BaseListAdapter) target;
                Intrinsics.checkNotNullParameter(baseListAdapter, "this$0");
                // A null view, or a parent that is not a RecyclerView, forwards nothing, but the
                // press is still consumed.
                ViewParent parent = view == null ? null : view.getParent();
                if (parent instanceof RecyclerView) {
                    BaseListAdapter.ItemLongClickListener itemLongClickListener = baseListAdapter.getItemLongClickListener();
                    if (itemLongClickListener == null) {
                        z = false;
                    }
                    if (z) {
                        Intrinsics.checkNotNullExpressionValue(view, "v");
                        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1), for
                        // example while an adapter update is still pending layout.
                        itemLongClickListener.onItemLongClick(view, ((RecyclerView) parent).getChildAdapterPosition(view));
                    }
                }
                return true;
        }
    }
}
