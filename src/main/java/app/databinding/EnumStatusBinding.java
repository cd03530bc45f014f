package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one enum choice row: the name in titleView and an image shown only when mSelected.
 */
public class EnumStatusBinding extends EnumsItemBinding  {

    public EnumStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private EnumStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; it passes both the 0x5 and 0x6 checks.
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
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }
    @Override
    public void setEnumsItem(@Nullable com.melroto.mro.data.EnumsItem EnumsItem) {
        this.mEnumsItem = EnumsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (44 == variableId) {
            setEnumsItem((com.melroto.mro.data.EnumsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mSelected = this.mSelected;
        java.lang.String enumsItemName = null;
        com.melroto.mro.data.EnumsItem mEnumsItem = this.mEnumsItem;
        int selectedViewVISIBLEGONE = 0;

        // 0x5 is mSelected or all; a null mSelected unboxes to false and hides the image with GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ViewDataBinding.safeUnbox(mSelected)
                boolean selectedValue = ViewDataBinding.safeUnbox(mSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (mSelected) ? (View.VISIBLE) : (View.GONE)
                selectedViewVISIBLEGONE = (selectedValue) ? (View.VISIBLE) : (View.GONE);
        }
        // With a null mEnumsItem the name stays null and setText receives null.
        if ((dirtyFlags & 0x6L) != 0 && mEnumsItem != null) {

                // read mEnumsItem.name
                enumsItemName = mEnumsItem.getName();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView.setVisibility(selectedViewVISIBLEGONE);
        }
        // The title follows mEnumsItem or all and the image visibility follows mSelected or all, so
        // one setter never touches the other view.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, enumsItemName);
        }
    }
    // dirty flag: 0x1 mSelected, 0x2 mEnumsItem, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
