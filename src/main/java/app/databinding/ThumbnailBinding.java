/*
 * Binds a layout with a LinearLayout root, an ImageView and a TextView, and the values it pushes
 * are fixed nulls. Each pass whose flags match calls BindingAdapters.loadImage with a null image
 * and sets the text to null. No setter or variable changes what these calls receive.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThumbnailBinding extends ThumbnailBindingBase {

    public long dirtyFlags = -1L;

    public ThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the image and 2 the text, as the constructor
        // reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.leftImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rightText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // There are no variables, so any id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x3 includes the 0b10 set by invalidateAll, so this block runs on the first pass
        // and after any later invalidateAll, passing null each time.
        if ((dirtyFlags & 0x3L) != 0) {

                        BindingAdapters.loadImage(this.leftImage, null, 0, 0);

                        TextViewBindingAdapter.setText(this.rightText, null);
        }
    }
}
