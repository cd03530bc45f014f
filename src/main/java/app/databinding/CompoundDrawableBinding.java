/*
 * Abstract data-binding holder for a screen built from compound-drawable cells, labels and
 * dividers, with one bound variable, item, of type ContinuationConstants. A subclass implements
 * setItem and keeps the protected field that getItem reads back. The left and right dividers, the
 * badge icon and the included TopBarBinding are marked nullable, so callers must check them before
 * use. The other views are final and stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.ui.CompoundDrawable;

import app.viewmodel.ContinuationConstants;

public abstract class CompoundDrawableBinding extends ViewDataBinding {

    // Variables
    protected ContinuationConstants item;

    // Tag and Data Binding Includes
    public final CompoundDrawable startDrawable;
    public final CompoundDrawable endDrawable;
    public final CompoundDrawable topDrawable;
    public final CompoundDrawable bottomDrawable;
    @Nullable
    public final View leftDivider;
    @Nullable
    public final View rightDivider;
    @Nullable
    public final ImageView badgeIcon;
    /**
     * Holds the included TopBarBinding that the constructor receives as header; it may be null.
     */
    @Nullable
    public final TopBarBinding viewModel;
    public final View topDivider;
    public final View bottomDivider;
    public final View centerDivider;
    public final CompoundDrawable iconDrawable;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    // The host screen AccountSettingActivity stores; no binding expression reads it.
    public Object listener;

    /**
     * The parameter order fixes which view lands in which field, so a subclass must pass its views
     * in exactly this order; a swap still compiles whenever the types match.
     */
    public CompoundDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CompoundDrawable end, CompoundDrawable start, ConstraintLayout topLayout,
            CompoundDrawable topCompoundDrawable,
            CompoundDrawable bottomCompoundDrawable, @Nullable View leftDivider,
            @Nullable View rightDivider, @Nullable
            ImageView badgeIcon, ConstraintLayout topDrawableLayout, @Nullable TopBarBinding header,
            View topDivider, View bottomDivider,
            View centerDivider, CompoundDrawable iconDrawable, TextView secondaryLabel,
            TextView bottomLabel, TextView primaryLabel, TextView labelSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startDrawable = end;
        this.endDrawable = start;
        this.topDrawable = topCompoundDrawable;
        this.bottomDrawable = bottomCompoundDrawable;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.badgeIcon = badgeIcon;
        this.viewModel = header;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.centerDivider = centerDivider;
        this.iconDrawable = iconDrawable;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = labelSecondary;
    }

    /**
     * Implemented by the concrete binding; getItem returns whatever that implementation last
     * stored, or null if nothing has been set.
     */
    public abstract void setItem(@Nullable ContinuationConstants item);
    public ContinuationConstants getItem() { return item; }

}
