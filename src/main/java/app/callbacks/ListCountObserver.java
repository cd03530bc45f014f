/*
 * Feeds CollectListFragment's list screen from two LiveData sources chosen by kind. Kind 0 hands
 * each loaded BrowseRecordItem to the view model's handleLoadMore together with the fragment's
 * RecyclerView, then stops the refresh indicator. Any other kind takes a total count, writes it
 * into the selected text view and switches the container between hidden and shown. With binding
 * null, kind 0 does nothing at all, and other kinds only set the text and, for a count of 0 or
 * less, turn edit mode off.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListViewModel;
import app.base.BrowseRecordItem;
import app.databinding.RefreshListBinding;
import com.melroto.mro.base.common.BaseApplication;
import com.melroto.mro.base.common.CommonRefreshLayout;

import java.util.Arrays;

public final class ListCountObserver implements Observer {
    public final int kind;
    public final CollectListFragment owner;

    public ListCountObserver(CollectListFragment collectListFragment, int i) {
        this.kind = i;
        this.owner = collectListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        CollectListFragment collectListFragment = this.owner;
        switch (i) {
            case 0:
                BrowseRecordItem browseRecordItem = (BrowseRecordItem) obj;
                int i2 = CollectListFragment.DEFAULT_TYPE;
                RefreshListBinding refreshListBinding = collectListFragment.binding;
                // handleLoadMore and the refresh stop both need binding and its RecyclerView;
                // without either, the item is not passed on and the indicator is not stopped here.
                if (refreshListBinding != null) {
                    RecyclerView recyclerView = refreshListBinding.recyclerView;
                    if (recyclerView != null) {
                        BaseListViewModel viewModel = collectListFragment.getViewModel();
                        viewModel.handleLoadMore(browseRecordItem, recyclerView);
                        RefreshListBinding fragmentTabReplenishmentBinding = collectListFragment.binding;
                        CommonRefreshLayout commonRefreshLayout = fragmentTabReplenishmentBinding != null ? fragmentTabReplenishmentBinding.refreshLayout : null;
                        if (commonRefreshLayout != null) {
                            commonRefreshLayout.setRefreshing(false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // The count must be non-null, since intValue is called on it below.
                Integer num = (Integer) obj;
                int i3 = CollectListFragment.DEFAULT_TYPE;
                TextView textView = collectListFragment.getSelectedText();
                if (textView != null) {
                    String string = BaseApplication.getInstance().getString(com.melroto.mro.R.string.total_count);
                    // The count is the only format argument, so total_count may use one
                    // placeholder; a second one would make String.format throw
                    // MissingFormatArgumentException.
                    String format = String.format(string, Arrays.copyOf(new Object[]{num}, 1));
                    textView.setText(format);
                }
                // A count of 3 hides the container, while 0 or a negative count shows it and
                // switches edit mode off.
                if (num.intValue() > 0) {
                    RefreshListBinding fragmentAttentionListBinding = collectListFragment.binding;
                    LinearLayout linearLayout = fragmentAttentionListBinding != null ? fragmentAttentionListBinding.container : null;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                RefreshListBinding fragmentAttentionListBindingImpl = collectListFragment.binding;
                LinearLayout linearLayout2 = fragmentAttentionListBindingImpl != null ? fragmentAttentionListBindingImpl.container : null;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(View.VISIBLE);
                }
                collectListFragment.setEditMode(false);
                return;
        }
    }
}
