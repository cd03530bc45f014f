/*
 * Binding for a layout with no variables: it maps the root and one image view, hands the image to
 * BannerImageBinding and tracks only whether an empty bind is pending. invalidateAll sets the
 * single flag and requests a rebind, and executeBindings clears the flag without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

public class ItemRecommendBrandBindingImpl extends BannerImageBinding
{
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray VIEW_INDICES;
    /**
     * -1 sets every bit, so a bind is pending from the start; invalidateAll in the constructor
     * then narrows it to 1.
     */
    public long dirtyFlags = -1L;
    
    static {
        (VIEW_INDICES = new SparseIntArray()).put(R.id.image, 1);
    }
    
    public ItemRecommendBrandBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Two slots: index 0 for the root ConstraintLayout and index 1 for the image id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, ItemRecommendBrandBindingImpl.VIEW_INDICES));
    }
    
    private ItemRecommendBrandBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ImageView)array[1]);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        // Tagging the root with this binding lets the binding be looked up later from the root
        // view.
        view.setTag(R.id.dataBinding, (Object)this);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is bindable, so each id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
