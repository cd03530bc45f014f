package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads the string in mText into firstImageView through Glide. Bit 0x1 is mText and 0x2 is the bit
 * invalidateAll sets.
 */
public class AvatarImageBinding extends ImagePairBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_5, 2);
    }

    public AvatarImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private AvatarImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.firstImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough to make the image load again, because the mask below is 0x3.
            this.mDirtyFlags = 0x2;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String textValue = this.mText;
        // 0x3 is text (0x1) plus the invalidate bit (0x2), so the image reloads both when mText is
        // set and on the first pass.
        long dirtyFlagCheck36 = dirtyFlags & 0x3;

        if (dirtyFlagCheck36 != 0) {
            ImageView imageView = this.firstImageView;
            Context context = imageView.getContext();
            // The load only starts when h_2.b0 accepts the view's context. Otherwise the image
            // view keeps whatever it already showed.
            if (app.ui.ViewUtils.isContextValid(context)) {
                // Glide's own decoders show WebP (animated too, from API 28); the transform that
                // applied only to the WebP integration's drawable type is not part of the build.
                ((RequestBuilder) Glide.with(imageView.getContext()).asDrawable().load(textValue)
                        .placeholder(R.drawable.ic_image_placeholder))
                        .into(imageView);
            }
        }
    }
}
