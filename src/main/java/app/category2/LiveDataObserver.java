package app.category2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.app.category.CategoryActivity;
import com.melroto.mro.data.CategoryItem;

import app.viewmodel.CategoryViewModel;
import app.viewmodel.SearchViewModel;

import java.util.List;
import java.util.Objects;

import app.search.ui.StoreListFragment;

import app.databinding.RecyclerBinding8;

import app.base.BaseViewModel2;
import app.base.BrowseRecordItem;

public final class LiveDataObserver implements v_2 {
    public final int kind;
    public final Object owner;
    public final Object dependency;
    public final Object holder;

    public LiveDataObserver(Object owner, Object dependency, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dependency = dependency;
        this.holder = holder;
    }

    @Override
    public final void d(Object value) {
        switch (this.kind) {
            case 0:
                CategoryActivity categoryActivity = (CategoryActivity) this.owner;
                CategoryProductAdapter categoryProductAdapter = (CategoryProductAdapter) this.dependency;
                BaseViewModel2 categoryViewModel = (CategoryViewModel) this.holder;
                List<CategoryItem> list = (List) value;
                String title = CategoryActivity.currentTitle;
                h3.f_2.k(categoryActivity, "this$0");
                h3.f_2.k(categoryProductAdapter, "$detailAdapter");
                h3.f_2.k(categoryViewModel, "$categoryViewModel");
                CategoryTypeAdapter adapter = categoryActivity.getAdapter();
                h3.f_2.j(list, "it");
                Objects.requireNonNull(adapter);
                adapter.categories = list;
                adapter.notifyDataSetChanged();
                categoryProductAdapter.categories = list;
                categoryProductAdapter.notifyDataSetChanged();
                if (!list.isEmpty()) {
                    categoryActivity.getBinding().setCategoryName(((CategoryItem) list.get(0)).getCategoryName());
                }
                int state = BaseViewModel2.initialState;
                categoryViewModel.load("");
                return;
            default:
                Fragment storeListFragment = (StoreListFragment) this.owner;
                BaseViewModel2 searchViewModel = (SearchViewModel) this.dependency;
                RecyclerBinding8 binding = (RecyclerBinding8) this.holder;
                BrowseRecordItem browseRecordItem = (BrowseRecordItem) value;
                int index = StoreListFragment.defaultIndex;
                h3.f_2.k(storeListFragment, "this$0");
                h3.f_2.k(searchViewModel, "$vm");
                h3.f_2.k(binding, "$binding");
                if (storeListFragment.isVisible()) {
                    h3.f_2.j(browseRecordItem, "loadMoreEvent");
                    RecyclerView recyclerView = binding.rvList;
                    h3.f_2.j(recyclerView, "binding.rvList");
                    searchViewModel.handleLoadMore(browseRecordItem, recyclerView);
                    return;
                }
                return;
        }
    }
}
