/*
 * Maps the root ImageView and tracks only a pending-rebind flag. There are no variables, so
 * setVariable rejects every id and executeBindings clears the flags without touching the view.
 */
package app.databinding;

import android.view.View;

/**
 * Binding whose root view is itself the ImageView.
 */
public class ItemLayoutLabelImgBindingImpl extends ImageOnlyBinding {


    public ItemLayoutLabelImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Nothing reads it, since a pass only clears flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, because the
            // constructor's invalidateAll sets 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and leaves the dirty flags
        // unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
