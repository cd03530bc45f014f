/*
 * Binds one point card row from a single PointCardItemInfo variable. setPointCard stores the card,
 * raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings
 * takes and clears the bits under a lock and, if either bit is set, reads the card's image,
 * instance code, activity name and status and pushes the derived values to the views. The status
 * alone decides the remark view's visibility, enabled state and alpha, and also the card
 * container's background. A null card is read as status 0 with null strings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BindingAdapters;
import com.melroto.mro.R;
import com.melroto.mro.data.PointCardItemInfo;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;

public class ItemPointCardListBindingImpl extends PointCardItemBinding  {

    /**
     * Ids for slots 6 to 10 of the 11-slot array that mapBindings fills; slot 0 holds the root,
     * and slots 1 to 5 are not keyed by this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_value_view, 6);
        sViewsWithIds.put(R.id.content_holder_view, 7);
        sViewsWithIds.put(R.id.receive_text_view, 8);
        sViewsWithIds.put(R.id.arrow_image_view, 9);
        sViewsWithIds.put(R.id.remark_text_view, 10);
    }
    /**
     * The views in slots 1 and 5 are kept in this class's own fields rather than passed to
     * PointCardItemBinding.
     */
    public final ConstraintLayout cardContainer;
    public final TextView instanceCodeText;

    public ItemPointCardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemPointCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (Space) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardContainer = (ConstraintLayout) bindings[1];
        this.cardContainer.setTag(null);
        this.instanceCodeText = (TextView) bindings[5];
        this.instanceCodeText.setTag(null);
        this.nameView.setTag(null);
        this.remarkView.setTag(null);
        // Tagging the root with this binding lets the binding be looked up later from the root
        // view.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidate sets every view even before
                // any card is given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPointCard(PointCardItemInfo PointCard) {
        // The card is stored before the bit is raised, so the bind that follows reads the new
        // card.
        this.pointCard = PointCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 39 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable is not part of this
        // layout.
        if (39 == variableId) {
            setPointCard((PointCardItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during the bind
            // raises a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointCardItemInfo pointCard = this.pointCard;
        boolean StatusBoolean = false;
        Drawable cardContainerBackground = null;
        java.lang.String pointCardTargetActivityName = null;
        boolean StatusBoolean1 = false;
        float remarkViewAlpha = 0.0f;
        boolean remarkViewEnabled = false;
        int remarkViewAndroidViewGONEViewVISIBLE = 0;
        java.lang.String pointCardInstanceCode = null;
        java.lang.String pointCardImage = null;
        int pointCardStatus = 0;
        java.lang.String instanceCodeLabel = null;
        boolean statusZeroOrOne = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null card the strings stay null and the status stays 0.
                if (pointCard != null) {
                    // read pointCard.image
                    pointCardImage = pointCard.getImage();
                    // read pointCard.instanceCode
                    pointCardInstanceCode = pointCard.getInstanceCode();
                    // read pointCard.targetActivityName
                    pointCardTargetActivityName = pointCard.getTargetActivityName();
                    // read pointCard.status
                    pointCardStatus = pointCard.getStatus();
                }

                // Joins a fixed prefix with the instance code; Java string joining turns a null
                // code into the text null after the prefix.
                instanceCodeLabel = Intrinsics.stringPlus("\u7f16\u53f7\uff1a", pointCardInstanceCode);

                // read pointCard.status == 0
                StatusBoolean = (pointCardStatus) == (0);
                // read pointCard.status == 1
                StatusBoolean1 = (pointCardStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(StatusBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(StatusBoolean1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read (pointCard.status == 1) ? 1.0f : 0.4f
                remarkViewAlpha = ((StatusBoolean1) ? (1.0f) : (0.4f));
                // Only status 1 leaves the remark view enabled; any other status disables it along
                // with the 0.4 dimming.
                remarkViewEnabled = StatusBoolean1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // a status of 0 or 1 shows the remark view and the first background
                statusZeroOrOne = StatusBoolean || StatusBoolean1;
            if((dirtyFlags & 0x3L) != 0) {
                if(statusZeroOrOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }

                // Worked cases: status 1 gives visible, enabled, alpha 1.0 and bg_card_selected;
                // status 0 gives visible but disabled at 0.4 with bg_card_selected; status 2 gives
                // gone, disabled, 0.4 and bg_card_normal.
                remarkViewAndroidViewGONEViewVISIBLE = ((statusZeroOrOne) ? (View.VISIBLE) : (View.GONE));
                // The drawable is loaded from the container's context on every pass that reaches
                // this branch.
                cardContainerBackground = ((statusZeroOrOne) ? (AppCompatResources.getDrawable(cardContainer.getContext(), R.drawable.bg_card_selected)) : (AppCompatResources.getDrawable(cardContainer.getContext(), R.drawable.bg_card_normal)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only when bit 0x1 or 0x2 was set, so a pass with neither bit
            // leaves them unchanged.
            BindingAdapters.loadImage(this.iconView, pointCardImage, 0, 0);
            this.cardContainer.setBackground(cardContainerBackground);
            TextViewBindingAdapter.setText(this.instanceCodeText, instanceCodeLabel);
            TextViewBindingAdapter.setText(this.nameView, pointCardTargetActivityName);
            this.remarkView.setEnabled(remarkViewEnabled);
            this.remarkView.setVisibility(remarkViewAndroidViewGONEViewVISIBLE);
            // View.setAlpha exists only from API 11, hence the version check.
            if(android.os.Build.VERSION.SDK_INT >= 11) {
                this.remarkView.setAlpha(remarkViewAlpha);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointCard
        flag 1 (0x2L): null
    flag mapping end*/
}
