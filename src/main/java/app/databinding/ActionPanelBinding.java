/*
 * Binds six variables to the views of an action panel layout: two icons, two click listeners, a
 * title and a subtitle. Each setter stores its value, sets one bit in dirtyFlags, reports the
 * change with notifyPropertyChanged and asks for a rebind. executeBindings later takes and clears
 * the flags under the lock and writes only the changed values into views. setVariable sends the
 * numeric variable ids to the same setters, so both paths end in the same state.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActionPanelBinding extends ActionBinding {

    /**
     * Lists the one view the constructor needs that mapBindings has to find by its id, so it lands
     * at slot 7 of the bindings array; the constructor passes it to super as the last view.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static
    {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.title_view_8, 7);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0b1000000 alone.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout titleLayout;
    public final TextView titleView;
    public final LinearLayout rightLayout;
    public final TextView subtitleView;

    public ActionPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, slots 0 to 7, which matches the highest index the
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private ActionPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[5],
                (ConstraintLayout) bindings[0], (TextView) bindings[7]);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.container.setTag(null);
        this.titleLayout = (LinearLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.rightLayout = (LinearLayout) bindings[4];
        this.rightLayout.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets a later lookup on the same
        // root view get this instance back.
        root.setTag(R.id.dataBinding, this);
        // Marks all values dirty and schedules the first executeBindings, so views get the fields'
        // starting values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any single-variable bits already set are replaced by
                // the full-rebind bit, which on its own makes all six checks pass.
                dirtyFlags = 0b1000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // cleared.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLeftIcon(Drawable leftIcon) {
        this.leftIcon = leftIcon;
        synchronized(this) {
            // Bit layout: rightIcon 0b1, leftClickListener 0b10, rightClickListener 0b100,
            // subtitle 0b1000, leftIcon 0b10000, title 0b100000, full rebind 0b1000000.
            dirtyFlags |= 0b10000L;
        }
        // 88 is the same id that setVariable sends to setLeftIcon, so listeners see the change
        // under the id that set it.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        synchronized(this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized(this) {
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0b1000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setRightIcon(Drawable rightIcon) {
        this.rightIcon = rightIcon;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0b100000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers 0 local fields, so no observed object
        // reports here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // changes no field and returns false so the caller can tell it was not applied.
        if (88 == variableId) {
            setLeftIcon((Drawable) variable);
        } else if (89 == variableId) {
            setLeftClickListener((View.OnClickListener) variable);
        } else if (92 == variableId) {
            setRightClickListener((View.OnClickListener) variable);
        } else if (90 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (91 == variableId) {
            setRightIcon((Drawable) variable);
        } else if (93 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs while
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read into locals once, after the flags are taken, so every view gets the
        // value as it stood at that moment.
        Drawable rightIcon = this.rightIcon;
        View.OnClickListener leftClickListener = this.leftClickListener;
        View.OnClickListener rightClickListener = this.rightClickListener;
        java.lang.String subtitle = this.subtitle;
        Drawable leftIcon = this.leftIcon;
        java.lang.String title = this.title;
        // each check includes bit 0b1000000, which is set by invalidateAll()
        if ((dirtyFlags & 0b1010000L) != 0) {

                        this.leftImage.setImageDrawable(leftIcon);
        }
        // Example: after setRightIcon alone dirtyFlags is 0b1, so 0b1 & 0b1000001 is nonzero and
        // only the right image is updated, while the other five masks give 0.
        if ((dirtyFlags & 0b1000001L) != 0) {

                        this.rightImage.setImageDrawable(rightIcon);
        }
        if ((dirtyFlags & 0b1000010L) != 0) {

                        this.titleLayout.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0b1001000L) != 0) {

                        TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0b1000100L) != 0) {

                        this.rightLayout.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0b1100000L) != 0) {

                        TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }
}
