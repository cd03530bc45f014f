package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

/**
 * Abstract binding for a product's image, name and price views. Subclasses implement setProduct.
 */
public abstract class ProductItemBinding extends ViewDataBinding {

  /**
   * Always 0, because it is final and set once in the static block.
   */
  public static final int INITIAL_VALUE;

  public final ImageView productImage;

  public final TextView productName;

  public final PriceTextView productPrice;

  public ProductData product;

  static {
    INITIAL_VALUE = 0;
  }

  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, TextView productName, PriceTextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  public abstract void setProduct(ProductData product);
}
