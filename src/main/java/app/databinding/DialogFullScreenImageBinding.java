/*
 * Declares the single ScaleImageView of the dialog_full_screen_image layout, which a subclass
 * constructor sets once. It inflates that layout through inflateInternal with the default binding
 * component and casts the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.app.detail.ScaleImageView;

/**
 * Holds one ScaleImageView and declares no variables, so there is no setter to call.
 */
public abstract class DialogFullScreenImageBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  // views
  public final ScaleImageView scaleImage;

  public DialogFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleImageView scaleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scaleImage = scaleImage;
  }

  /**
   * attachToRoot is passed straight through, so the caller decides whether root becomes the
   * parent.
   */
  public static DialogFullScreenImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFullScreenImageBinding>inflateInternal(inflater, com.melroto.mro.R.layout.dialog_full_screen_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
