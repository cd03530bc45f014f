/*
 * Holds the preview image view and binds an already inflated view to this binding type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView previewImage;

  public PreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
  }

  public static PreviewImageBinding bind(android.view.View view) {
    // Looks up the binding for the view under layout_attention_store_view with the default
    // component, then casts it to this type.
    return (PreviewImageBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.layout_attention_store_view);
  }
}
