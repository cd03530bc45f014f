/*
 * Holds the views of a screen with a text input, a clear icon, a hint text and an action bar, plus
 * a RegisteredViewModel variable. A concrete subclass stores that variable through the abstract
 * setSearchModel. The hint TextView is also published as btnSubmit and the icon ImageView as
 * imgIcon.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import account.RegisteredViewModel;

public abstract class SearchInputBinding extends ViewDataBinding {
    // views
    @NonNull
    public final app.databinding.ActionBarBinding bar;
    @NonNull
    public final android.widget.ImageView clear;
    public final com.melroto.mro.base.common.ClearEditText content;
    @NonNull
    public final android.widget.TextView hint;
    @NonNull
    public final android.view.View viewDummy;
    // variables
    protected RegisteredViewModel searchModel;
    // hint under the name LoginBinding uses: the submit button.
    public final android.widget.TextView btnSubmit;
    // the icon under the name the register screen reads
    public final android.widget.ImageView imgIcon;

    public SearchInputBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, com.melroto.mro.base.common.ClearEditText content
        , @NonNull android.widget.ImageView icon
        , @NonNull android.widget.ImageView clear
        , @NonNull android.widget.LinearLayout layout
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout function
        , @NonNull app.databinding.ActionBarBinding bar
        , @NonNull android.widget.TextView hint
        , @NonNull android.widget.TextView addAddressNotice
        , @NonNull android.widget.TextView textView13
        , @NonNull android.view.View viewDummy
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.bar = bar;
        this.clear = clear;
        this.hint = hint;
        this.viewDummy = viewDummy;
        // btnSubmit and hint are one object, so a click listener set on btnSubmit also fires for
        // taps on the hint text.
        this.btnSubmit = hint;
        // imgIcon is the icon parameter, not clear; the two ImageViews stay distinct.
        this.imgIcon = icon;
    }

    public abstract void setSearchModel(@Nullable RegisteredViewModel searchModel);
    public RegisteredViewModel getSearchModel() { return searchModel; }
}
