/*
 * Binding for a row of four text views with no variables. viewIds finds the four texts by id at
 * indices 1 to 4, and the constructor hands them to the parent in the order 2, 3, 4, 1.
 * setVariable accepts nothing, and executeBindings only clears the dirty bits. Any text therefore
 * comes from the layout or from code outside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;

public class TextGroupBinding extends FourTextBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_1, 1);
        viewIds.put(R.id.secondary_text_1, 2);
        viewIds.put(R.id.secondary_text_2, 3);
        viewIds.put(R.id.text_2, 4);
    }

    public TextGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root LinearLayout at index 0 and the four id-mapped text views
        // after it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private TextGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and the pass it schedules does nothing but clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled here, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the bits is what makes hasPendingBindings return false
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
