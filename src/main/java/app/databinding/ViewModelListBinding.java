/*
 * Abstract binding for a single RecyclerView list item layout with one adapter-typed variable,
 * mViewModel, that is set through the abstract setViewModel and read through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelListBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    /**
     * Returned as-is by getViewModel; it is null until a setter or a direct write assigns it.
     */
    public app.home.main.StoreyListAdapter mViewModel;
    public final androidx.recyclerview.widget.RecyclerView list;
    public ViewModelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(app.home.main.StoreyListAdapter ViewModel);

    public app.home.main.StoreyListAdapter getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a fixed item layout; attachToRoot is normally false when the view is created for a
     * RecyclerView holder, because the list adds the item view itself.
     */
    public static ViewModelListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewModelListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_storey, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
