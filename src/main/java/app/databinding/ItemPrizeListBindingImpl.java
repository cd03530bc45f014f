package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BindingAdapters;
import com.melroto.mro.R;
import com.melroto.mro.data.PrizeItemInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one PrizeItemInfo to its row: prize image, winning time with a fixed label in front,
 * source activity name and prize name.
 */
public class ItemPrizeListBindingImpl extends PrizeItemBinding {

    /**
     * Slots for views that take no binding expression. Slots 0 to 4 are the tagged views that are
     * cleared and bound below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.labelLayout, 5);
        VIEW_IDS.put(R.id.tvProName, 6);
        VIEW_IDS.put(R.id.tvOrderType, 7);
        VIEW_IDS.put(R.id.status, 8);
        VIEW_IDS.put(R.id.llTag, 9);
        VIEW_IDS.put(R.id.logo, 10);
    }
    public final android.widget.TextView winningTimeView;

    public ItemPrizeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 11 slots, indexed 0 through 10, so every slot number used in the
        // constructor must stay below 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }
    private ItemPrizeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // After mapBindings has found the bound views, their tags are reset to null.
        this.image.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.winningTimeView = (android.widget.TextView) bindings[4];
        this.winningTimeView.setTag(null);
        this.textOne.setTag(null);
        this.textThree.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // Queues the first full bind before any mItem is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "null" flag in the mapping below. It falls inside the 0x3L mask, so
                // a full invalidate rebinds every view even when no mItem has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(PrizeItemInfo PrizeItem) {
        // The mItem is stored before the flag is raised, so the executeBindings that the flag
        // triggers reads the new mItem.
        this.mItem = PrizeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            setItem((PrizeItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A flag set while binding runs is kept
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melroto.mro.data.PrizeItemInfo mItem = this.mItem;
        java.lang.String winningTimeViewAndroidStringPrizeWinningTime = null;
        java.lang.String WinningTimeItem = null;
        java.lang.String PrizeImageItem = null;
        java.lang.String SourceActivityNameItem = null;
        java.lang.String PrizeNameItem = null;

        // Either flag qualifies: 0x1 for a new mItem, 0x2 for a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null mItem all four values stay null and are passed to the views as null.
                if (mItem != null) {
                    // read mItem.WinningTime
                    WinningTimeItem = mItem.getWinningTime();
                    // read mItem.SourceActivityName
                    SourceActivityNameItem = mItem.getSourceActivityName();
                    // read mItem.PrizeImage
                    PrizeImageItem = mItem.getPrizeImage();
                    // read mItem.PrizeName
                    PrizeNameItem = mItem.getPrizeName();
                }


                // label prefix + (mItem.WinningTime)
                winningTimeViewAndroidStringPrizeWinningTime = Intrinsics.stringPlus("\u4e2d\u5956\u65f6\u95f4\uff1a", WinningTimeItem);
        }
        // This uses the same mask as above, so views are written only in a pass that just computed
        // their values.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.image, PrizeImageItem, 0, 0);
            TextViewBindingAdapter.setText(this.winningTimeView, winningTimeViewAndroidStringPrizeWinningTime);
            TextViewBindingAdapter.setText(this.textOne, SourceActivityNameItem);
            TextViewBindingAdapter.setText(this.textThree, PrizeNameItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
