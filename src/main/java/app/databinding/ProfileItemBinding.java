/*
 * Keeps references to the six views of the replenishment tab row, each set once in the
 * constructor, and binds an already inflated view through bind. Any values or behaviour beyond
 * holding the views belong to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layout_tab_replenishment: the replenishment tab row.
 */
public abstract class ProfileItemBinding extends ViewDataBinding {
    public final ImageView fakeMore;
    public final LinearLayout layoutBusiness;
    public final TextView tabBusiness;
    public final TextView tabCategory;
    public final TextView tabBrand;
    public final TextView tabMerchant;

    public ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView fakeMore,
            LinearLayout layoutBusiness,
            TextView tabBusiness,
            TextView tabCategory,
            TextView tabBrand,
            TextView tabMerchant) {
        // The base constructor has to run before the view fields are set, and each view argument
        // is stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeMore = fakeMore;
        this.layoutBusiness = layoutBusiness;
        this.tabBusiness = tabBusiness;
        this.tabCategory = tabCategory;
        this.tabBrand = tabBrand;
        this.tabMerchant = tabMerchant;
    }

    /**
     * Looks up the binding for a view inflated from layout_tab_replenishment through the default
     * component and casts it to this type.
     */
    public static ProfileItemBinding bind(android.view.View view) {
        return (ProfileItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.layout_tab_replenishment);
    }
}
