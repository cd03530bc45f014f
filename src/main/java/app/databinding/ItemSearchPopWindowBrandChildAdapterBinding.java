/*
 * Abstract base for a row binding that holds one CheckBox and a label string. Subclasses keep the
 * string in text through setText and apply it to the checkbox on their bind pass. getText only
 * reads the stored field, so it returns the last value set even before that pass runs. inflate
 * builds the concrete binding from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public abstract class ItemSearchPopWindowBrandChildAdapterBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    /**
     * Stays null until setText is first called; getText returns it unchanged.
     */
    protected String text;

    public ItemSearchPopWindowBrandChildAdapterBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * Inflates the checkbox item layout by resource ID and casts the result. The layout must
     * therefore produce a ItemSearchPopWindowBrandChildAdapterBinding, or the cast throws.
     */
    public static ItemSearchPopWindowBrandChildAdapterBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ItemSearchPopWindowBrandChildAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_pop_window_brand_child_adapter, root, attachToRoot, null);
    }

    /**
     * Implementations must write the value into text themselves, since getText reads only that
     * field.
     */
    public abstract void setText(String text);
    public String getText() { return text; }

}
