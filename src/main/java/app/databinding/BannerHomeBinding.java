/*
 * Binds a banner header layout whose 24 mapped views are handed to the parent constructor. The
 * binding has no variables: the only values it writes are the ic_back drawable and the
 * banner_label string. invalidateAll raises dirty bit 0x1, and executeBindings takes and clears
 * the flags under the object lock, writing both values only when that bit was set. setVariable and
 * onFieldChange always return false, so that bit can only come from invalidateAll, and the two
 * values are written once per invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;
import com.youth.banner.Banner;

import com.melroto.mro.R;

public class BannerHomeBinding extends BannerHeaderBinding {

    /**
     * Maps each layout view ID to its slot in the bindings array. Slots 0, 1 and 2 are absent, so
     * mapBindings fills them from the root and from binding tags instead of from IDs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 23);
        sViewsWithIds.put(R.id.content_header, 3);
        sViewsWithIds.put(R.id.content_header_overlay, 4);
        sViewsWithIds.put(R.id.content_home_icons, 5);
        sViewsWithIds.put(R.id.data_holder, 6);
        sViewsWithIds.put(R.id.collect_image, 7);
        sViewsWithIds.put(R.id.content_home_collect, 8);
        sViewsWithIds.put(R.id.content_home_copy_url, 9);
        sViewsWithIds.put(R.id.copy_url_image, 10);
        sViewsWithIds.put(R.id.content_home_share, 11);
        sViewsWithIds.put(R.id.content_home_upload, 12);
        sViewsWithIds.put(R.id.share_value_views, 13);
        sViewsWithIds.put(R.id.upload_value_view, 14);
        sViewsWithIds.put(R.id.upload_title_view, 15);
        sViewsWithIds.put(R.id.collect_value_views, 16);
        sViewsWithIds.put(R.id.collect_payment_views, 17);
        sViewsWithIds.put(R.id.share_upload_title_view, 18);
        sViewsWithIds.put(R.id.collect_more_view, 19);
        sViewsWithIds.put(R.id.copy_url_title_view, 20);
        sViewsWithIds.put(R.id.user_info_layout, 21);
        sViewsWithIds.put(R.id.user_header, 22);
    }

    /**
     * Starts with every bit set. The constructor then narrows it to 0x1 through invalidateAll, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    public BannerHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 24 slots, one more than the highest index 23, which is used by the banner.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private BannerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[23]
                , (ImageView) bindings[14]
                , (ImageView) bindings[20]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[15]
                , (View) bindings[21]
                , (LinearLayout) bindings[22]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (PriceTextView) bindings[6]
                , (TextView) bindings[2]
        );
        // views
        this.uploadValueView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags on the two bound views and on the root are cleared once mapping has found them.
        this.labelView.setTag(null);
        // end views
        setRootTag(root);
        // Until the first executeBindings clears the flags, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object localFieldValue,
                                 int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. An invalidateAll that arrives
        // during binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            this.uploadValueView.setImageDrawable(AppCompatResources.getDrawable(this.uploadValueView.getContext(), R.drawable.ic_back));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, this.labelView.getResources().getString(R.string.banner_label));
        }
    }
}
