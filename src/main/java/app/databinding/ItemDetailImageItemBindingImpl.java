/*
 * Keeps one image view in step with a String. setText, or setVariable with id 38, stores the
 * value, sets dirty bit 0x1 under the lock and asks for a rebind. executeBindings later takes and
 * clears the bits and hands the value to the image adapter. The constructor maps the single view,
 * tags the root with this binding and calls invalidateAll, so a first pass runs even if no text is
 * ever set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.BindingAdapters;

/**
 * Binds one image view whose only variable, mText, is handed to loadImageWithPlaceholder as the
 * image source.
 */
public class ItemDetailImageItemBindingImpl extends TextItemBinding  {

    // views
    @NonNull
    public final android.widget.ImageView imageView;

    public ItemDetailImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemDetailImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // mDirtyFlags already holds all ones from its initializer when this runs. invalidateAll
        // replaces that with 0x2, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller can try another binding; a non-String value for
        // id 38 fails the cast.
        if (38 == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setText that lands after this
            // sets 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mText = this.mText;

        // 0x3 is mText or all, so every mText change reloads the image; a null mText is passed on
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImageWithPlaceholder(this.imageView, mText);
        }
    }
    // dirty flag: 0x1 mText, 0x2 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
