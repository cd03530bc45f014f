package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.app.detail.ScaleImageView;

/**
 * Holds one ScaleImageView and declares no variables, so there is no setter to call.
 */
public abstract class ScaleImageBinding2 extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  // views
  public final ScaleImageView scaleImage;

  public ScaleImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleImageView scaleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scaleImage = scaleImage;
  }
}
