package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

/**
 * Base type for a product row. Every view is final and non-null, so each reference is fixed once
 * the constructor returns.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ConstraintLayout productRoot;

  @NonNull
  public final ImageView productBadge;

  @NonNull
  public final TextView productName;

  @NonNull
  public final PriceTextView productPrice;

  /**
   * Holds whatever was last handed to setProduct. That setter accepts null, so code reading this
   * field must allow for a null product.
   */
  public ProductData mProduct;

  /**
   * All five views are required non-null and are stored exactly as passed, after the base class is
   * initialised.
   */
  public ProductItemBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ImageView productImage,
      @NonNull final ConstraintLayout productRoot, @NonNull final ImageView productBadge,
      @NonNull final TextView productName, @NonNull final PriceTextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productRoot = productRoot;
    this.productBadge = productBadge;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  public abstract void setProduct(@Nullable ProductData product);
}
