/*
 * Concrete binding for ad_item_main_hotzone_child_banner that maps two slots and hands slot 1 to
 * the base as its RecyclerView. setItem stores a HotZoneAdapter in mItem and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings only clears the flags, so neither the item nor a
 * rebind writes anything to a view. setVariable refuses every id, so setItem is the only way to
 * give the item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.recyclerview.widget.RecyclerView;
import app.home.main.HotZoneAdapter;

/**
 * Binding for ad_item_main_hotzone_child_banner: the root at slot 0, then the views in slots 1 to 1 in the order the base takes them.
 */
public class HotzoneChildBannerBinding extends RecyclerItemBinding2 {

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public HotzoneChildBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the list, with no id table, so neither view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private HotzoneChildBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting a variable by id never reaches setItem.
        return false;
    }

    @Override
    public void setItem(HotZoneAdapter item) {
        // Unlike the other setters in this package, no notifyPropertyChanged call follows, so
        // property listeners are not told of a new item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass; the item is stored but never applied to the list.
            mDirtyFlags = 0;
        }
    }
}
