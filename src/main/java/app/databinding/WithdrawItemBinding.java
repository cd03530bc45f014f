/*
 * Binding for a withdrawal detail screen: two icons, an embedded action bar, four row views, three
 * labels and two value texts, plus a WithdrawItemInfo variable. The constructor stores the views
 * under neutral names and again under the names the detail binding uses, so each pair is one view
 * object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.WithdrawItemInfo;

public abstract class WithdrawItemBinding extends ViewDataBinding {
  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ActionBarBinding actionBar;

  public final View rowFirst;

  public final View rowSecond;

  public final View rowThird;

  public final View rowFourth;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  public final TextView valueFirst;

  public final TextView valueSecond;
  // The names ActivityWithdrawDetailBindingImpl uses for the same views.
  public final ImageView acceptIcon;
  public final ImageView finishIcon;
  public final TextView acceptStatusText;
  public final TextView finishStatusText;
  public final TextView withdrawalNoText;
  public final TextView bankText;
  public final TextView mobileText;

  public WithdrawItemInfo mWithdrawItem;

  /**
   * Arguments are positional. iconThird, container, contentLayout and the textFirst to textFifth
   * views sit among the stored ones, so moving any parameter feeds later fields the wrong view.
   */
  public WithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView iconSecond, ImageView iconThird, LinearLayout container,
      ConstraintLayout contentLayout, ActionBarBinding actionBar, View rowFirst, View rowSecond,
      View rowThird, View rowFourth, TextView labelFirst, TextView labelSecond,
      TextView labelThird, TextView textFirst, TextView textSecond, TextView valueFirst,
      TextView textThird, TextView textFourth, TextView textFifth, TextView valueSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.actionBar = actionBar;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    // acceptIcon and finishIcon are the two icons. acceptStatusText is labelFirst and
    // finishStatusText is labelThird, while labelSecond carries the withdrawal number, so the
    // labels are not aliased in order.
    this.acceptIcon = iconFirst;
    this.finishIcon = iconSecond;
    this.acceptStatusText = labelFirst;
    this.finishStatusText = labelThird;
    this.withdrawalNoText = labelSecond;
    this.bankText = valueSecond;
    this.mobileText = valueFirst;
  }

  public abstract void setWithdrawItem(WithdrawItemInfo withdrawItem);
}
