/*
 * Exposes a form layout's top bar binding, input field, label and hint, and gives the same three
 * views a second set of names, so two screens can read one layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {

    public final TopBarBinding header;

    public final EditText input;

    public final TextView label;

    public final TextView hint;

    // second names the scheme tester reads: the scheme input, its open button and its sample button
    public final EditText schemeInput;
    public final TextView tv3;
    public final TextView btnSellerSupport;

    /**
     * Each alias is the very object of its primary field: schemeInput is input, tv3 is hint and
     * btnSellerSupport is label, so text set through one name shows under the other.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText input, TopBarBinding header, TextView label, TextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.header = header;
        this.label = label;
        this.hint = hint;
        this.schemeInput = input;
        this.tv3 = hint;
        this.btnSellerSupport = label;
    }
}
