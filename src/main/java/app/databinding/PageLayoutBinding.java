/*
 * Binds a page of an included top bar, six clickable rows and a more view to an AppUpdateViewModel
 * state. The constructor maps views by slot, creates three ClickDispatcher listeners and calls
 * invalidateAll(). setState() and top bar changes OR bits into dirtyFlags, which executeBindings()
 * reads and clears under the same lock before touching views. A full rebind sets the top bar title
 * and gives itemRow1 to itemRow3 the dispatchers. A full rebind or a new state gives itemRow4 to
 * itemRow6 and more four reused listener objects. _internalCallbackOnClick handles the three
 * dispatcher ids and opens a web page only while a state is set.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.home.main.DialogDismissListener;
import app.debug.ApiHosts;
import callback.ClickDispatcher;
import app.ui.MessageDialogBuilder;
import app.home.main.DialogActionListener;
import app.viewmodel.AppUpdateViewModel;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.app.shake.AppDebugActivity;
import com.melroto.mro.base.common.CommonWebActivity;
import com.melroto.mro.base.ui.CompoundDrawable;

//CHECKSTYLE:OFF
public class PageLayoutBinding extends DetailBaseBinding implements ClickDispatcher.ClickCallback {

    /**
     * Describes the one include: in the layout at slot 0, the layout_top_bar include lands in
     * binding slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 9 to 14. For example,
     * mapBindings places R.id.root_layout at bindings[12], which the private constructor passes to
     * the superclass as the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static{
        // The size 15 matches the slot count that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[] {"layout_top_bar"}, new int[] {8}, new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_3, 9);
        sViewsWithIds.put(R.id.increase_stock, 10);
        sViewsWithIds.put(R.id.title_5, 11);
        sViewsWithIds.put(R.id.root_layout, 12);
        sViewsWithIds.put(R.id.label_secondary, 13);
        sViewsWithIds.put(R.id.divider_13, 14);
    }

    /**
     * These four state-backed listeners are created lazily in executeBindings() the first time a
     * non-null state is bound, and are then reused. On every listener pass, the current state is
     * written into each one's viewModel field.
     */
    public PageLayoutBinding.CancellationClickListener cancelListener;
    public PageLayoutBinding.DialogClickListener dialogListener;
    public PageLayoutBinding.DebugClickListener debugListener;
    public PageLayoutBinding.PlatformClickListener platformListener;

    /**
     * 0x01 means the included top bar changed, 0x02 means a new state was set, and 0x04 means a
     * full rebind from invalidateAll().
     */
    public long dirtyFlags = -1L;

    /**
     * itemRow1 to itemRow6 come from binding slots 1 to 6. The first three get the dispatcher
     * listeners and the last three get state-backed listeners.
     */
    public final CompoundDrawable itemRow1;

    public final CompoundDrawable itemRow2;

    public final CompoundDrawable itemRow3;

    public final CompoundDrawable itemRow4;

    public final CompoundDrawable itemRow5;

    public final CompoundDrawable itemRow6;

    /**
     * Built once in the constructor, so each full rebind reattaches the same dispatcher objects.
     */
    public final View.OnClickListener THIRDClickListener;

    public final View.OnClickListener FIRSTClickListener;

    public final View.OnClickListener SECONDClickListener;

    public PageLayoutBinding(DataBindingComponent component, View root) {
        // mapBindings walks the root view once and fills a 15-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its expected type.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    private PageLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast assumes the layout put that view type in that slot; a mismatch throws
        // ClassCastException during construction.
        super(component, root, 1,
            (ConstraintLayout) bindings[12],
            (ImageView) bindings[9], (TopBarBinding) bindings[8], (LinearLayout) bindings[0],
            (CompoundDrawable) bindings[7], (TextView) bindings[11],
            (TextView) bindings[10], (TextView) bindings[13], (View) bindings[14]);
        // Registers the included top bar as a child binding of this one, but only when the include
        // is present.
        final ViewDataBinding includedTopBar = this.topBar;
        if (includedTopBar != null) {
            setContainedBinding(includedTopBar);
        }
        this.itemRow1 =  (CompoundDrawable) bindings[1];
        // mapBindings has already located these views, so their tags are cleared.
        this.itemRow1.setTag(null);
        this.itemRow2 =  (CompoundDrawable) bindings[2];
        this.itemRow2.setTag(null);
        this.itemRow3 =  (CompoundDrawable) bindings[3];
        this.itemRow3.setTag(null);
        this.itemRow4 =  (CompoundDrawable) bindings[4];
        this.itemRow4.setTag(null);
        this.itemRow5 =  (CompoundDrawable) bindings[5];
        this.itemRow5.setTag(null);
        this.itemRow6 =  (CompoundDrawable) bindings[6];
        this.itemRow6.setTag(null);
        this.listContainer.setTag(null);
        this.more.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Each dispatcher id is the case that handleClick switches on: 1 for itemRow1, 2 for
        // itemRow2 and 3 for itemRow3. They are built before invalidateAll() so the first pass can attach
        // them.
        this.THIRDClickListener = new ClickDispatcher(this, 3);
        this.FIRSTClickListener = new ClickDispatcher(this, 1);
        this.SECONDClickListener = new ClickDispatcher(this, 2);
        // Marks a full rebind, and invalidateAll() also resets the include.
        this.invalidateAll();
    }

    @Override
    public void setState(AppUpdateViewModel state) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // state.
        this.state = state;
        synchronized (this) {
            // Bit 0x02 triggers only the listener pass in executeBindings(). The block keyed on
            // 0x04 is skipped, so itemRow1 to itemRow3 keep the dispatchers they already have.
            dirtyFlags |= 0x02L;
        }
        // 85 is the same variable id that setVariable() routes here.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Each case opens its page only after a state has been set. While state is null, a click on
     * itemRow1 to itemRow3 does nothing.
     */
    @Override
    public final  void  _internalCallbackOnClick(int arg1, android.view.View arg2) {
        boolean statenull = false;
        switch(arg1) {
            // Case 1 uses the login agreement address, case 2 the privacy agreement and case 3 the
            // privacy summary. Any other id matches no case and does nothing.
            case 1:
                statenull = (this.state) != (null);
                if (statenull) {
                    // Each case opens CommonWebActivity through its companion launcher. It passes
                    // an address from ApiHosts.INSTANCE and a title read from string resources
                    // through the clicked view's context.
                    CommonWebActivity.Launcher webPage = CommonWebActivity.companion;
                    Context context = arg2.getContext();
                    webPage.start(context, ApiHosts.INSTANCE.getLoginAgreementUrl(),
                            arg2.getContext().getResources().getString(R.string.user_agreement));
                }
                break;
            case 2:
                statenull = (this.state) != (null);
                if (statenull) {
                    CommonWebActivity.Launcher webPage = CommonWebActivity.companion;
                    Context context = arg2.getContext();
                    webPage.start(context, ApiHosts.INSTANCE.getPrivacyAgreementUrl(),
                            arg2.getContext().getResources().getString(R.string.privacy_agreement));
                }
                break;
            case 3:
                statenull = (this.state) != (null);
                if (statenull) {
                    CommonWebActivity.Launcher webPage = CommonWebActivity.companion;
                    Context context = arg2.getContext();
                    ApiHosts hosts = ApiHosts.INSTANCE;
                    webPage.start(context, ApiHosts.INSTANCE.getPrivacySummaryUrl(),
                            arg2.getContext().getResources().getString(R.string.privacy_summary));
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 85, after passing the value to setState(); a value that is not
        // an AppUpdateViewModel throws ClassCastException in the cast. Any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (85 == variableId) {
            setState((AppUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setState() that lands during
            // the pass sets fresh bits and requests another rebind, rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppUpdateViewModel state = this.state;
        CancellationClickListener statecancelAndstatenullCancelListenerInstance1AndStateviewModelState = null;
        DialogClickListener statedialogAndstatenullDialogListenerInstance2AndStateviewModelState = null;
        DebugClickListener statedebugAndstatenullDebugListenerInstance3AndStateviewModelState = null;
        PlatformClickListener stateplatformAndstatenullPlatformListenerInstance4AndStateviewModelState = null;

        // 0x06 covers both a new state and a full rebind. For example, the constructor leaves
        // 0x04, and 0x04 & 0x06 is nonzero, so the first pass runs this block. After setState()
        // alone the flags are 0x02, which also matches.
        long stateAndstatenullAndstatenullAndstatenull = dirtyFlags & 0x06L;
        if (stateAndstatenullAndstatenullAndstatenull != 0) {


            // With a null state every listener local stays null, so the views below get null
            // listeners. With a state, each listener object is created once and reused across
            // passes.
            if (state == null) {
                statecancelAndstatenullCancelListenerInstance1AndStateviewModelState = null;
            } else {
                if (cancelListener == null) {
                    cancelListener = new CancellationClickListener();
                }
                statecancelAndstatenullCancelListenerInstance1AndStateviewModelState = cancelListener;
            }

            if (statecancelAndstatenullCancelListenerInstance1AndStateviewModelState != null) {
                // The current state, which may be a replacement, is copied into the reused
                // listener on each pass.
                statecancelAndstatenullCancelListenerInstance1AndStateviewModelState.viewModel = state;
            }



            if (state == null) {
                statedialogAndstatenullDialogListenerInstance2AndStateviewModelState = null;
            } else {
                if (dialogListener == null) {
                    dialogListener = new DialogClickListener();
                }
                statedialogAndstatenullDialogListenerInstance2AndStateviewModelState = dialogListener;
            }

            if (statedialogAndstatenullDialogListenerInstance2AndStateviewModelState != null) {
                statedialogAndstatenullDialogListenerInstance2AndStateviewModelState.viewModel = state;
            }



            if (state == null) {
                statedebugAndstatenullDebugListenerInstance3AndStateviewModelState = null;
            } else {
                if (debugListener == null) {
                    debugListener = new DebugClickListener();
                }
                statedebugAndstatenullDebugListenerInstance3AndStateviewModelState = debugListener;
            }

            if (statedebugAndstatenullDebugListenerInstance3AndStateviewModelState != null) {
                statedebugAndstatenullDebugListenerInstance3AndStateviewModelState.viewModel = state;
            }



            if (state == null) {
                stateplatformAndstatenullPlatformListenerInstance4AndStateviewModelState = null;
            } else {
                if (platformListener == null) {
                    platformListener = new PlatformClickListener();
                }
                stateplatformAndstatenullPlatformListenerInstance4AndStateviewModelState = platformListener;
            }

            if (stateplatformAndstatenullPlatformListenerInstance4AndStateviewModelState != null) {
                stateplatformAndstatenullPlatformListenerInstance4AndStateviewModelState.viewModel = state;
            }
        }
        // Runs only on a full rebind. It sets the top bar title from R.string.title_about and
        // attaches the three dispatchers to itemRow1 to itemRow3.
        if ((dirtyFlags & 0x04L) != 0) {

            ViewStringBinder.setTextFromResource(
                    getRoot(), R.string.title_about, this.topBar);

            this.itemRow1.setOnClickListener(FIRSTClickListener);
            this.itemRow2.setOnClickListener(SECONDClickListener);
            this.itemRow3.setOnClickListener(THIRDClickListener);
        }
        // itemRow4 to itemRow6 and the more get the state-backed listeners, or null when there
        // is no state.
        if (stateAndstatenullAndstatenullAndstatenull != 0) {

            this.itemRow4.setOnClickListener(statedialogAndstatenullDialogListenerInstance2AndStateviewModelState);
            this.itemRow5.setOnClickListener(stateplatformAndstatenullPlatformListenerInstance4AndStateviewModelState);
            this.itemRow6.setOnClickListener(statecancelAndstatenullCancelListenerInstance1AndStateviewModelState);
            this.more.setOnClickListener(statedebugAndstatenullDebugListenerInstance3AndStateviewModelState);
        }
        // The top bar's own bindings run at the end of every pass, even when neither block above
        // ran, as when only the 0x01 top bar bit was set.
        executeBindingsOn(this.topBar);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any bit of this binding is set or the included top bar still has work
            // of its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops 0x01 and 0x02. 0x04 alone still drives both blocks
            // in executeBindings(), because it lies inside the 0x06 mask.
            dirtyFlags = 0x04L;
        }
        // The include is invalidated as well, so its own bindings rerun on the next pass.
        topBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included top bar; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // Only field id 0 sets bit 0x01 and returns true; any other field id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    /**
     * Attached to itemRow5: opens a fixed web address with a fixed page title, then reports the
     * click to the auto-tracking helper.
     */
    public static class PlatformClickListener implements View.OnClickListener {
        public AppUpdateViewModel viewModel;

        @Override
        @SensorsDataInstrumented

        public void onClick(View arg0) {
            CommonWebActivity.Launcher webPage = CommonWebActivity.companion;
            Context context = arg0.getContext();
            webPage.start(context, "https://h5-new.mall.example/#/mcsActivity/activitySpecial?code=GGZT202207110029",
                    "\u5e73\u53f0\u8d44\u8d28");
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to the more view: starts AppDebugActivity from the clicked view's context, then
     * reports the click.
     */
    public static class DebugClickListener implements View.OnClickListener {
        public AppUpdateViewModel viewModel;

        @Override
        @SensorsDataInstrumented

        public void onClick(View arg0) {
            Context context = arg0.getContext();
            context.startActivity(new Intent(context, AppDebugActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to itemRow6: opens a page whose address is ApiHosts.h5BaseUrl followed by the
     * fragment path #/gcy/cancellation, with a null title.
     */
    public static class CancellationClickListener implements View.OnClickListener {
        public AppUpdateViewModel viewModel;

        @Override
        @SensorsDataInstrumented

        public void onClick(View arg0) {
            CommonWebActivity.Launcher webPage = CommonWebActivity.companion;
            Context context = arg0.getContext();
            StringBuilder builder = new StringBuilder();
            ApiHosts hosts = ApiHosts.INSTANCE;
            webPage.start(context, builder.append(ApiHosts.h5BaseUrl).append("#/gcy/cancellation").toString(), null);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Attached to itemRow4: shows a confirmation dialog with the clear-cache message. The cancel
     * button uses DialogDismissListener.DISMISS_TRACKED and the confirm button uses a
     * DialogActionListener built from the clicked view.
     */
    public static class DialogClickListener implements View.OnClickListener {
        public AppUpdateViewModel viewModel;

        @Override
        @SensorsDataInstrumented

        public void onClick(View arg0) {
            Context context = arg0.getContext();
            MessageDialogBuilder dialog = new MessageDialogBuilder(context);
            dialog.setMessage(R.string.clear_cache_confirm);
            dialog.setNegativeButton(R.string.cancel, DialogDismissListener.DISMISS_TRACKED);
            dialog.setPositiveButton(R.string.confirm_exit, new DialogActionListener(arg0, 8));
            dialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
