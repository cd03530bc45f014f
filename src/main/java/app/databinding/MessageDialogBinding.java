/*
 * Abstract holder for a message dialog's title, message, two buttons and two dividers. Each of
 * these views can be reached under its layout name, and five of them also under a second set of
 * alias fields. bind casts the binding that the library builds for layout_comment_dialog.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layout_comment_dialog: title, message and the two buttons of a message dialog.
 */
public abstract class MessageDialogBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView titleText;
    public final View dividerHorizontal;
    public final View dividerVertical;
    // Names MessageDialogBuilder reads for the same views.
    public final TextView firstButton, secondButton, titleView, messageView;
    public final View divider;

    public MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageText,
            TextView cancelText,
            TextView confirmText,
            TextView titleText,
            View dividerHorizontal,
            View dividerVertical) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.dividerHorizontal = dividerHorizontal;
        this.dividerVertical = dividerVertical;
        // The aliases point at the same objects: firstButton is cancelText, secondButton is
        // confirmText, titleView is titleText, messageView is messageText and divider is the
        // vertical divider. A change made through one name is therefore visible through the other,
        // and dividerHorizontal has no alias.
        this.firstButton = cancelText; this.secondButton = confirmText;
        this.titleView = titleText; this.messageView = messageText; this.divider = dividerVertical;
    }

    public static MessageDialogBinding bind(android.view.View view, Object component) {
        return (MessageDialogBinding) bind(component, view, com.melroto.mro.R.layout.layout_comment_dialog);
    }
}
