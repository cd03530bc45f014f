/*
 * Shows one tracking entry in a list. Three setters store a trace bean and two Boolean flags, and
 * each one raises its own dirty bit and asks for a rebind. executeBindings takes and clears the
 * bits under the lock, then recomputes only the groups those bits touch: the trace texts, the
 * divider visibility, and the expanded styling of background, visibility and text colors.
 * invalidateAll sets bit 0x8, which every group mask includes, so the first bind after
 * construction writes all views. setVariable routes the same ids used in notifyPropertyChanged to
 * the matching setter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.R;
import com.melroto.mro.data.TraceBean;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemInvoiceTrackBindingImpl extends TraceItemBinding  {

    public final View divider;
    public final TextView mboundView4;
    public final TextView mboundView6;

    public ItemInvoiceTrackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemInvoiceTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes the views from slots 2, 5 and 3 of the mapped array. Slots 1, 4 and
        // 6 are kept as fields here, and slot 0 is the root.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.selectedView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // Registers this object on the root under the dataBinding id, so the binding can later be
        // looked up from the view.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // Runs after the field initializer of mDirtyFlags, so the constructor ends with only bit
        // 0x8 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setTrace(TraceBean Trace) {
        // The value is stored before the bit is set, so a rebind that sees the bit also sees the
        // new trace.
        this.trace = Trace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean SelectedFlag) {
        // Sets bit 0x2 only, so the next rebind touches the divider and leaves the expanded
        // styling alone.
        this.selectedFlag = SelectedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setExpanded(Boolean ExpandedFlag) {
        // Sets bit 0x4, so the expanded group rewrites background, visibility and both text colors
        // even when the value is unchanged.
        this.expandedFlag = ExpandedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id leaves every field unchanged and returns false. A value of the wrong type
        // for a known id fails at the cast.
        if (39 == variableId) {
            setTrace((TraceBean) variable);
        } else if (41 == variableId) {
            setSelected((Boolean) variable);
        } else if (40 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter running meanwhile sets its bit
        // again and requests a fresh pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TraceBean trace = this.trace;
        java.lang.Boolean selectedFlag = this.selectedFlag;
        java.lang.Boolean expandedFlag = this.expandedFlag;
        java.lang.String traceAcceptStation = null;
        java.lang.String traceAcceptTime = null;
        int selectedFlagViewGONEViewVISIBLE = 0;
        java.lang.String traceActionDesc = null;
        boolean selectedFlagBoolean = false;
        boolean expandedFlagBoolean = false;
        Drawable rootLayoutBackground = null;
        int rootLayoutAndroidViewVISIBLEViewGONE = 0;
        int expandedFlagViewGONEViewVISIBLE = 0;
        int valueViewTextColor = 0;
        int titleViewTextColor = 0;

        // Mask 0x9 means trace or full rebind. With a null trace the three strings stay null and
        // the text views are cleared.
        if ((dirtyFlags & 0x9L) != 0) {
                if (trace != null) {
                    // read trace.acceptStation
                    traceAcceptStation = trace.getAcceptStation();
                    // read trace.acceptTime
                    traceAcceptTime = trace.getAcceptTime();
                    // read trace.actionDesc
                    traceActionDesc = trace.getActionDesc();
                }
        }
        // Mask 0xa means selected or full rebind. safeUnbox turns a null flag into false, so a
        // null selection leaves the divider visible.
        if ((dirtyFlags & 0xaL) != 0) {
                // read ViewDataBinding.safeUnbox(selectedFlag)
                selectedFlagBoolean = ViewDataBinding.safeUnbox(selectedFlag);
            if((dirtyFlags & 0xaL) != 0) {
                if(selectedFlagBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read ViewDataBinding.safeUnbox(selectedFlag) ? View.GONE : View.VISIBLE
                selectedFlagViewGONEViewVISIBLE = ((selectedFlagBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc means expanded or full rebind. A null flag counts as false, which gives
        // selectedView GONE with the bg_item_selected drawable, mboundView4 VISIBLE, and
        // label_text_normal on both texts.
        if ((dirtyFlags & 0xcL) != 0) {
                // read ViewDataBinding.safeUnbox(expandedFlag)
                expandedFlagBoolean = ViewDataBinding.safeUnbox(expandedFlag);
            if((dirtyFlags & 0xcL) != 0) {
                if(expandedFlagBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(expandedFlagBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(expandedFlagBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(expandedFlagBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(expandedFlagBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read ViewDataBinding.safeUnbox(expandedFlag) ? View.GONE : View.VISIBLE
                expandedFlagViewGONEViewVISIBLE = ((expandedFlagBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(expandedFlag) ? View.VISIBLE : View.GONE
                rootLayoutAndroidViewVISIBLEViewGONE = ((expandedFlagBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Both colors are read from resources again on every pass through this group;
                // nothing is cached between passes.
                valueViewTextColor = ((expandedFlagBoolean) ? (ViewDataBinding.getColorFromResource(this.valueView, R.color.text_highlight)) : (ViewDataBinding.getColorFromResource(this.valueView, R.color.label_text_normal)));
                titleViewTextColor = ((expandedFlagBoolean) ? (ViewDataBinding.getColorFromResource(this.titleView, R.color.text_highlight)) : (ViewDataBinding.getColorFromResource(this.titleView, R.color.label_text_normal)));
                rootLayoutBackground = ((expandedFlagBoolean) ? (AppCompatResources.getDrawable(selectedView.getContext(), R.drawable.bg_item_normal)) : (AppCompatResources.getDrawable(selectedView.getContext(), R.drawable.bg_item_selected)));
        }
        // Example: after setSelected(true) alone the bits are 0x2, so only this block runs and the
        // divider becomes GONE. The masks 0xc and 0x9 give zero, so the other views keep their
        // values.
        if ((dirtyFlags & 0xaL) != 0) {
            this.divider.setVisibility(selectedFlagViewGONEViewVISIBLE);
        }
        // Background and visibility are applied to selectedView together, so a collapsed item is
        // hidden whichever drawable it gets.
        if ((dirtyFlags & 0xcL) != 0) {
            this.selectedView.setBackground(rootLayoutBackground);
            this.selectedView.setVisibility(rootLayoutAndroidViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(expandedFlagViewGONEViewVISIBLE);
            this.titleView.setTextColor(titleViewTextColor);
            this.valueView.setTextColor(valueViewTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, traceAcceptTime);
            TextViewBindingAdapter.setText(this.titleView, traceAcceptStation);
            TextViewBindingAdapter.setText(this.valueView, traceActionDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trace
        flag 1 (0x2L): selectedFlag
        flag 2 (0x4L): expandedFlag
        flag 3 (0x8L): null
    flag mapping end*/
}
