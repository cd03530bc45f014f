/*
 * Holds the icon and the two text views of the dialog_wallet_tip layout. inflate builds the
 * concrete binding from that layout through the library's default component, and the constructor
 * stores the three views as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogWalletTipBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Keeps the icon and both text views exactly as passed. This binding holds no data field of
     * its own.
     */
    public DialogWalletTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters. Either way, the return value is the binding, not the view.
     */
    public static DialogWalletTipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogWalletTipBinding>inflateInternal(inflater, com.melroto.mro.R.layout.dialog_wallet_tip, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
