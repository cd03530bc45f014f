/*
 * Abstract binding for item_compose_detail_list_item. It holds a container, nine image views, two
 * text views and an item that subclasses set. Eight more fields expose some of those views under
 * other names: skuImageThree to skuImageFive are imageThree to imageFive, frameThree to frameFive
 * are imageSix, imageSeven and imageEight, skuNumsText is countText, and activityPriceText is
 * titleText. Because each pair shares one view, changing which view a constructor argument goes to
 * moves both names. inflate returns the binding created for the layout through the default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.app.detail.ComposeGoodsItem;

/**
 * Base for item_compose_detail_list_item: up to nine goods images of a combined offer and two texts.
 */
public abstract class ComposeItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView imageOne;
    public final ImageView secondGoodsImage;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final ImageView firstGoodsImage;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    public final TextView titleText;
    public final TextView countText;
    // The names CombineGoodsAdapter uses for goods slots three to five, their frames and the two texts.
    public final ImageView skuImageThree;
    public final ImageView skuImageFour;
    public final ImageView skuImageFive;
    public final ImageView frameThree;
    public final ImageView frameFour;
    public final ImageView frameFive;
    public final TextView skuNumsText;
    public final TextView activityPriceText;

    /**
     * Only subclasses write this field; getItem returns it as is.
     */
    protected ComposeGoodsItem item;

    public ComposeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container,
            ImageView imageOne,
            ImageView secondGoodsImage,
            ImageView imageThree,
            ImageView imageFour,
            ImageView imageFive,
            ImageView imageSix,
            ImageView firstGoodsImage,
            ImageView imageSeven,
            ImageView imageEight,
            TextView titleText,
            TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageOne = imageOne;
        this.secondGoodsImage = secondGoodsImage;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.firstGoodsImage = firstGoodsImage;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.titleText = titleText;
        this.countText = countText;
        // Aliases hold the same view objects, not separate views; for example, setting a drawable
        // on skuImageThree changes imageThree.
        this.skuImageThree = imageThree;
        this.skuImageFour = imageFour;
        this.skuImageFive = imageFive;
        // The frames map to the sixth, seventh and eighth image parameters; firstGoodsImage, which
        // comes between them in the parameter list, has no alias.
        this.frameThree = imageSix;
        this.frameFour = imageSeven;
        this.frameFive = imageEight;
        // The goods-count name points at countText and the price name at titleText, so text
        // written under either name shows in the same view.
        this.skuNumsText = countText;
        this.activityPriceText = titleText;
    }

    /**
     * The base class never calls this; how an item fills the images and texts is left to the
     * implementation.
     */
    public abstract void setItem(ComposeGoodsItem item);
    public ComposeGoodsItem getItem() { return item; }

    public static ComposeItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic argument only fixes the return type; the binding itself is whatever data
        // binding creates for item_compose_detail_list_item.
        return ViewDataBinding.<ComposeItemBindingBase>inflateInternal(inflater, com.melroto.mro.R.layout.item_compose_detail_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
