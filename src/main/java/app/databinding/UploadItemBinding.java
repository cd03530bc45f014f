/*
 * Abstract data binding holding a delete icon, a preview image and an UploadResultBean variable
 * that a subclass sets through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.upload.UploadResultBean;

public abstract class UploadItemBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  // views
  public final ImageView deleteIcon;

  public final ImageView previewImage;

  // declare variables
  protected UploadResultBean uploadResult;

  /**
   * Keeps the two image views; the Space argument is not stored.
   */
  public UploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView previewImage, Space startSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.previewImage = previewImage;
  }

  public abstract void setUploadResult(UploadResultBean uploadResult);
  /**
   * Returns the protected uploadResult field, null until it is assigned.
   */
  public UploadResultBean getUploadResult() { return uploadResult; }
}
