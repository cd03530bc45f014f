/*
 * Declares the product item binding for a machine detail list. It holds the image, name and price
 * views, which are non-null once built, and leaves setProduct abstract. mProduct is a public field
 * with no getter here, and DEFAULT_VALUE is a constant zero set in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

public abstract class ItemMachineDetailListProductBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public ProductData mProduct;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PriceTextView priceText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemMachineDetailListProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameText, PriceTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setProduct(@Nullable ProductData product);
}
