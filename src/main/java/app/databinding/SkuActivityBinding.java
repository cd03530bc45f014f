/*
 * Abstract data-binding base for the item-detail discount layout. It exposes an icon, a container
 * and three TextViews, plus a SkuActivityBean model that subclasses store in setSkuActivity.
 * inflate() produces the concrete subclass through inflateInternal with the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.SkuActivityBean;

public abstract class SkuActivityBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  public final ImageView activityIcon;

  public final LinearLayout activityContainer;

  public final TextView activityTitle;

  public final TextView activityTime;

  public final TextView activityDesc;

  protected SkuActivityBean skuActivity;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * The subclass must pass views in this parameter order. The three TextViews share a type, so
   * swapping them still compiles but assigns the wrong views.
   */
  public SkuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon, LinearLayout activityContainer, TextView activityTitle,
      TextView activityTime, TextView activityDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.activityContainer = activityContainer;
    this.activityTitle = activityTitle;
    this.activityTime = activityTime;
    this.activityDesc = activityDesc;
  }

  public abstract void setSkuActivity(SkuActivityBean skuActivity);
  public SkuActivityBean getSkuActivity() { return skuActivity; }

  public static SkuActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SkuActivityBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_detail_discount_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
