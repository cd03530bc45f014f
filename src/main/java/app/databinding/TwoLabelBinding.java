/*
 * Abstract data-binding holder for a two-action dialog layout, keeping two labels and a divider.
 * inflate builds it from dialog_save_full_screen_image. The labels are also stored as saveImage
 * and cancel, so either name reaches the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {

    // Tag and Data Binding Includes
    public static final int DEFAULT_TAG = 0;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final View divider;
    // The names SaveImageDialog uses for its two actions.
    public final TextView saveImage;
    public final TextView cancel;

    public TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView primaryLabel, TextView secondaryLabel, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.divider = divider;
        this.saveImage = primaryLabel;
        this.cancel = secondaryLabel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
     * returned binding's root view itself.
     */
    public static TwoLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TwoLabelBinding>inflateInternal(inflater, com.melroto.mro.R.layout.dialog_save_full_screen_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
