/*
 * Base binding that keeps the search bar widgets of the shop list popup in final fields, each
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopShopListActivityBinding extends ViewDataBinding
{
    public final TextView cancelText;
    public final ImageView clearButton;
    public final EditText editText;
    public final Space spacer;
    /** The name PopShopListActivity's search click reads for editText. */
    public final EditText inputField;
    
    /**
     * Of the widgets passed in, only editText, clearButton, spacer and cancelText are stored. The
     * FrameLayout, imageView, imageView2 and the ConstraintLayout are accepted and not kept.
     */
    public PopShopListActivityBinding(final Object o, final View view, final int n, final FrameLayout frameLayout, final EditText editText, final ImageView clearButton, final ImageView imageView, final ImageView imageView2, final ConstraintLayout constraintLayout, final Space spacer, final TextView cancelText) {
        super(o, view, n);
        this.editText = editText;
        // inputField holds the same EditText object as editText, so reads or edits through either
        // name reach one view.
        this.inputField = editText;
        this.clearButton = clearButton;
        this.spacer = spacer;
        this.cancelText = cancelText;
    }
}
