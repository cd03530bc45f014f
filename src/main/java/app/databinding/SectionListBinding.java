/*
 * Abstract data-binding base for the coupon center list fragment layout. It holds one RecyclerView
 * and a CouponListAdapter model that the subclass stores in setSectionModel and getSectionModel
 * returns. inflate() creates the concrete subclass through inflateInternal with the default
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponListAdapter;

public abstract class SectionListBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  public final RecyclerView sectionList;

  protected CouponListAdapter sectionModel;

  static {
    INITIAL_VALUE = 0;
  }

  public SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionList = sectionList;
  }

  public abstract void setSectionModel(CouponListAdapter sectionModel);
  public CouponListAdapter getSectionModel() { return sectionModel; }

  public static SectionListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false, in which case the view is inflated without
    // layout params from a parent.
    return ViewDataBinding.<SectionListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_coupon_center_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
