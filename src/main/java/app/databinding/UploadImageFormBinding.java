/*
 * Binds an upload form that includes a top bar layout as a nested binding, configures the image
 * picker and attaches one shared click listener. The included TopBarBinding is local field 0, so
 * its changes arrive through onFieldChange and set dirty bit 0x1. invalidateAll sets bit 0x2 and
 * also invalidates the top bar. executeBindings writes the toolbar title, picker limits and
 * listeners only under bit 0x2, then always runs the top bar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.base.upload.UploadImageSelectView;

import com.melroto.mro.R;

public class UploadImageFormBinding extends UploadFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots in total. The include sits under root slot 0, and its binding from
        // layout_top_bar goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0, new String[]{"layout_top_bar"}
                , new int[]{4}, new int[]{R.layout.layout_top_bar});
        // IDs fill slots 5 to 13; slots 1 to 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.image_view, 6);
        sViewsWithIds.put(R.id.receiver_name_view, 7);
        sViewsWithIds.put(R.id.sepline_3, 8);
        sViewsWithIds.put(R.id.order_number_view, 9);
        sViewsWithIds.put(R.id.order_title_view, 10);
        sViewsWithIds.put(R.id.shop_info_name_view, 11);
        sViewsWithIds.put(R.id.shop_name_view, 12);
        sViewsWithIds.put(R.id.upload_label_view, 13);
    }

    public UploadClickListener clickListener;
    public long mDirtyFlags = -1;

    public UploadImageFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private UploadImageFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observed local fields, matching the single toolbar
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[5]
                , (EditText) bindings[7]
                , (ImageView) bindings[10]
                , (TopBarBinding) bindings[4]
                , (LinearLayout) bindings[6]
                , (UploadImageSelectView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
        );
        // views
        setContainedBinding(this.toolbarView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Because the toolbar was registered as a contained binding just above, its property
        // changes reach onFieldChange with localFieldId 0.
        this.uploadView.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        // end views
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both layouts rebind in the same pass.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar also counts, since this binding's executeBindings runs it.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldValue,
                                 int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeToolbarView(
                        (TopBarBinding) localFieldValue, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeToolbarView(
            TopBarBinding localFieldValue, int fieldId) {
        switch (fieldId) {
            // Field ID 0 from the top bar sets bit 0x1 and reports a change; other field IDs are
            // ignored. Bit 0x1 lies outside the 0x2 mask in executeBindings, so such a change only
            // leads to the top bar rebinding itself.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation writes these values. The toolbar receives the title_feedback
        // string resource, and the picker gets a maximum of 1 image and a span count of 3.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_feedback, this.toolbarView);
            UploadImageSelectView uploadView = this.uploadView;
            app.base.BindingAdapters adapters = app.base.BindingAdapters.INSTANCE;
            uploadView.setMaxImageNumber(1);
            this.uploadView.setSpanCount(3);
            // The listener is created on the first pass and then reused, so titleView and
            // countView share the one instance stored in clickListener.
            this.titleView.setOnClickListener(
                    clickListener == null ? (clickListener = new UploadClickListener()) : clickListener);
            this.countView.setOnClickListener(
                    clickListener == null ? (clickListener = new UploadClickListener()) : clickListener);
        }
        // Runs outside the flag check, so the top bar binds on every pass of this binding.
        ViewDataBinding.executeBindingsOn(toolbarView);
    }

    /**
     * Each click calls finishHostActivity with the clicked view and then reports the click to the
     * analytics auto-track helper.
     */
    public static class UploadClickListener implements android.view.View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            app.base.BindingAdapters.finishHostActivity(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
