/*
 * Abstract binding for the bank list search layout, created by inflate from
 * layout_topublikc_banklist through the data binding library, which builds the concrete subclass.
 * The constructor receives nine views by position and keeps four of them as fields. The subclass
 * implements setConfig to pass the adapter on to the list, and getConfig returns whatever was last
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bank2.BankAdapter;

/**
 * Search list binding. config holds a BankAdapter and is the only bindable variable declared here.
 */
public abstract class LayoutTopublikcBanklistBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Not final and null until assigned, so anything reading it before setConfig runs must handle
   * null.
   */
  protected BankAdapter config;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final RecyclerView list;

  public final EditText searchInput;

  /**
   * The subclass fills these parameters by position, so any change to their order must be matched
   * in the subclass's casts. The three ConstraintLayouts, cursorImage and cancelText are accepted
   * here but not kept.
   */
  public LayoutTopublikcBanklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, ImageView leftImage,
      ImageView rightImage, ImageView cursorImage, RecyclerView list, ConstraintLayout tabLayout,
      TextView cancelText, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.list = list;
    this.searchInput = searchInput;
  }

  public abstract void setConfig(BankAdapter config);
  public BankAdapter getConfig() { return config; }

  public static LayoutTopublikcBanklistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTopublikcBanklistBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_topublikc_banklist, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
