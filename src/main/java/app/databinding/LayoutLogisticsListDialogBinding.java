/*
 * Abstract binding for the logistics list dialog layout. It keeps the cover image, the list
 * RecyclerView and the search EditText as fields, and has a public EnumsAdapter view model slot.
 * The constructor receives eight views but keeps only those three, and the others are dropped.
 * inflate inflates layout_logistics_list_dialog with the default binding component and returns the
 * binding cast to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLogisticsListDialogBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    /**
     * The concrete setViewModel assigns this field and then schedules a rebind.
     */
    public app.refund.EnumsAdapter mViewModel;
    public final android.widget.ImageView cover;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.EditText searchInput;
    public LayoutLogisticsListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout LinearLayout1
        , androidx.constraintlayout.widget.ConstraintLayout ContainerTitle
        , android.widget.ImageView cover
        , android.widget.ImageView tiplogo
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.constraintlayout.widget.ConstraintLayout searchText
        , android.widget.TextView tipText
        , android.widget.EditText searchInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.list = list;
        this.searchInput = searchInput;
    }

    /**
     * This is abstract, so the concrete binding decides when and how the adapter reaches the list.
     */
    public abstract void setViewModel(app.refund.EnumsAdapter ViewModel);

    public static LayoutLogisticsListDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLogisticsListDialogBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_logistics_list_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
