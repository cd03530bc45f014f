/*
 * Click handler shared by two lists, with caseId fixed by whichever constructor built it. Case 0
 * is built from a shop-category chip's holder, data and ShopCategoryChipAdapter. It toggles that
 * chip, reports the new category or activity code to the adapter's CategoryCheckListener, and
 * unchecks any other checked chip. Case 1 is built from a refund row. It raises that row's apply
 * count up to its allowed limit and then asks the RefundDetailViewModel to recalculate. Both cases
 * end with Sensors click tracking.
 */
package app.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.home.main.AnalyticsTracker;
import app.refund.RefundDetailAdapter;
import app.refund.RefundDetailViewModel;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.data.RefundDetailInfo;
import com.melroto.mro.data.ShopCategoryData;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    // Selects which of the click handlers this instance runs
    public final int caseId;
    /**
     * Adapter position of the clicked row. In the refund case, 0 selects the refund-only limit and
     * any other value selects the return-and-refund limit.
     */
    public final int index;
    /**
     * The first, second and third slots are typed Object. Their real types depend on caseId, as
     * the casts in onClick show.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        final int index = this.index;
        final Object second = this.second;
        final Object first = this.first;
        final Object third = this.third;
        switch (caseId) {
            case 0:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) first;
                final ShopCategoryData shopCategoryData = (ShopCategoryData) second;
                final ShopCategoryChipAdapter chipAdapter = (ShopCategoryChipAdapter) third;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(shopCategoryData, "$item");
                Intrinsics.checkNotNullParameter(chipAdapter, "this$0");
                // The analytics below runs only when the chip is shown inside ShopActivity.
                Context context = ((ShopCategoryViewHolder) viewHolder).getBinding().getRoot().getContext();
                if (context instanceof ShopActivity) {
                    String activityCode = shopCategoryData.getActivityCode();
                    // Only plain categories, those with no activity code, are tracked. Because of
                    // that, pageId below falls back to the category code when the activity code is
                    // null, but stays "" when it is an empty string.
                    if (activityCode == null || activityCode.length() == 0) {
                        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                        ShopActivity.Companion navigator = ShopActivity.Companion;
                        String currentPageTitle = ShopActivity.currentPageTitle;
                        // The label name is preferred, with the category name as the fallback.
                        String label = shopCategoryData.getLabelName();
                        if (label == null) {
                            label = shopCategoryData.getShopCategoryName();
                        }
                        String pageId = shopCategoryData.getActivityCode();
                        if (pageId == null) {
                            pageId = shopCategoryData.getShopCategoryCode();
                        }
                        AnalyticsTracker.trackClientModuleClick(analyticsTracker, "店铺商品分类", label, null, index, currentPageTitle, pageId, "店铺商品分类", shopCategoryData.getParentCategoryCode(), null, null, null, 1796);
                    }
                }
                // The toggle comes before the listener call so the listener sees the new state. A
                // chip that becomes checked reports its own code; one that becomes unchecked
                // reports its parent category code.
                shopCategoryData.setChecked(!shopCategoryData.isChecked());
                String labelName = shopCategoryData.getLabelName();
                // Chips without a label name report a category code. Chips with one report their
                // activity code, or "" once unchecked.
                if (labelName == null || labelName.length() == 0) {
                    String shopCategoryCode = shopCategoryData.isChecked() ? shopCategoryData.getShopCategoryCode() : shopCategoryData.getParentCategoryCode();
                    CategoryCheckListener categoryCheckListener = chipAdapter.listener;
                    if (categoryCheckListener != null) {
                        categoryCheckListener.onCategoryChecked(shopCategoryCode);
                    }
                } else {
                    String checkedActivityCode = shopCategoryData.isChecked() ? shopCategoryData.getActivityCode() : "";
                    CategoryCheckListener categoryCheckListener2 = chipAdapter.listener;
                    if (categoryCheckListener2 != null) {
                        categoryCheckListener2.onActivityChecked(checkedActivityCode);
                    }
                }
                chipAdapter.notifyItemChanged(index);
                // Uncheck every other category
                Iterator<ShopCategoryData> it = chipAdapter.categories.iterator();
                // The position is counted by hand. The negative check throws if the counter has
                // wrapped past Integer.MAX_VALUE.
                int position = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextPosition = position + 1;
                    if (position < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ShopCategoryData shopCategoryData2 = (ShopCategoryData) next;
                    // The clicked chip is skipped so that its new state stands. For example, with
                    // chip 2 checked and chip 0 clicked, chip 2 is unchecked and redrawn, and chip
                    // 0 stays checked.
                    if (position != index && shopCategoryData2.isChecked()) {
                        shopCategoryData2.setChecked(false);
                        chipAdapter.notifyItemChanged(position);
                    }
                    position = nextPosition;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                RefundDetailInfo refundDetailInfo = (RefundDetailInfo) first;
                RefundDetailAdapter.RefundDetailViewHolder refundDetailViewHolder = (RefundDetailAdapter.RefundDetailViewHolder) second;
                RefundDetailViewModel refundDetailViewModel = (RefundDetailViewModel) third;
                int i7 = RefundDetailAdapter.RefundDetailViewHolder.STATE_FLAG;
                Intrinsics.checkNotNullParameter(refundDetailInfo, "$detail");
                Intrinsics.checkNotNullParameter(refundDetailViewHolder, "this$0");
                // For example, index 0 takes getOnlyRefundNum() as the ceiling.
                int onlyRefundNum = index == 0 ? refundDetailInfo.getOnlyRefundNum() : refundDetailInfo.getReturnRefundNum();
                // The count only grows while it stays within the limit. With applyNum 2 and a
                // limit of 3 it becomes 3; on the next click 4 > 3, so it stays at 3.
                if (refundDetailInfo.getApplyNum() + 1 <= onlyRefundNum) {
                    refundDetailInfo.setApplyNum(refundDetailInfo.getApplyNum() + 1);
                    ViewParent parent = refundDetailViewHolder.getBinding().getRoot().getParent();
                    // The whole list is redrawn through the parent RecyclerView's adapter. If the
                    // row is not attached to a RecyclerView, this step is skipped.
                    RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // The recalculation runs on every click, even when the count was already at its
                // limit.
                if (refundDetailViewModel != null) {
                    refundDetailViewModel.calculate();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

    /**
     * Refund-row constructor; it fixes caseId to 1.
     */
    public CategoryClickListener(int index, RefundDetailInfo refundDetailInfo, RefundDetailAdapter.RefundDetailViewHolder refundDetailViewHolder, RefundDetailViewModel refundDetailViewModel) {
        this.caseId = 1;
        this.index = index;
        this.first = refundDetailInfo;
        this.second = refundDetailViewHolder;
        this.third = refundDetailViewModel;
    }

    /**
     * Category-chip constructor; it fixes caseId to 0.
     */
    public CategoryClickListener(RecyclerView.ViewHolder viewHolder, ShopCategoryData shopCategoryData, int index, ShopCategoryChipAdapter chipAdapter) {
        this.caseId = 0;
        this.first = viewHolder;
        this.second = shopCategoryData;
        this.index = index;
        this.third = chipAdapter;
    }
}
