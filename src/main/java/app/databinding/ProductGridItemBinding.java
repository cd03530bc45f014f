package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;

/**
 * Base for item_machine_detail_product, a tile of the machine product grid: ProductItemBinding's
 * views under the names ProductGridAdapter uses (the name text as tvDetail, the root as clParent).
 */
public abstract class ProductGridItemBinding extends ProductItemBinding {
  public final TextView tvDetail;

  public final ConstraintLayout clParent;

  public ProductGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, ConstraintLayout productRoot, ImageView productBadge,
      TextView productName, PriceTextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount, productImage, productRoot, productBadge,
        productName, productPrice);
    this.tvDetail = productName;
    this.clParent = productRoot;
  }

  public static ProductGridItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProductGridItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_machine_detail_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
