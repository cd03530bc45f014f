/*
 * Shows the thumbnail of one upload result in a preview ImageView. setUploadResult, or setVariable
 * with id 44, stores the result, marks 0x1 and schedules a rebind, while invalidateAll marks 0x2.
 * executeBindings clears the bits and, if either was set, loads the result's thumbnail URL into
 * the preview. The delete icon and the Space are handed to the superclass and not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.base.upload.UploadResultBean;

import app.base.BindingAdapters;

public class UploadThumbBindingImpl extends UploadItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_space, 2);
        sViewsWithIds.put(R.id.delete_icon, 3);
    }

    public UploadThumbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, the preview at 1, and the two sViewsWithIds
        // entries at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UploadThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (Space) bindings[2]
            );
        this.previewImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only 0x2 after the field initializer's all-ones value, so the first pass loads
        // whatever uploadResult holds.
        invalidateAll();
    }

    @Override
    public void setUploadResult(@Nullable com.melroto.mro.base.upload.UploadResultBean UploadResult) {
        // Written before the flag, so the pass the flag triggers sees the new result.
        this.uploadResult = UploadResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 44 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(44);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidation reloads the image.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the result unchanged.
        if (44 == variableId) {
            setUploadResult((com.melroto.mro.base.upload.UploadResultBean) variable);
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
            // Clearing under the same lock the setter uses means a result set during this pass
            // keeps its flag for the next pass.
            mDirtyFlags = 0;
        }
        com.melroto.mro.base.upload.UploadResultBean uploadResult = this.uploadResult;
        java.lang.String uploadResultThumbUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null result leaves the URL null, and that null is still passed to loadImage,
                // whose handling of it decides what the preview shows.
                if (uploadResult != null) {
                    // read uploadResult.thumbUrl
                    uploadResultThumbUrl = uploadResult.getThumbUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The preview and URL change per result, while the two trailing zeros are the same on
            // every load.
            BindingAdapters.loadImage(this.previewImage, uploadResultThumbUrl, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadResult
        flag 1 (0x2L): null
    flag mapping end*/
}
