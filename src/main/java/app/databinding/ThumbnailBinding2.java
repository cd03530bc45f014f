/*
 * Holds a label TextView plus image and layout references for a thumbnail layout, with one
 * constructor per argument shape. image and layout are typed as Object, so readers must cast them
 * to the view type they expect.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding2 extends ViewDataBinding {

    public ThumbnailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label, TextView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.image = image;
    }

    public final Object image;

    public Object layout;

    public final TextView label;

    /**
     * This constructor fills all three fields, storing the ImageView and ConstraintLayout as
     * Object.
     */
    public ThumbnailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, ConstraintLayout layout, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layout = layout;
        this.label = label;
    }
}
