/*
 * Feeds LiveData list emissions into a search page's word sections, with the mode fixed at
 * construction. Mode 0 passes the list to the fragment's bindHistoryWords. Mode 1 builds a fresh
 * SearchWordAdapter with a click listener, sets the title visibility and installs the adapter with
 * a two-column grid, so every emission replaces the previous adapter and layout manager.
 */
package app.search.ui;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.brand.list.SearchWordAdapter;
import app.databinding.ListGroupBinding;

import java.util.List;

public final class CategoryListObserver implements Observer {

    public final int type;
    public final SearchHistoryFragment fragment;
    public final ListGroupBinding binding;

    /**
     * Argument order alone picks the mode: fragment first gives 0, binding first gives 1.
     */
    public CategoryListObserver(final SearchHistoryFragment searchHistoryFragment, final ListGroupBinding listGroupBinding) {
        type = 0;
        fragment = searchHistoryFragment;
        binding = listGroupBinding;
    }

    public CategoryListObserver(final ListGroupBinding listGroupBinding, final SearchHistoryFragment searchHistoryFragment) {
        type = 1;
        binding = listGroupBinding;
        fragment = searchHistoryFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (type) {
            case 0: {
                fragment.bindHistoryWords(binding, (List) o);
                return;
            }
            default: {
                List list = (List) o;
                SearchWordAdapter adapter = new SearchWordAdapter();
                adapter.setUseGridLayout(true);
                adapter.setItemClickListener(new HotWordClickListener(adapter, fragment, binding));
                adapter.setWords(list);
                // An empty list makes the title INVISIBLE, which keeps its space, instead of
                // GONE.
                if (list.size() > 0) {
                    binding.hotWordTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.hotWordTitle.setVisibility(View.INVISIBLE);
                }
                binding.hotWordList.setAdapter(adapter);
                // The fragment's activity supplies the grid's context, and 2 is the column count.
                GridLayoutManager manager = new GridLayoutManager(fragment.getActivity(), 2);
                binding.hotWordList.setLayoutManager(manager);
                return;
            }
        }
    }
}
