/*
 * Loads an image into the layout's only view, using a URL-like string given as the text variable.
 * Setting text raises bit 1, a full invalidation sets bit 2, and executeBindings calls the image
 * loader when either is pending. No observables are registered, so field changes never cause a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;

@SuppressWarnings("unchecked")
public class ImageUrlBinding extends TextBinding {

    public long dirtyFlags = -1L;

    public final ImageView imageView;

    public ImageUrlBinding(@NonNull DataBindingComponent parent, @NonNull View root) {
        super(parent, root, 0);
        // The layout has one binding slot and no includes, so slot 0 is the image view.
        this.imageView = (ImageView) ViewDataBinding.mapBindings(parent, root, 1, null
                , null)[0];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 38 is accepted, as a String. Other ids return false.
        if (38 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Mask 3 covers both the text bit and the full-rebind bit, so the first pass loads the
        // image even before text is set.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.loadImage(this.imageView, text, 0,0);
        }
    }
}
