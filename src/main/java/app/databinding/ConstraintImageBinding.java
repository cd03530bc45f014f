/*
 * Abstract data-binding holder whose two constructors forward only the binding component, root
 * view and local field count to ViewDataBinding. It declares no fields or variables, so subclasses
 * get no view references from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBinding {

    /**
     * Short form, for a layout with just an image and a text view.
     */
    public ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Longer form, for a layout that also has a badge and a ConstraintLayout content area.
     */
    public ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, ImageView badge, ConstraintLayout content, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
