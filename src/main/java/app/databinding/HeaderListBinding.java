/*
 * Abstract data-binding base for the recommended-goods dialog layout. It holds the header image,
 * the item list and a RecommendGoodsAdapter model that the concrete subclass stores. inflate()
 * passes that layout to ViewDataBinding.inflateInternal with the default binding component, and
 * that call builds the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import recommend.RecommendGoodsAdapter;

public abstract class HeaderListBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  public final ImageView headerImage;

  public final RecyclerView itemList;

  /**
   * Protected so the subclass can assign it in setHeaderModel. getHeaderModel returns whatever was
   * last stored there.
   */
  protected RecommendGoodsAdapter headerModel;

  static {
    INITIAL_VALUE = 0;
  }

  public HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, ConstraintLayout headerLayout, RecyclerView itemList,
      TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.itemList = itemList;
  }

  public abstract void setHeaderModel(RecommendGoodsAdapter headerModel);
  public RecommendGoodsAdapter getHeaderModel() { return headerModel; }

  public static HeaderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.dialog_recommend_goods, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
