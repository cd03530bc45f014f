/*
 * Binding for a licence screen with an image and an embedded action bar. It carries a LicenceBean
 * and an image URL as variables whose setters subclasses supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.LicenceBean;

public abstract class LicenceBinding extends ViewDataBinding {
  public final ImageView image;

  public final ActionBarBinding actionBar;

  public LicenceBean mLicence;

  public String mImageUrl;

  /**
   * actionBar is the nested binding object, stored as given.
   */
  public LicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ActionBarBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.actionBar = actionBar;
  }

  public abstract void setLicence(LicenceBean licence);

  public abstract void setImageUrl(String imageUrl);
}
