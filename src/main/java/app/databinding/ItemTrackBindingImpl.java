package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;
import com.melroto.mro.data.TrackItemInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one tracking entry. The texts come from mTrackItemInfo; the container, its colors and
 * background come from mSelected; the divider comes from mVisible. Dirty bits are 0x1 for
 * mTrackItemInfo, 0x2 for mVisible, 0x4 for mSelected and 0x8 for everything.
 */
public class ItemTrackBindingImpl extends TrackItemBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView stationText;
    @NonNull
    public final android.widget.TextView timeText;

    public ItemTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills eight view slots. The private constructor casts each index to a fixed view type,
        // so every slot must hold a view of that type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views have been picked out, so the layout tags do not stay on
        // the views.
        this.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.actionText = (android.widget.TextView) bindings[4];
        this.actionText.setTag(null);
        this.stationText = (android.widget.TextView) bindings[5];
        this.stationText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[7];
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // Runs after every view field is assigned, so the first rebind can reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings, so this one bit
                // refreshes every view. It replaces the all-ones start value instead of adding to
                // it.
                mDirtyFlags = 0x8L;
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
    public void setTrackItemInfo(@Nullable com.melroto.mro.data.TrackItemInfo TrackItemInfo) {
        // The value is stored before the dirty bit is set, so the pass that consumes the bit reads
        // the new value.
        this.mTrackItemInfo = TrackItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter reports its own property id: 39 here, 41 for mVisible and 40 for mSelected.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so a field change never marks
     * anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setTrackItemInfo((com.melroto.mro.data.TrackItemInfo) variable);
        } else if (41 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else if (40 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter running meanwhile leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackItemInfo mTrackItemInfo = this.mTrackItemInfo;
        java.lang.Boolean mVisible = this.mVisible;
        java.lang.Boolean mSelected = this.mSelected;
        java.lang.String actionAction = null;
        java.lang.String trackItemInfoAcceptStation = null;
        java.lang.String trackItemInfoActionDesc = null;
        java.lang.String trackItemInfoAcceptTime = null;
        boolean actionIsNull = false;
        boolean actionIsEmpty = false;
        boolean actionMissing = false;
        boolean selectedValue = false;
        boolean hideActionText = true;
        int dividerVisibility = 0;
        int titleTextColor = 0;
        int valueTextColor = 0;
        int containerVisibility = 0;
        Drawable containerBackground = null;
        int stationTextVisibility = 0;
        int valueTextVisibility = 0;
        int actionTextVisibility = 0;

        // Mask 0xd means mTrackItemInfo, mSelected or everything changed. Selected is included
        // because it also decides the action text visibility. A null mTrackItemInfo leaves action
        // null, which counts as missing.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mTrackItemInfo != null) {
                    // read mTrackItemInfo.action
                    actionAction = mTrackItemInfo.getAction();
                }

                // read mTrackItemInfo.action == null
                actionIsNull = (actionAction) == (null);
            // Bits 0x4000 and 0x8000 record a non-null or null action. Only 0x4000 lets the empty
            // check below run.
            if((dirtyFlags & 0xdL) != 0) {
                if(actionIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The three texts are read only when mTrackItemInfo or everything changed. With a null
            // item they stay null and are written as null.
            if ((dirtyFlags & 0x9L) != 0 && mTrackItemInfo != null) {
                    // read mTrackItemInfo.acceptStation
                    trackItemInfoAcceptStation = mTrackItemInfo.getAcceptStation();
                    // read mTrackItemInfo.acceptTime
                    trackItemInfoAcceptTime = mTrackItemInfo.getAcceptTime();
                    // read mTrackItemInfo.actionDesc
                    trackItemInfoActionDesc = mTrackItemInfo.getActionDesc();
            }
        }

        // A null mVisible unboxes to false, so the divider shows. The mapping is inverted: mVisible
        // true hides the divider.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ViewDataBinding.safeUnbox(mVisible)
                boolean visibleValue = ViewDataBinding.safeUnbox(mVisible);
            if((dirtyFlags & 0xaL) != 0) {
                if(visibleValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read ViewDataBinding.safeUnbox(mVisible) ? View.GONE : View.VISIBLE
                dividerVisibility = ((visibleValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A null mSelected unboxes to false. The container is then gone and gets the unselected
        // colors and background.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ViewDataBinding.safeUnbox(mSelected)
                selectedValue = ViewDataBinding.safeUnbox(mSelected);
            if((dirtyFlags & 0xcL) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // Both branches pass color resource ids. The title and the value always get the
                // same color.
                valueTextColor = ((selectedValue) ? (ViewDataBinding.getColorFromResource(this.valueText, R.color.text_highlight)) : (ViewDataBinding.getColorFromResource(this.valueText, R.color.label_text_normal)));
                titleTextColor = ((selectedValue) ? (ViewDataBinding.getColorFromResource(this.titleText, R.color.text_highlight)) : (ViewDataBinding.getColorFromResource(this.titleText, R.color.label_text_normal)));
                // read ViewDataBinding.safeUnbox(mSelected) ? View.VISIBLE : View.GONE
                containerVisibility = ((selectedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                containerBackground = ((selectedValue) ? (AppCompatResources.getDrawable(this.container.getContext(), R.drawable.bg_item_normal)) : (AppCompatResources.getDrawable(this.container.getContext(), R.drawable.bg_item_selected)));
        }

        // Runs only for a non-null action (bit 0x4000), so a null action never reaches length().
        if ((dirtyFlags & 0x4000L) != 0) {
                // read mTrackItemInfo.action is empty
                actionIsEmpty = ((actionAction != null) ? (actionAction.length()) : (0)) == 0;
        }

        // An action is missing if it is null or empty. Both null and "" show stationText and hide
        // valueText.
        if ((dirtyFlags & 0xdL) != 0) {

                // read mTrackItemInfo.action == null ? true : action is empty
                actionMissing = ((actionIsNull) ? (true) : (actionIsEmpty));
            if((dirtyFlags & 0xdL) != 0) {
                if(actionMissing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(actionMissing) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // The station and value visibilities are always opposites. They are written only when
            // mTrackItemInfo or everything changed.
            if((dirtyFlags & 0x9L) != 0) {
                    stationTextVisibility = ((actionMissing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    valueTextVisibility = ((actionMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // If only mTrackItemInfo changed, the mSelected block above was skipped. For a present
        // action, mSelected is reread here; otherwise hideActionText would see false whatever the
        // selection.
        if ((dirtyFlags & 0x40L) != 0) {

                // read ViewDataBinding.safeUnbox(mSelected)
                selectedValue = ViewDataBinding.safeUnbox(mSelected);
            if((dirtyFlags & 0xcL) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        // The action text shows only when the action is present and the item is not mSelected.
        if ((dirtyFlags & 0xdL) != 0) {

                // the action text is hidden when the action is missing or the item is mSelected
                hideActionText = ((actionMissing) ? (true) : (selectedValue));
            if((dirtyFlags & 0xdL) != 0) {
                if(hideActionText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                actionTextVisibility = ((hideActionText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Only views whose bits were dirty are written, so views that did not change keep their
        // state.
        if ((dirtyFlags & 0xcL) != 0) {

            this.container.setVisibility(containerVisibility);
            this.container.setBackground(containerBackground);
            this.titleText.setTextColor(titleTextColor);
            this.valueText.setTextColor(valueTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.actionText.setVisibility(actionTextVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.stationText.setVisibility(stationTextVisibility);
            TextViewBindingAdapter.setText(this.timeText, trackItemInfoAcceptTime);
            TextViewBindingAdapter.setText(this.titleText, trackItemInfoAcceptStation);
            TextViewBindingAdapter.setText(this.valueText, trackItemInfoActionDesc);
            this.valueText.setVisibility(valueTextVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
