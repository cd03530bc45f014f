/*
 * Abstract base for a detail-screen binding that holds an AppUpdateViewModel and a fixed set of
 * views. The constructor stores each view under a primary name and again under a second name, so
 * both sets of fields refer to the same objects. Subclasses must implement setState, while
 * getState returns whatever was last stored in state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AppUpdateViewModel;

import com.melroto.mro.base.ui.CompoundDrawable;

public abstract class DetailBaseBinding extends ViewDataBinding {
    /**
     * Assigned by subclasses and read through getState; it stays null until a subclass stores a
     * value.
     */
    protected AppUpdateViewModel state;
    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final ActionBarBinding topBar;
    public final LinearLayout listContainer;
    public final CompoundDrawable more;
    public final TextView title;
    public final TextView increaseStock;
    public final TextView subtitle;
    public final View divider;
    // Names AboutActivity reads for the same views.
    public final ConstraintLayout container;
    public final ImageView ivLogo;
    public final CompoundDrawable drawable;
    public final TextView tvHost, tvExtra, tvSubtitle;

    public DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
            ImageView icon, ActionBarBinding topBar, LinearLayout listContainer, CompoundDrawable more,
            TextView title, TextView increaseStock, TextView subtitle, View divider) {
        // Passes localFieldCount through, so each subclass decides how many observed fields it
        // has.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.topBar = topBar;
        this.listContainer = listContainer;
        this.more = more;
        this.title = title;
        this.increaseStock = increaseStock;
        this.subtitle = subtitle;
        this.divider = divider;
        // From here on, container, ivLogo, drawable, tvHost, tvExtra and tvSubtitle are the same
        // instances as rootLayout, icon, more, title, increaseStock and subtitle, so a change
        // through either name affects the same view.
        this.container = rootLayout;
        this.ivLogo = icon;
        this.drawable = more;
        this.tvHost = title;
        this.tvExtra = increaseStock;
        this.tvSubtitle = subtitle;
    }

    /**
     * Each subclass decides how a new state is stored and which views it updates.
     */
    public abstract void setState(AppUpdateViewModel state);
    public AppUpdateViewModel getState() { return state; }
}
