/*
 * Holds the views of a single-field edit screen: a toolbar, a title, an action text, a counter and
 * a divider. It also declares two string variables whose setters are abstract. Besides the primary
 * fields, the constructor stores several of the same views again under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditBinding extends ViewDataBinding {

    public final EditText input;
    public final ImageView clearIcon;
    public final TopBarBinding toolbar;
    public final TextView titleView;
    public final TextView actionView;
    public final TextView counterView;
    public final View divider;
    // The names CheckShopAptitudeActivity and its watcher/observer use: code input, resend and submit.
    public final EditText etContent;
    public final EditText codeInput;
    public final TextView btnBack;
    public final TextView btnSend;
    public final TextView submitButton;
    public final TextView tvSubmit;

    protected String text;

    protected String hint;

    public EditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText input, ImageView clearIcon, TopBarBinding toolbar
        , TextView titleView, TextView title, TextView actionView
        , TextView counterView, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.clearIcon = clearIcon;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.actionView = actionView;
        this.counterView = counterView;
        this.divider = divider;
        // These are aliases, not copies. etContent and codeInput are input, btnBack is
        // counterView, and btnSend, submitButton and tvSubmit are all actionView. A click listener
        // set through one of those three names therefore replaces any listener set through the
        // others.
        this.etContent = input;
        this.codeInput = input;
        this.btnBack = counterView;
        this.btnSend = actionView;
        this.submitButton = actionView;
        this.tvSubmit = actionView;
    }

    public abstract void setText(String text);
    public String getText() { return text; }

    public abstract void setHint(String hint);
    public String getHint() { return hint; }

}
