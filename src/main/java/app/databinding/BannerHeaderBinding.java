/*
 * Gathers the views of a banner header into final fields for code that fills them directly. These
 * are a banner widget, two images, two dividers, three containers and several text views,
 * including a PriceTextView. The class has no bound variables and no inflate method, so an
 * instance is reached only through a subclass. The last two fields re-expose firstImageView and
 * extraView under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;
import com.youth.banner.Banner;

public abstract class BannerHeaderBinding extends ViewDataBinding {
    public final Banner bannerView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final View firstDividerView;
    public final View secondDividerView;
    public final LinearLayout firstContainer;
    public final ConstraintLayout secondContainer;
    public final ConstraintLayout thirdContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceLabelView;
    public final TextView valueView;
    public final TextView noteView;
    public final PriceTextView priceView;
    public final TextView extraView;
    // The names BannerHomeBinding uses for firstImageView and extraView.
    public final ImageView uploadValueView;
    public final TextView labelView;
    /**
     * Parameters arrive in a fixed positional order that interleaves overlay views with the kept
     * ones, so the argument order must match exactly. For example, firstImageView is the fourth
     * view and extraView is the last.
     */
    public BannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner bannerView
        , ImageView firstOverlayView
        , ImageView overlayView
        , ImageView firstImageView
        , ImageView secondImageView
        , ConstraintLayout thirdOverlayView
        , View firstDividerView
        , View secondDividerView
        , LinearLayout firstContainer
        , ConstraintLayout secondOverlayView
        , ConstraintLayout secondContainer
        , LinearLayout thirdOverlayView1
        , ConstraintLayout thirdContainer
        , LinearLayout fourthOverlayView
        , TextView titleView
        , TextView subtitleView
        , TextView priceLabelView
        , TextView firstValueView
        , TextView valueView
        , TextView noteView
        , TextView extraLabelView
        , PriceTextView priceView
        , TextView extraView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstDividerView = firstDividerView;
        this.secondDividerView = secondDividerView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceLabelView = priceLabelView;
        this.valueView = valueView;
        this.noteView = noteView;
        this.priceView = priceView;
        this.extraView = extraView;
        // uploadValueView and labelView are the same objects as firstImageView and extraView. A
        // change made through either name therefore shows on one view.
        this.uploadValueView = firstImageView;
        this.labelView = extraView;
    }

}
