/*
 * One LiveData observer type serves two unrelated screens, picking its behavior by the kind code
 * fixed at construction. The three untyped slots are cast differently per kind, so the caller must
 * pair each kind with matching objects or onChanged throws ClassCastException. Kind 0 pushes a
 * category list into two adapters and the view model; any other kind forwards load-more events to
 * a search view model.
 */
package app.category2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.app.category.CategoryActivity;
import com.melroto.mro.data.CategoryItem;

import app.viewmodel.CategoryViewModel;
import app.viewmodel.SearchViewModel;

import java.util.List;
import java.util.Objects;

import app.search.ui.StoreListFragment;

import app.databinding.FragmentStoreListItemBinding;

import app.base.BaseListViewModel;
import app.base.BrowseRecordItem;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object owner;
    public final Object dependency;
    public final Object holder;

    /**
     * Argument order differs from field order: kind comes last.
     */
    public LiveDataObserver(Object owner, Object dependency, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dependency = dependency;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object value) {
        // Only 0 is matched explicitly; every other value, not just 1, takes the store list
        // branch.
        switch (this.kind) {
            case 0:
                CategoryActivity categoryActivity = (CategoryActivity) this.owner;
                CategoryProductAdapter categoryProductAdapter = (CategoryProductAdapter) this.dependency;
                BaseListViewModel categoryViewModel = (CategoryViewModel) this.holder;
                List<CategoryItem> list = (List) value;
                String title = CategoryActivity.currentTitle;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryProductAdapter, "$detailAdapter");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryViewModel, "$categoryViewModel");
                CategoryTypeAdapter adapter = categoryActivity.getAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                Objects.requireNonNull(adapter);
                // Both adapters receive the same list instance, so a later change to it shows in
                // both; with three items, both adapters show three rows.
                adapter.categories = list;
                adapter.notifyDataSetChanged();
                categoryProductAdapter.categories = list;
                categoryProductAdapter.notifyDataSetChanged();
                // The heading takes the first item's category name, so an empty list leaves the
                // previous title in place.
                if (!list.isEmpty()) {
                    categoryActivity.getBinding().setTitle(list.get(0).getCategoryName());
                }
                int state = BaseListViewModel.initialState;
                // Signals completion to the view model after both adapters are refreshed, whatever
                // the list size.
                categoryViewModel.loadMoreComplete("");
                return;
            default:
                Fragment storeListFragment = (StoreListFragment) this.owner;
                BaseListViewModel searchViewModel = (SearchViewModel) this.dependency;
                app.databinding.RecyclerBinding binding = (app.databinding.RecyclerBinding) this.holder;
                BrowseRecordItem browseRecordItem = (BrowseRecordItem) value;
                int index = StoreListFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storeListFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchViewModel, "$vm");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$binding");
                // Events that arrive while the fragment is hidden are dropped, not queued, so a
                // hidden store list does not load more.
                if (storeListFragment.isVisible()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(browseRecordItem, "loadMoreEvent");
                    RecyclerView recyclerView = binding.recyclerView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvList");
                    // The view model receives the event together with the list's RecyclerView from
                    // the shared binding.
                    searchViewModel.handleLoadMore(browseRecordItem, recyclerView);
                    return;
                }
                return;
        }
    }
}
