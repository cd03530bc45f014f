/*
 * Binding for a layout made of a single preview ImageView with no variables. setVariable rejects
 * every id and executeBindings only clears the dirty flag, so a binding pass never changes what is
 * on screen.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

public class LayoutAttentionStoreViewBindingImpl extends PreviewImageBinding
{
    public long dirtyFlags = -1L;
    
    public LayoutAttentionStoreViewBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // One slot and no id map: the root view itself is the image, at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }
    
    private LayoutAttentionStoreViewBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ImageView)array[0]);
        // Clears the image's plain tag; the keyed tag set on the next line is stored separately
        // and is not affected.
        super.previewImage.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding as up to date.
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
