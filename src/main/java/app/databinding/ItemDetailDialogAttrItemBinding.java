/*
 * Declares the base for a binding that holds a name TextView, a value TextView and a GoodsAttr
 * variable, which subclasses set through setGoodsAttr.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailDialogAttrItemBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    public final android.widget.TextView valueText;
    public final android.widget.TextView nameText;
    public com.melroto.mro.data.GoodsAttr mGoodsAttr;
    /**
     * Takes the name view before the value view, so subclasses have to pass them in that order
     * even though the fields are declared value first.
     */
    public ItemDetailDialogAttrItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.nameText = nameText;
    }

    public abstract void setGoodsAttr(com.melroto.mro.data.GoodsAttr GoodsAttr);

}
