/*
 * Keeps the toolbar sub-binding and two plain views of a layout in final fields, with no variables
 * and no inflate method. firstView and secondView are typed as View, so callers cast them or use
 * only View methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {
    public final ActionBarBinding toolbarView;
    public final View firstView;
    public final View secondView;
    public TwoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarBinding toolbarView
        , View firstView
        , View secondView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarView = toolbarView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

}
