/*
 * Shows a title, an optional icon, a subtitle and two click handlers in the top bar. Each typed
 * setter stores its value and ORs its own bit into mDirtyFlags before requesting a rebind.
 * executeBindings then takes and clears all bits under the lock. It updates each view only when
 * that view's bit or the full-rebind bit 0x20 is set. setVariable accepts no id, so values arrive
 * only through the typed setters.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.R;

/**
 * The shared top bar (layout_top_bar): the back image at slot 1, the title at slot 2 and the
 * right-hand action text at slot 3, all found by binding tags under the root container. Dirty bits:
 * title 0x1, icon 0x2, subtitle 0x4, clickHandler 0x8, secondClickHandler 0x10, full rebind 0x20.
 */
public class TopBarBinding extends ActionBarBinding {

    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    public final TextView mboundView2;

    public TopBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call receives slots 1, 0 and 3. Slot 2, the title, is stored here in
        // mboundView2 after that call.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0],
                (TextView) bindings[3]);
        this.container.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so generic variable setting never changes this bar.
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setSecondClickHandler(View.OnClickListener secondClickHandler) {
        this.mSecondClickHandler = secondClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is the view's own bit plus 0x20. For example, after only setTitle the flags
        // are 0x1, so 0x1 & 0x21 writes the title while 0x1 & 0x22 leaves the icon alone.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mTitle);
        }
        // Without an icon the layout's own back arrow stays.
        if ((dirtyFlags & 0x22L) != 0 && mIcon != null) {
            this.image.setImageDrawable(mIcon);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.text, mSubtitle);
        }
        // Without a click handler the back image finishes the host activity.
        if ((dirtyFlags & 0x28L) != 0) {
            // A new fallback listener is created on each pass where bit 0x8 or 0x20 is set.
            this.image.setOnClickListener(mClickHandler != null ? mClickHandler : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    // With a non-Activity context, the click does nothing.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            });
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null second handler clears the text view's click listener.
            this.text.setOnClickListener(mSecondClickHandler);
        }
    }
}
