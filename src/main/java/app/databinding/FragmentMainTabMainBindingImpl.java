/*
 * Binds the home tab layout to two variables: a MainHomeAdapter set up on recyclerList, and a
 * HomeViewModel that controls loginView's click listener. Each setter stores its value, raises its
 * dirty bit, notifies its property id and requests a rebind. setVariable routes ids 1 and 85 to
 * these setters. executeBindings copies and clears the flags under the lock, sets the login
 * listener when homeData or a full rebind is dirty, and re-runs setupAdapter when banner or a full
 * rebind is dirty. One LoginClickListener is created lazily and kept across passes.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.home.main.MainHomeAdapter;
import app.viewmodel.HomeViewModel;

import com.melroto.mro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.app.home.main.HomeBottomAdView;
import com.melroto.mro.app.home.main.HomeLoginView;
import com.melroto.mro.app.home.mine.account.LoginActivity;
import com.melroto.mro.app.home.mine.message.MessageTipView;
import com.melroto.mro.base.common.CommonRefreshLayout;
import com.melroto.mro.base.widget.SearchTextView;
import com.youth.banner.Banner;

import java.util.Objects;

/**
 * Binds a login click handler on loginView and an adapter on recyclerList. Dirty bits: 0x1 banner,
 * 0x2 homeData, 0x4 invalidateAll.
 */
public class FragmentMainTabMainBindingImpl extends HomeBinding {

    /**
     * Each slot number here is an index the private constructor casts to a fixed type, so a
     * renumbered entry must be matched there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Null until the first pass that sees a non-null homeData. After that, the same instance is
     * reused.
     */
    public LoginClickListener mAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.container_14, 3);
        sViewsWithIds.put(R.id.section_first_2, 4);
        sViewsWithIds.put(R.id.third_text, 5);
        sViewsWithIds.put(R.id.image_third, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.icon_sixth, 8);
        sViewsWithIds.put(R.id.message_tip_2, 9);
        sViewsWithIds.put(R.id.section_third_2, 10);
        sViewsWithIds.put(R.id.left_icon_4, 11);
        sViewsWithIds.put(R.id.search_view, 12);
        sViewsWithIds.put(R.id.icon_fifth, 13);
        sViewsWithIds.put(R.id.refresh_layout_3, 14);
        sViewsWithIds.put(R.id.banner_container, 15);
        sViewsWithIds.put(R.id.bottom_ad, 16);
        sViewsWithIds.put(R.id.icon_third_3, 17);
        sViewsWithIds.put(R.id.icon_first, 18);
        sViewsWithIds.put(R.id.section_second_2, 19);
        sViewsWithIds.put(R.id.icon_fourth, 20);
        sViewsWithIds.put(R.id.second_banner, 21);
    }

    public FragmentMainTabMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots: 0 is the root, 1 recyclerList, 2 loginView, and 3..21 views located through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentMainTabMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by HomeBinding's constructor: recyclerList is taken from slot 1
        // and loginView from slot 2, the two views this binding writes to.
        super(bindingComponent, root, 0, (Banner) bindings[7], (FrameLayout) bindings[15],
                (HomeBottomAdView) bindings[16], (HomeLoginView) bindings[2], (ImageView) bindings[18],
                (ImageView) bindings[6], (ImageView) bindings[17], (ImageView) bindings[11], (ImageView) bindings[20],
                (LinearLayout) bindings[4], (LinearLayout) bindings[19], (MessageTipView) bindings[9],
                (CommonRefreshLayout) bindings[14], (RecyclerView) bindings[1], (Banner) bindings[21],
                (LinearLayout) bindings[10], (LinearLayout) bindings[3], (TextView) bindings[5],
                (ImageView) bindings[13], (ImageView) bindings[8], (SearchTextView) bindings[12]);
        // Tags are cleared only on slots 0, 1 and 2. The id-mapped slots 3 to 21 are left as they
        // are.
        this.loginView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerList.setTag(null);
        // Stored under R.id.dataBinding so the binding can be looked up again from its root view.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setBanner(MainHomeAdapter banner) {
        this.mBanner = banner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same id setVariable uses for banner, so property observers and variable setters
        // agree.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHomeData(HomeViewModel homeData) {
        this.mHomeData = homeData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 85 is the same id setVariable routes to setHomeData.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for id 1 or 85 throws ClassCastException at the cast. Any
        // other id returns false and stores nothing.
        if (1 == variableId) {
            setBanner((MainHomeAdapter) variable);
        } else if (85 == variableId) {
            setHomeData((HomeViewModel) variable);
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
            // Reading and clearing under one lock means a setter that runs during the pass leaves
            // its bit set for the next pass.
            mDirtyFlags = 0L;
        }
        // Both fields are read once into locals, so the whole pass works from one consistent pair.
        MainHomeAdapter banner = mBanner;
        HomeViewModel homeData = mHomeData;
        LoginClickListener loginClickListener = null;
        // 0x6 = 0x2|0x4. A null homeData leaves the listener null, so the call below removes
        // loginView's click handler.
        if ((dirtyFlags & 0x6L) != 0L && homeData != null) {
            loginClickListener = mAndroidViewViewOnClickListener;
            if (loginClickListener == null) {
                loginClickListener = new LoginClickListener();
                mAndroidViewViewOnClickListener = loginClickListener;
            }
            // The one cached listener is repointed at the current model instead of being replaced.
            loginClickListener.value = homeData;
        }
        // For example, with flags 0x1 alone (only banner changed), 0x1 & 0x6 is 0, so the login
        // listener is left untouched.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.loginView.setOnClickListener(loginClickListener);
        }
        // 0x5 = 0x1|0x4, so the adapter is attached again when banner changes or on a full rebind.
        if ((dirtyFlags & 0x5L) != 0L) {
            // No null check guards this call, so a null banner is handed to setupAdapter as is.
            BindingAdapters.setupAdapter(this.recyclerList, banner);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since it has no included bindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 (0x4) replaces any pending bits. Both masks in executeBindings include
            // 0x4, so every binding runs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered that could report a change.
        return false;
    }

    /**
     * Static, so it holds only the model given to it, not the binding.
     */
    public static class LoginClickListener implements View.OnClickListener {
        /**
         * Public and rewritten by executeBindings on each pass that has a non-null homeData.
         */
        public HomeViewModel value;

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // value is always set before this listener is attached, so clicks routed through this
            // binding pass this check.
            Objects.requireNonNull(value);
            Context context = view.getContext();
            // The login screen is started from the clicked view's context.
            LoginActivity.start(context);
            // The click is reported to analytics after the login screen has been started.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
