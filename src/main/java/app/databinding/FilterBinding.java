/*
 * Binds the address-choice dialog: back and close icons, two side-by-side panels, four radio
 * options, two lists and five text views. An AreaAdapter and an AddressDetailAdapter are attached
 * through abstract setters. The constructor stores each view under its own name and again under
 * the name ChooseAddressDialog reads, so the two sets of fields share widgets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.AddressDetailAdapter;
import app.address.checkbox.AreaAdapter;

public abstract class FilterBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ImageView closeIcon;

  public final ConstraintLayout panel;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final View divider;

  public final RadioButton optionA;

  public final RadioButton optionB;

  public final RadioButton optionC;

  public final RadioButton optionD;

  public final RecyclerView listA;

  public final RecyclerView listB;

  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  public final TextView textE;

  public final View footerDivider;
  // The names ChooseAddressDialog uses: back and close icons, the address and area panels and lists, the three level tabs, the title and the add-address entries.
  public final ImageView back;
  public final ImageView listClose;
  public final LinearLayout areaLayout;
  public final LinearLayout addressLayout;
  public final RecyclerView filterList;
  public final RecyclerView filterOptionList;
  public final RadioButton rbProvince;
  public final RadioButton rbCity;
  public final RadioButton rbDistrict;
  public final TextView listName;
  public final TextView selectAddress;
  public final TextView addAddress;
  public final TextView addAddressLine;
  public final TextView recyclerLine;

  protected AreaAdapter filterOption;

  protected AddressDetailAdapter sortOption;

  /**
   * optionGroup is passed in but gets no field here.
   */
  public FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView closeIcon, ConstraintLayout panel, LinearLayout leftPanel,
      LinearLayout rightPanel, RadioGroup optionGroup, View divider, RadioButton optionA,
      RadioButton optionB, RadioButton optionC, RadioButton optionD, RecyclerView listA,
      RecyclerView listB, TextView textA, TextView textB, TextView textC, TextView textD,
      TextView textE, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.closeIcon = closeIcon;
    this.panel = panel;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.divider = divider;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.listA = listA;
    this.listB = listB;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.footerDivider = footerDivider;
    // The aliases follow the panel order: back == icon, listClose == closeIcon, and the left panel
    // is addressLayout while the right panel is areaLayout.
    this.back = icon;
    this.listClose = closeIcon;
    this.areaLayout = rightPanel;
    this.addressLayout = leftPanel;
    // listA becomes filterList and listB becomes filterOptionList.
    this.filterList = listA;
    this.filterOptionList = listB;
    this.rbProvince = optionD; // the chip AreaSelectListener writes the province name into
    // optionB and optionC back the city and district chips. optionA keeps only its own name.
    this.rbCity = optionB;
    this.rbDistrict = optionC;
    // The five texts map one to one in order: textA to listName, through to textE as recyclerLine.
    this.listName = textA;
    this.selectAddress = textB;
    this.addAddress = textC;
    this.addAddressLine = textD;
    this.recyclerLine = textE;
  }

  /**
   * Both getters return the protected adapters as stored; each stays null until a subclass setter
   * or package code assigns it.
   */
  public abstract void setFilterOption(AreaAdapter filterOption);
  public AreaAdapter getFilterOption() { return filterOption; }

  public abstract void setSortOption(AddressDetailAdapter sortOption);
  public AddressDetailAdapter getSortOption() { return sortOption; }
}
