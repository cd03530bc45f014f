/*
 * LiveData observer for the attention fragment. Index 0 passes a load-more event and the
 * RecyclerView to the view model, then stops the pull-to-refresh spinner. Any other index writes
 * the store count into the title and switches the empty-state container. binding3 can be null when
 * the fragment has no view, so every use of it is checked for null and skipped if absent.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.R;
import com.melroto.mro.base.common.BaseApplication;
import com.melroto.mro.base.common.CommonRefreshLayout;

import java.util.Arrays;

import app.base.BaseListViewModel;
import app.base.BrowseRecordItem;
import app.databinding.FragmentAttentionListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ListRefreshObserver implements Observer {

    @Override
    public final void onChanged(Object event) {
        switch (this.index) {
            case 0: {
                AttentionFragment fragment = this.owner;
                BrowseRecordItem item = (BrowseRecordItem) event;
                int tag = AttentionFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentAttentionListBinding binding = fragment.binding3;
                RecyclerView recyclerView = null;
                // When the binding or its list is missing, handleLoadMore is skipped, and the
                // spinner step below checks the binding again on its own.
                if (binding != null) {
                    recyclerView = binding.list;
                    if (recyclerView != null) {
                        BaseListViewModel viewModel = fragment.getViewModel();
                        // A null event throws here, before the view model sees it.
                        Intrinsics.checkNotNullExpressionValue(item, "loadMoreEvent");
                        viewModel.handleLoadMore(item, recyclerView);
                    }
                }

                FragmentAttentionListBinding binding2 = fragment.binding3;
                CommonRefreshLayout commonRefreshLayout = null;
                if (binding2 != null) {
                    commonRefreshLayout = binding2.refreshLayout;
                }

                // The spinner is stopped whether or not handleLoadMore ran, so a refresh never
                // stays stuck showing progress.
                if (commonRefreshLayout != null) {
                    commonRefreshLayout.setRefreshing(false);
                }
                return;
            }

            default: {
                AttentionFragment fragment = this.owner;
                Integer count = (Integer) event;
                int tag = AttentionFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextView titleView = fragment.titleText;
                if (titleView != null) {
                    String template = BaseApplication.getInstance().getString(R.string.total_count_shop);
                    Intrinsics.checkNotNullExpressionValue(template, "BaseApplication.getAppli\u2026.string.total_count_shop)");
                    // The count is the only format argument. Arrays.copyOf just builds the varargs
                    // array.
                    String formatted = String.format(template, Arrays.copyOf(new Object[]{count}, 1));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    titleView.setText(formatted);
                }

                // The title is set before this check, so a null count is written as "null" in the
                // title and then throws here.
                Intrinsics.checkNotNullExpressionValue(count, "it");
                LinearLayout container = null;
                // A positive count hides the empty-state container. Zero or less shows
                // it and leaves edit mode, since nothing is left to edit.
                if (count.intValue() > 0) {
                    FragmentAttentionListBinding binding = fragment.binding3;
                    if (binding != null) {
                        container = binding.container;
                    }

                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                    return;
                }

                FragmentAttentionListBinding binding = fragment.binding3;
                if (binding != null) {
                    container = binding.container;
                }

                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }

                fragment.setEditMode(false);
                return;
            }
        }
    }

    public ListRefreshObserver(AttentionFragment fragment, int sortType) {
        super();
        this.index = sortType;
        this.owner = fragment;
    }

    public final int index;
    public final AttentionFragment owner;
}
