/*
 * Binds a title string and a click listener to a bar: the title becomes the subtitle text, and the
 * listener and a back icon go on the start image. It uses the androidx data binding dirty-flag
 * cycle: each setter stores its value, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits were
 * set. When no listener is bound, the start image gets a shared default listener that finishes the
 * host activity.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public class ButtonBinding extends ClickableTitleBinding  {

    /**
     * Maps view ids to slots in the six-entry array that mapBindings fills; the private
     * constructor casts slot 3 to the search layout, slot 4 to the arrow image and slot 5 to the
     * message frame.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.cl_search, 3);
        VIEW_INDICES.put(R.id.iv_arrow, 4);
        VIEW_INDICES.put(R.id.iv_btn_message, 5);
    };

    /**
     * Bits: 0x2 is the title, 0x4 the click listener and 0x8 a full invalidation. Starting at -1
     * sets every bit, so hasPendingBindings is true before the constructor's invalidateAll
     * replaces the value.
     */
    public long dirtyFlags = -1;
    /**
     * Created on the first bind that finds no listener, then reused by later binds.
     */
    public OnClickListenerImpl cachedClickListener;

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_INDICES));
    }
    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the image, root layout and subtitle, then tags root with this binding
        // so the binding can be looked up from its root view.
        this.imageStart.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind so the icon, listener and subtitle are set without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing still reaches every branch, because 0x8 alone
                // matches each mask executeBindings tests (0x9, 0xc and 0xa).
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Id 80 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    // Click handler used when no click handler has been bound.
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Passes the clicked view to BindingAdapters.finishHostActivity, then reports the click to
         * the autotrack helper.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            BindingAdapters.finishHostActivity(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 80 or 8 returns false, so callers can tell the variable does not
        // belong to this layout.
        if (80 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.view.View.OnClickListener listener = clickListener;
        android.view.View.OnClickListener listenerOrDefault = null;
        Drawable iconDrawable = null;

        if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= 0x20L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (listener != null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // A full invalidation (0x8) reaches this branch; the icon is always the back drawable,
        // resolved with the image's own context.
        if ((dirtyFlags & 0x9L) != 0) {
            iconDrawable = AppCompatResources.getDrawable(imageStart.getContext(), R.drawable.ic_back);
        }
        // Example: after setClickListener(null) the flags are 0x4. 0x4 & 0xc is nonzero, so the
        // default listener is installed, while 0x4 & 0x9 and 0x4 & 0xa are zero, so the icon and
        // text are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            if (listener == null) {
                if (cachedClickListener == null) {
                    cachedClickListener = new OnClickListenerImpl();
                }
                listener = cachedClickListener;
            }
            listenerOrDefault = listener;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageStart.setOnClickListener(listenerOrDefault);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.imageStart.setImageDrawable(iconDrawable);
        }
        // A title change (0x2) or a full invalidation (0x8) rewrites the subtitle text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, title);
        }
    }
}
