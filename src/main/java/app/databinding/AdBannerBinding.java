/*
 * Abstract data binding for one ad image view plus an AdInfo variable, with a static inflate
 * factory that builds the binding from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.AdInfo;

public abstract class AdBannerBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final ImageView adImage;

  protected AdInfo adInfo;

  public AdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
  }

  public abstract void setAdInfo(AdInfo adInfo);
  /**
   * Returns the stored adInfo field, null until it is assigned.
   */
  public AdInfo getAdInfo() { return adInfo; }

  /**
   * Inflates ad_banner_item_indicator_image with the default binding component; attachToRoot
   * decides whether the new view is added to root.
   */
  public static AdBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AdBannerBinding>inflateInternal(inflater, com.melroto.mro.R.layout.ad_banner_item_indicator_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
