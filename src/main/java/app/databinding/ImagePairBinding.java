/*
 * Holds two images of dialog_action_popup and one String variable, with a second set of names on
 * top. close and image point at the same two views, and getImg and setImg wrap the text variable.
 * setImg hands the value to the abstract setText, while getImg reads mText directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public String mText;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    // The two views and the text variable under the names ScanDialogFragment uses.
    public final ImageView close;
    public final ImageView image;
    public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImageView
        , ImageView secondImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.close = firstImageView;
        this.image = secondImageView;
    }
    public abstract void setText(String text);

    /**
     * Returns mText as it stands, so it reflects setImg only when the concrete setText writes
     * mText.
     */
    public String getImg() {
        return mText;
    }

    /**
     * Delegates to setText so there is a single write path for the string.
     */
    public void setImg(String img) {
        setText(img);
    }

    /**
     * Inflates dialog_action_popup with the default binding component, honouring root and
     * attachToRoot as LayoutInflater does.
     */
    public static ImagePairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImagePairBinding>inflateInternal(inflater, com.melroto.mro.R.layout.dialog_action_popup, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
