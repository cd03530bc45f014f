/*
 * Holds three images plus a label text and a value text from layout_share_dialog_fragment, and
 * binds no variables. The three value text parameters are accepted by position between the images
 * and the label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final TextView labelView;
    public final TextView valueView;
    public ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImageView
        , ImageView secondImageView
        , ImageView thirdImageView
        , TextView firstValueView
        , TextView secondValueView
        , TextView thirdValueView
        , TextView labelView
        , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    /**
     * Passes a null root and attachToRoot false, so the inflated view gets no parent layout
     * parameters. The caller must attach it or hand it to a dialog.
     */
    public static ImageLabelBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ImageLabelBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_share_dialog_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
