/*
 * Abstract data-binding holder for a banner item that keeps one final ImageView and an AdInfo
 * variable. A subclass implements setAdInfo, getAdInfo returns the public mAdInfo field as it
 * stands, and inflate builds the binding from the ad_item_main_banner_image layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.AdInfo;

public abstract class AdBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public AdInfo mAdInfo;

    public final ImageView image;

    public AdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Abstract, so how a new AdInfo reaches the image depends on the concrete subclass.
     */
    public abstract void setAdInfo(AdInfo adInfo);

    public AdInfo getAdInfo() {
        return mAdInfo;
    }

    public static AdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdBinding>inflateInternal(inflater, com.melroto.mro.R.layout.ad_item_main_banner_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
