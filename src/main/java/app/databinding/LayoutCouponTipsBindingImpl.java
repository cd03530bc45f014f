/*
 * Binds two nullable strings, a title and a subtitle, to two text views of a coupon tips layout.
 * setTitle and setSubtitle, also reached through setVariable ids 24 and 80, store the value, set
 * their own dirty bit and request a rebind, while invalidateAll sets a separate full bit.
 * executeBindings takes and clears the bits under the lock and updates only the text views whose
 * own bit, or the full bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutCouponTipsBindingImpl extends ImageTextBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.detail_layout, 3);
        viewIds.put(R.id.image_view, 4);
    }

    public LayoutCouponTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, matching indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private LayoutCouponTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit, and both masks in executeBindings include 0x4, so both
                // texts are rewritten.
                mDirtyFlags = 0x4L;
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 24 and 80 are the same ids that setVariable maps to these setters.
        notifyPropertyChanged(24);
        requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can trigger a rebind through this path.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (80 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the pass re-marks its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        // 0x6 means subtitle or full; after only setTitle the flags are 0x1, 0x1 & 0x6 is 0, and
        // the subtitle view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // 0x5 means title or full; with flags 0x1, 0x1 & 0x5 is 1, so the title is written.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag: 0x1 title, 0x2 subtitle, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
