/*
 * Abstract data-binding base for the category-detail product item, holding image, name and price
 * views and a ProductData model that subclasses store in setProduct. One constructor takes three
 * views and the other takes five. The three-view form sets productRoot and productBadge to null,
 * so callers must check those two fields. inflate() builds the concrete subclass through
 * inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

public abstract class ProductItemBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  public final ImageView productImage;

  public final TextView productName;

  public final PriceTextView productPrice;

  /**
   * Null unless the layout passes them through the five-view constructor.
   */
  public final ConstraintLayout productRoot;

  public final ImageView productBadge;

  protected ProductData product;

  static {
    INITIAL_VALUE = 0;
  }

  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, TextView productName, PriceTextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    // Each final field must be assigned exactly once in every constructor, so the two views this
    // form lacks are set to null explicitly.
    this.productRoot = null;
    this.productBadge = null;
  }

  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, ConstraintLayout productRoot, ImageView productBadge,
      TextView productName, PriceTextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productRoot = productRoot;
    this.productBadge = productBadge;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  public abstract void setProduct(ProductData product);
  public ProductData getProduct() { return product; }

  /**
   * attachToRoot is passed through unchanged. When it is true, the inflated view is added to root.
   */
  public static ProductItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_category_detail_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
