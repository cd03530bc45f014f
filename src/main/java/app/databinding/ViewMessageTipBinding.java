/*
 * Abstract binding base for a message tip view. It exposes an icon ImageView and a title TextView
 * that are passed in by the implementation's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewMessageTipBinding extends ViewDataBinding {

    // Tag and Data Binding Includes
    public static final int DEFAULT_TAG = 0;
    public final ImageView icon;
    public final TextView title;

    /**
     * Only icon and title are kept. The root view is handed to ViewDataBinding.
     */
    public ViewMessageTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
