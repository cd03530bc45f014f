/*
 * Loads an image into a single ImageView from the subtitle string variable. setSubtitle and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the flags under the lock, then calls BindingAdapters.loadImage with the current subtitle
 * when either bit is set. There are two mapped views: the root ConstraintLayout and the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;

public class ImageBinding extends SubtitleBinding  {

    public final ImageView mboundView1;
    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 0x2.
     * setSubtitle then ORs in 0x1.
     */
    public long mDirtyFlags = -1L;

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped before the superclass constructor runs
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. Any other id returns false, which tells the caller the
        // variable does not exist here.
        if (38 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        if ((dirtyFlags & 0x3) != 0) {
            // Runs on a subtitle change (0x1) and on a full invalidation (0x2). The image call
            // therefore happens on the first bind even before setSubtitle, with subtitle still
            // null.
            BindingAdapters.loadImage(this.mboundView1, subtitle, 0, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
