/*
 * Binds a shop header layout with an included top bar to three plain string variables. subtitle is
 * loaded with a placeholder as the image of storeImage, title is loaded as the image of ivLogo,
 * and shopName becomes tvShopName's text. Each setter stores its value, marks its own dirty bit
 * and requests a rebind, and executeBindings takes and clears the bits, updates only the matching
 * views and then runs the top bar's bindings. The strings are not observables, so a new value
 * reaches the views only through a setter or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;

public class ShopHeaderBinding extends ActivityShopShareBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // One included layout, the top bar, sits at slot 4 of the 11 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{4}, new int[]{R.layout.layout_top_bar});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.name_2, 5);
        sViewIds.put(R.id.phone, 6);
        sViewIds.put(R.id.address_2, 7);
        sViewIds.put(R.id.guideline3, 8);
        sViewIds.put(R.id.guideline4, 9);
        sViewIds.put(R.id.guideline5, 10);
    }

    /**
     * Bits: 0x1 top bar, 0x2 subtitle, 0x8 title, 0x10 shopName, 0x20 full rebind; all ones until
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ShopHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }

    /**
     * Slots 1 to 3 are the bound views; clearing their tags drops the layout tags that mapBindings
     * used to locate them.
     */
    private ShopHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (ImageView) bindings[2]
                , (TopBarBinding) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.storeImage.setTag(null);
        if (this.bar != null) {
            setContainedBinding(this.bar);
        }
        ConstraintLayout tempConstraintlayout = (ConstraintLayout) bindings[0];
        tempConstraintlayout.setTag(null);
        this.ivLogo = (ImageView) bindings[1];
        this.ivLogo.setTag(null);
        this.tvShopName = (TextView) bindings[3];
        this.tvShopName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final ImageView ivLogo;
    public final TextView tvShopName;

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Marks only the subtitle bit, so the next pass reloads storeImage without touching
            // the logo or name.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setShopName(String shopName) {
        this.shopName = shopName;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // A full rebind sets only 0x20, which every mask in executeBindings includes, and
        // invalidates the included bar, which keeps its own flags.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        this.bar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the included bar has unapplied changes.
        if (this.bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 68, 12 and 77 go to the three setters; any other id returns false.
        if (68 == variableId) {
            setSubtitle((String) variable);
        } else if (12 == variableId) {
            setTitle((String) variable);
        } else if (77 == variableId) {
            setShopName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        String shopName = this.shopName;
        // 0x22 = subtitle | full rebind. The subtitle string is the image source for storeImage.
        if ((0x22L & dirtyFlags) != 0) {
            BindingAdapters.loadImageWithPlaceholder(this.storeImage, subtitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The top bar title depends on no variable, so it is set only on a full rebind.
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_shop, this.bar);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The title string is the image source for ivLogo, with 0 for both trailing int
            // arguments.
            BindingAdapters.loadImage(this.ivLogo, title, 0, 0);
        }
        if ((0x30L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, shopName);
        }
        executeBindingsOn(this.bar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            // Only local id 0, the top bar, is handled; a change with fieldId 0 sets bit 0x1 and
            // returns true.
            case 0:
                result = onChangeActionBar((TopBarBinding) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeActionBar(TopBarBinding bar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
