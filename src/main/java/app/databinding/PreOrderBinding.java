/*
 * Holds the views inflated from item_settlement_store together with the PreOrderVO they show.
 * getPreOrder returns whatever the protected preOrder field holds, and setPreOrder is implemented
 * by the concrete subclass. Several fields are assigned the same object as another field, so
 * callers using different names work on one widget.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.data.PreOrderVO;

public abstract class PreOrderBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public final TextView amountView;
    public final ConstraintLayout bodyLayout;
    public final TextView codeView;
    public final TextView countView;
    public final TextView dateView;
    public final ConstraintLayout headerLayout;
    public final ImageView iconView;
    public final RecyclerView itemList;
    public final TextView nameView;
    protected PreOrderVO preOrder;
    public final TextView remarkView;
    public final TextView statusView;
    public final TextView timeView;
    // The names PreOrderItemBinding uses for nameView, codeView, statusView and remarkView.
    public final TextView shopTextView;
    public final TextView buyNumView;
    public final TextView shopNameView;
    public final TextView transportTypeView;
    // The names SettlementAdapter uses for the shop's freight and pay amounts.
    public final TextView tvFreightPrice;
    public final TextView tvUserPay;


    /**
     * Same-typed arguments bind by position: the first TextView becomes tvFreightPrice, the second
     * nameView, the eighth tvUserPay and the tenth timeView. The second ConstraintLayout becomes
     * headerLayout and the third bodyLayout, so passing views in another order binds them under
     * the wrong names.
     */
    public PreOrderBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        super(obj, view, i);
        this.headerLayout = constraintLayout2;
        this.bodyLayout = constraintLayout3;
        this.iconView = imageView;
        this.itemList = recyclerView;
        this.nameView = textView2;
        this.codeView = textView3;
        this.dateView = textView4;
        this.amountView = textView5;
        this.countView = textView6;
        this.statusView = textView7;
        this.remarkView = textView9;
        this.timeView = textView10;
        // Each alias gets the same object as its counterpart. Text set through shopTextView or
        // nameView, buyNumView or codeView, shopNameView or statusView, and transportTypeView or
        // remarkView lands in one view.
        this.shopTextView = textView2;
        this.buyNumView = textView3;
        this.shopNameView = textView7;
        this.transportTypeView = textView9;
        this.tvFreightPrice = textView;
        this.tvUserPay = textView8;
    }

    public abstract void setPreOrder(PreOrderVO preOrderVO);
    public PreOrderVO getPreOrder() { return preOrder; }

    /**
     * Inflates through ViewDataBinding.inflateInternal with the default component. With
     * attachToRoot false, as adapters pass for rows, the caller adds the view itself.
     */
    public static PreOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PreOrderBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_settlement_store, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
