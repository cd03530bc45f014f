/*
 * Abstract binding for a layout holding two ViewStub placeholders, exposed as the ViewStubProxy
 * fields first and second so each stub can be inflated later; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLaunchBinding extends ViewDataBinding {

    public final androidx.databinding.ViewStubProxy first;

    public final androidx.databinding.ViewStubProxy second;

    public ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.databinding.ViewStubProxy first,
            androidx.databinding.ViewStubProxy second) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.second = second;
    }
}
