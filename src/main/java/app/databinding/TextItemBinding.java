/*
 * Binds the item_detail_image_item layout to a single String variable. It exposes no view fields,
 * so anything shown comes from that string through the concrete setText. getText reads mText
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public String mText;
    public String getText() { return mText; }
    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(String text);

    public static TextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_detail_image_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
