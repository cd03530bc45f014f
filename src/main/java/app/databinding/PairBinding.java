/*
 * Keeps two views passed in by a subclass as public final fields typed Object, so callers must
 * cast them back to View before use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PairBinding extends ViewDataBinding {

    public final Object leftView;
    public final Object rightView;

    public PairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View leftView, View rightView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
