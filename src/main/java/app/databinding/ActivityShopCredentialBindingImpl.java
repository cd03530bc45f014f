/*
 * Binds a licence bean and an image URL string into a layout that has one image and an included
 * top bar. Each setter records its change as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the flags under the lock, clears them, updates only
 * the views whose masks match, and then runs the top bar's own bindings. The bits are 0x1 for a
 * top bar field change, 0x2 for licence, 0x4 for imageUrl and 0x8 for the full refresh that
 * invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.BindingAdapters;

import com.melroto.mro.R;
import com.melroto.mro.data.LicenceBean;

public class ActivityShopCredentialBindingImpl extends LicenceBinding {

    /**
     * Three binding slots. Slot 0, the root LinearLayout, includes layout_top_bar, and that
     * binding is placed in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Starts with all bits set. The constructor's call to invalidateAll then overwrites the value
     * with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0,
                new String[] {"layout_top_bar"},
                new int[] {2},
                new int[] {R.layout.layout_top_bar});
    }

    public ActivityShopCredentialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ActivityShopCredentialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0, which onFieldChange treats as the top bar
        // binding.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TopBarBinding) bindings[2]);
        this.image.setTag(null);
        // Registers actionBar as a child binding so its field changes reach onFieldChange.
        setContainedBinding(this.actionBar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id, so binding lookups for
        // this root return this instance.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLicence(LicenceBean licence) {
        this.mLicence = licence;
        synchronized (this) {
            // Bit 0x2 marks the licence as dirty. The lock keeps this OR from interleaving with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of variable id 44, the same id that setVariable maps to setLicence.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id: 44 goes to the licence and 80 to the image URL. Any other id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (44 == variableId) {
            setLicence((LicenceBean) variable);
        } else if (80 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LicenceBean licence = mLicence;
        String imageUrl = mImageUrl;
        String licenceLicencePath = null;
        // The mask 0xa is 0x2 or 0x8, so the path is read only after setLicence or a full refresh.
        // A null licence leaves the path null, and that null is passed on to loadImage.
        if ((dirtyFlags & 0xaL) != 0L) {
            if (licence != null) {
                licenceLicencePath = licence.getLicencePath();
            }
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            BindingAdapters.loadImage(this.image, licenceLicencePath, 0, 0);
        }
        // The mask 0xc is 0x4 or 0x8. For example, after only setImageUrl the flags are 0x4: 0x4 &
        // 0xa is 0, so the image is left alone, while 0x4 & 0xc is nonzero, so the subtitle
        // updates.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.actionBar.setSubtitle(imageUrl);
        }
        // Runs the included top bar's pending bindings in the same pass, so the subtitle just set
        // is applied now.
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 falls inside both the 0xa and 0xc masks, so earlier
            // bits add nothing to a full refresh.
            mDirtyFlags = 8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the top bar, is observed. Any other id is reported as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        TopBarBinding changedTopBar = (TopBarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
