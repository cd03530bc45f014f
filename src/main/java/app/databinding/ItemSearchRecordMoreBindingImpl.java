/*
 * The constructor hands the icon and word views to IconImageBinding, clears the tags on them and
 * on the root, stores this binding on the root, and calls invalidateAll(). invalidateAll() sets
 * the flags to 2 and requests a rebind. executeBindings() sets them back to 0 without writing to
 * any view. hasPendingBindings() therefore stays false until the next invalidateAll().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

/**
 * Binding over a layout holding the icon image and its word, with no variables to bind.
 */
public class ItemSearchRecordMoreBindingImpl extends IconImageBinding
{
    /**
     * Every bit is set until the constructor's invalidateAll() replaces the value with 2.
     */
    public long dirtyFlags = -1L;
    
    public ItemSearchRecordMoreBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // array[0] is the root view, array[1] the icon and array[2] its word.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }
    
    private ItemSearchRecordMoreBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ImageView)array[1], (TextView)array[2]);
        ((View)array[0]).setTag((Object)null);
        super.icon.setTag((Object)null);
        super.word.setTag((Object)null);
        // Lets the binding be looked up from the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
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
            // The flags are read under the same lock that executeBindings() and invalidateAll()
            // use to write them.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing it. Any non-zero value marks a pass as pending.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observable fields, so a change is never reported.
        return false;
    }
}
