/*
 * Concrete binding that puts a ComposeGoodsItemAdapter onto the layout's RecyclerView.
 * setVariable() routes variable id 1 to setProductData(), which stores the adapter, raises dirty
 * bit 0x1 and requests a rebind. invalidateAll() sets bit 0x4 instead. executeBindings() takes and
 * clears the flags under the lock and passes the adapter to BindingAdapters.setAdapterIfNotNull()
 * when either bit is set. No observables are registered, so onFieldChange() never reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.detail.ComposeGoodsItemAdapter;

public class DialogDetailCombineGoodsFragmentBindingImpl extends DialogDetailCombineGoodsFragmentBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // Four ids map to slots 2 to 5, while slot 0 (the root layout) and slot 1 (the list) are
        // read by index in the constructor.
        sViewIds.put(R.id.divider_12, 2);
        sViewIds.put(R.id.icon_2, 3);
        sViewIds.put(R.id.title_text_16, 4);
        sViewIds.put(R.id.close_icon_2, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll() replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public DialogDetailCombineGoodsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, list in slot 1, and four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewIds));
    }

    private DialogDetailCombineGoodsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: 3 as tag, 5 as cover, 1 as list, 4
        // as price and 2 as divider.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[2]
        );
        ConstraintLayout tempConstraintlayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root layout and the list.
        tempConstraintlayout.setTag(null);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProductData(ComposeGoodsItemAdapter productData) {
        this.productData = productData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable() accepts, so observers of this binding
        // see the variable change.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4 alone; the 0x5 mask in executeBindings() still
            // covers this bit, so a full rebind reapplies the adapter.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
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
        boolean variableSet = true;
        if (1 == variableId) {
            setProductData((ComposeGoodsItemAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComposeGoodsItemAdapter productData = this.productData;
        // 0x5 combines the setProductData() bit (0x1) and the invalidateAll() bit (0x4). For
        // example, after only invalidateAll() the flags are 0x4, and 0x4 & 0x5 is nonzero, so the
        // adapter is handed over even while it is still null.
        if ((0x5L & dirtyFlags) != 0) {
            BindingAdapters.setAdapterIfNotNull(this.list, productData);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

}
