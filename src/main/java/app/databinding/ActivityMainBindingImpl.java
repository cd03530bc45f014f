/*
 * Binds the home screen's bottom tab bar to a TabClickListener held in item. The constructor maps
 * 18 view slots, clears the layout tags, stores itself on the root view, creates the home-tab
 * callback and invalidates everything. setItem marks bit 1 and requests a rebind. executeBindings
 * attaches the home-tab callback on a full pass. When item changed, or on a full pass, it points
 * four reusable stub listeners at the current item and sets them on the category, more, cart and
 * account tabs. Each stub forwards a click to one TabClickListener method, then reports it to
 * SensorsDataAutoTrackHelper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.R;
import com.melroto.mro.app.home.HomeBottomLinearLayout;

import callback.ClickDispatcher;
import app.home.shell.TabClickListener;

public class ActivityMainBindingImpl extends HomeBottomBinding implements ClickDispatcher.ClickCallback {

    /**
     * Maps view ids to binding slots 6 through 17; slots 0 to 5, the root and the five tab
     * layouts, come from tagged views in the layout.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.action_nav_home, 6);
        VIEW_INDICES.put(R.id.action_nav_classify, 7);
        VIEW_INDICES.put(R.id.tv_nav_classify, 8);
        VIEW_INDICES.put(R.id.action_nav_cart, 9);
        VIEW_INDICES.put(R.id.tv_nav_cart, 10);
        VIEW_INDICES.put(R.id.action_nav_mine, 11);
        VIEW_INDICES.put(R.id.tv_nav_mine, 12);
        VIEW_INDICES.put(R.id.action_nav_more, 13);
        VIEW_INDICES.put(R.id.fl_nav_more, 14);
        VIEW_INDICES.put(R.id.tv_nav_more, 15);
        VIEW_INDICES.put(R.id.nav_more_red_point, 16);
        VIEW_INDICES.put(R.id.tv_nav_more_app, 17);
    };

    /**
     * Stub listeners cached across rebinds: each is created the first time item is non-null during
     * a pass, then reused with its value replaced.
     */
    public ActionBListener mItemActionBListener;
    public ActionEListener mItemActionEListener;
    public ActionDListener mItemActionDListener;
    public ActionCListener mItemActionCListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces them with 2.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener mCallback3;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEW_INDICES));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which is why onFieldChange always
        // returns false. Slots are passed positionally to HomeBottomBinding, starting with the
        // HomeBottomLinearLayout at slot 6.
        super(bindingComponent, root, 0
            , (HomeBottomLinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.homeTab.setTag(null);
        this.categoryTab.setTag(null);
        this.moreTab.setTag(null);
        this.cartTab.setTag(null);
        this.accountTab.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so looking up the binding
        // from the root view finds this object.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickDispatcher(this, 1);
        // Called last, after mCallback3 exists, so the first binding pass can attach it to the
        // home tab.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 2 passes both the 0x2 check and the 0x3 mask, so the first
                // pass attaches every listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(TabClickListener ActionHandler) {
        this.item = ActionHandler;
        synchronized(this) {
            // Bit 1 falls inside the 0x3 mask but not the 0x2 check, so a new item rewires the
            // four stub tabs without reattaching the home-tab callback.
            dirtyFlags |= 0x1L;
        }
        // Id 14 is also the id that setVariable routes to setItem.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    /**
     * sourceId is not consulted: every callback invokes onHomeTabClick with the clicked view and
     * false.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        TabClickListener item = this.item;



        // item was copied to a local once, so a concurrent setActionHandler cannot null it
        // between the check and the call. With no handler the click is dropped.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onHomeTabClick(callbackArg_0, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setItem((TabClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock; a setItem that lands after this point
            // sets bit 1 again and causes one more pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TabClickListener item = this.item;
        ActionBListener androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler = null;
        ActionDListener androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler3 = null;
        ActionCListener androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler2 = null;
        ActionEListener androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler1 = null;

        // 0x3 is bit 1 (item) plus bit 2 (full pass). Example: after setItem alone, flags are 1. 1
        // & 0x3 is 1, so the stubs are rewired, while 1 & 0x2 is 0, so the home tab is left alone.
        boolean dirtyFlagsLong0 = (dirtyFlags & 0x3L) != 0;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind. mCallback3 never changes and reads item at click
            // time, so a new handler needs no reattach.
            this.homeTab.setOnClickListener(mCallback3);
        }
        // With a null item the four locals stay null, so the tabs below get null listeners and
        // lose their earlier ones; the cached stubs keep their previous value.
        if (dirtyFlagsLong0) {
                boolean itemActionHandlerItemActionEHandler = item != null;
            if (itemActionHandlerItemActionEHandler) {
                {
                    // Reusing the cached stub and overwriting value means the same listener object
                    // is reattached, now carrying the current item.
                    androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler = ((mItemActionBListener == null) ? (mItemActionBListener = new ActionBListener()) : mItemActionBListener);
                    androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler.value = item;
                }
                {
                    androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler3 = ((mItemActionDListener == null) ? (mItemActionDListener = new ActionDListener()) : mItemActionDListener);
                    androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler3.value = item;
                }
                {
                    androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler2 = ((mItemActionCListener == null) ? (mItemActionCListener = new ActionCListener()) : mItemActionCListener);
                    androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler2.value = item;
                }
                {
                    androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler1 = ((mItemActionEListener == null) ? (mItemActionEListener = new ActionEListener()) : mItemActionEListener);
                    androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler1.value = item;
                }
            }
        }
        // Pairing: accountTab gets the mine listener, moreTab replenish, cartTab cart and categoryTab sort.
        if (dirtyFlagsLong0) {
            this.accountTab.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler1);
            this.moreTab.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler3);
            this.cartTab.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler2);
            this.categoryTab.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxItemActionHandlerItemActionEHandler);
        }
    }
    // Listener Stub Implementations
    public static class ActionBListener implements android.view.View.OnClickListener{
        /**
         * Category-tab stub: value is filled in by executeBindings before the listener is
         * attached, and each click goes to onSortTabClick.
         */
        public TabClickListener value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs first; the analytics call comes after it and is not reached if the
            // handler throws.
            this.value.onSortTabClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Cart-tab stub: clicks go to value.onCartTabClick, then to the click tracker.
     */
    public static class ActionCListener implements android.view.View.OnClickListener{
        public TabClickListener value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onCartTabClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * More-tab stub: clicks go to value.onReplenishTabClick, then to the click tracker.
     */
    public static class ActionDListener implements android.view.View.OnClickListener{
        public TabClickListener value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onReplenishTabClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Account-tab stub: clicks go to value.onMineTabClick, then to the click tracker.
     */
    public static class ActionEListener implements android.view.View.OnClickListener{
        public TabClickListener value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onMineTabClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
