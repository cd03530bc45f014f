/*
 * Describes the dialog_refund_money layout and exposes its image, its ConstraintLayout container
 * and its label as final fields. The class has no variables. inflate builds it from that layout
 * with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpacerBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final ImageView image;
    public final ConstraintLayout container;
    public final TextView label;

    static {
        placeholderId = 0;
    }

    /**
     * The caller passes views in layout order: a Space, the image, the container, a LinearLayout,
     * another Space and the label.
     */
    public SpacerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Space spacer, ImageView image, ConstraintLayout container
        , LinearLayout container2, Space spacer2, TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.label = label;
    }

    public static SpacerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SpacerBinding>inflateInternal(inflater, com.melroto.mro.R.layout.dialog_refund_money, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
