/*
 * Abstract binding for the wallet-use tips layout. It stores the image and the name and value text
 * views, and does not keep the container ConstraintLayout passed to the constructor. placeholderId
 * is always 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSettlementWalletUseTipsBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final ImageView image;
    public final TextView nameText;
    public final TextView valueText;

    static {
        placeholderId = 0;
    }

    public LayoutSettlementWalletUseTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, ImageView image, TextView nameText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.valueText = valueText;
    }
}
