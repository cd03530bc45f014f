/*
 * Exposes the subject authentication screen's views and its data variable, mData, for a concrete
 * binding that implements setData. The constructor stores several views twice: imageView is also
 * ivLicense, labelSpec is also limitCount, labelB is label2, labelA is titleText and labelC is
 * nameText. layoutImage and layoutMiddle become layoutUploaded and layoutUpload, so observers
 * update the same widget through whichever name they use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.observer.AuthenticationViewModel;

public abstract class ActivitySubjectAuthenticationBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TopBarBinding headerBar;

    public final TextView labelBrand;

    public final TextView labelDesc;

    public final TextView labelName;

    public final TextView labelOrigin;

    public final TextView labelPrice;

    public final TextView labelSpec;

    public final TextView labelStock;

    public final TextView labelTag;

    public final ConstraintLayout layoutBottom;

    public final ConstraintLayout layoutTop;

    /** The second label, kept under the name the authentication screen reads. */
    public final TextView label2;

    /**
     * Public and not final. This class never assigns it, so it stays null until set from outside
     * or by a subclass.
     */
    public AuthenticationViewModel mData;
    // The section title and the certificate-name caption AuthenticationTextCallback rewrites.
    public final TextView titleText, nameText;
    // The licence image and the uploaded/upload layouts SwitchObserver switches after an upload.
    public final ImageView ivLicense;
    public final ConstraintLayout layoutUploaded, layoutUpload;
    // The upload-count line (binding.tvLimitCount) CallbackObserver writes the recognitions left into.
    public final TextView limitCount;

    /**
     * The arguments are positional and all the labels share the TextView type. A wrong order in
     * the caller compiles but points fields at the wrong labels. layoutFooter, labelD and labelE
     * are kept in no field.
     */
    public ActivitySubjectAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, ConstraintLayout layoutImage, ConstraintLayout layoutMiddle,
            ConstraintLayout layoutTop, TopBarBinding headerBar, ConstraintLayout layoutBottom,
            ConstraintLayout layoutFooter, TextView labelA, TextView labelB, TextView labelName,
            TextView labelC, TextView labelPrice, TextView labelStock, TextView labelSpec,
            TextView labelD, TextView labelE, TextView labelBrand, TextView labelOrigin,
            TextView labelDesc, TextView labelTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutTop = layoutTop;
        this.headerBar = headerBar;
        this.layoutBottom = layoutBottom;
        this.labelName = labelName;
        this.labelPrice = labelPrice;
        this.labelStock = labelStock;
        this.labelSpec = labelSpec;
        this.labelBrand = labelBrand;
        this.labelOrigin = labelOrigin;
        this.labelDesc = labelDesc;
        this.labelTag = labelTag;
        this.label2 = labelB;
        this.titleText = labelA;
        this.nameText = labelC;
        this.ivLicense = imageView;
        this.layoutUploaded = layoutImage;
        this.layoutUpload = layoutMiddle;
        // limitCount and labelSpec are one TextView, so writing the remaining count replaces
        // whatever spec text was shown, and the reverse.
        this.limitCount = labelSpec;
    }

    public abstract void setData(AuthenticationViewModel data);
}
