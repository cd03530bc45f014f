/*
 * Abstract data-binding holder for a layout of circle-point views, spacers and text views, with no
 * binding variables. inflate creates it from the dialog_img_ocr_select layout through the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.common.CirclePointView;

public abstract class CirclePointTextBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Only firstText, secondText and thirdText are kept as fields, so callers reach no other view
     * of the layout through this holder.
     */
    public CirclePointTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CirclePointView pointFirst, CirclePointView pointSecond, CirclePointView pointThird,
            Space spaceFirst, Space spaceSecond, Space spaceThird, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * The generic argument fixes the return type, while inflateInternal picks the concrete
     * subclass for the layout. attachToRoot false with a non-null root only borrows its layout
     * params.
     */
    public static CirclePointTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CirclePointTextBinding>inflateInternal(inflater, com.melroto.mro.R.layout.dialog_img_ocr_select, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
