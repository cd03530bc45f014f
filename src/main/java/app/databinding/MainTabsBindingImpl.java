package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * No stored variables. The rebind only writes a fixed back icon and subtitleView text.
 */
public class MainTabsBindingImpl extends ActivityCouponListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven id-mapped views fill slots 3 to 9. Slots 1 and 2 are back and subtitleView, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(R.id.tab_container_2, 4);
        sViewsWithIds.put(R.id.image_7, 5);
        sViewsWithIds.put(R.id.tab_layout_4, 6);
        sViewsWithIds.put(R.id.pager_2, 7);
        sViewsWithIds.put(R.id.tab_bar, 8);
        sViewsWithIds.put(R.id.title_view_6, 9);
    }

    public MainTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, back, subtitleView, and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so back (slot 1) comes first and subtitleView
        // (slot 2) is eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Only back, the root and subtitleView carry binding tags, so only these three are cleared.
        this.back.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings() tests. Without it, the icon and subtitleView are never written.
                mDirtyFlags = 0x2L;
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
    public void setTabItem(@Nullable app.viewmodel.CouponListViewModel TabItem) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared even though nothing but 0x2 matters, so hasPendingBindings() goes false after each rebind.
            mDirtyFlags = 0;
        }
        // static icon and subtitleView, applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // The drawable is resolved through the view's own context and the string through the
            // subtitleView's resources. Neither depends on a binding variable.
            this.back.setImageDrawable(AppCompatResources.getDrawable(this.back.getContext(), R.drawable.ic_back));
            TextViewBindingAdapter.setText(this.subtitleView, this.subtitleView.getResources().getString(R.string.my_coupons));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // pending-change bits; all set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
