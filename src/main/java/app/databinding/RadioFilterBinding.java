/*
 * Binding for an area picker panel. It holds a mask view, an image, five radio buttons in a
 * container, a divider and a recycler list, with an AreaAdapter as the selected item and an
 * AddressModifyViewModel taken by setFilter. Both setters are abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.address.checkbox.AreaAdapter;
import app.viewmodel.AddressModifyViewModel;

public abstract class RadioFilterBinding extends ViewDataBinding {
  public final View root;

  public final ImageView image;

  public final LinearLayout radioContainer;

  public final View divider;

  public final RadioButton radioFirst;

  public final RadioButton radioSecond;

  public final RadioButton radioThird;

  public final RadioButton radioFourth;

  public final RadioButton radioFifth;

  public final RecyclerView recyclerList;
  // The name SelectAddressView uses for root, the mask behind the panel.
  public final View viewMask;

  public AreaAdapter mSelectedItem;

  /**
   * radioGroup sits between image and radioContainer in the positional argument list, and shifting
   * it would pass the wrong view to every later field.
   */
  public RadioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, ImageView image, RadioGroup radioGroup, LinearLayout radioContainer,
      View divider, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird,
      RadioButton radioFourth, RadioButton radioFifth, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.radioContainer = radioContainer;
    this.divider = divider;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.radioFifth = radioFifth;
    this.recyclerList = recyclerList;
    // viewMask and root are one view, so a listener or visibility change set through viewMask acts
    // on root.
    this.viewMask = root;
  }

  public abstract void setSelectedItem(AreaAdapter selectedItem);

  public abstract void setFilter(AddressModifyViewModel filter);
}
