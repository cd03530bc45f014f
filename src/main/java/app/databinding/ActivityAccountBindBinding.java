/*
 * Abstract data-binding holder for a layout with two clearable inputs, a top bar, a title and a
 * cancel view, plus a CountdownViewModel variable. The constructor receives every bound view from
 * the subclass but keeps only some of them, and it exposes the cancel view under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.common.ClearEditText;

import account.CountdownViewModel;

/**
 * Search screen with two clearable inputs, a top bar and a cancel action, bound to a
 * CountdownViewModel.
 */
public abstract class ActivityAccountBindBinding extends ViewDataBinding {

    public final ClearEditText searchInput;
    public final ClearEditText searchEdit;
    public final ConstraintLayout searchLayout;
    public final TopBarBinding toolbar;
    public final TextView titleView;
    public final TextView cancelView;
    public final View searchIcon2;
    public final View divider;

    /**
     * Only getVm reads this field; setVm is abstract, so storing into vm is left to the subclass.
     */
    protected CountdownViewModel vm;
    // cancelView under the name FormEditBinding uses: the send-code button.
    public final TextView actionView;

    /**
     * The searchIcon, closeIcon, spinnerLayout, mTab, queryIcon and titleCenter arguments are
     * accepted here but not kept in any field.
     */
    public ActivityAccountBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText searchInput, ClearEditText searchEdit, ImageView searchIcon
        , ImageView closeIcon, ConstraintLayout spinnerLayout, ConstraintLayout tabView
        , ConstraintLayout mTab, TopBarBinding toolbar, TextView titleView
        , TextView queryIcon, TextView titleCenter, TextView cancelView
        , View searchIcon2, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchEdit = searchEdit;
        // searchLayout is filled from the tabView argument.
        this.searchLayout = tabView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.cancelView = cancelView;
        // actionView and cancelView hold the same TextView, so text or a listener set through
        // either name lands on that one view.
        this.actionView = cancelView;
        this.searchIcon2 = searchIcon2;
        this.divider = divider;
    }

    public abstract void setVm(CountdownViewModel vm);
    public CountdownViewModel getVm() { return vm; }

}
