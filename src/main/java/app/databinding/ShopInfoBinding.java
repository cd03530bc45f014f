/*
 * Shows a shop home header, with logo and name taken from ShopInfoData. It marks one of three
 * badges as selected according to mCount, showing only that badge's divider, and gives the two
 * RecyclerViews their adapters. Each setter stores its value, ORs in its bit, notifies by variable
 * id and asks for a rebind. executeBindings snapshots and clears the bits under the lock, then
 * refreshes only the view groups whose masks match, so several setter calls before one pass cost a
 * single update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.detail.CombineGoodsAdapter;
import app.mro.adapter.ProductGridAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.base.widget.ScrollIndicatorView;
import com.melroto.mro.data.ShopInfoData;

/**
 * Binds the shop header, three selectable badges with dividers, and two lists. Dirty bits: 1
 * promotion adapter, 2 shop info, 4 category adapter, 8 mCount, 16 full rebind. Each mask below
 * pairs one setter bit with 16.
 */
public class ShopInfoBinding extends ShopHomeBinding {
    /**
     * Thirteen layout ids whose views are stored in slots 11 to 23 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView firstBadge;
    public final View firstDivider;
    public final TextView secondBadge;
    public final View secondDivider;
    public final TextView shopNameText;
    public final TextView thirdBadge;
    public final View thirdDivider;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 16.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.header_layout, 11);
        sViewsWithIds.put(R.id.content_view, 12);
        sViewsWithIds.put(R.id.name_text_4, 13);
        sViewsWithIds.put(R.id.more_text, 14);
        sViewsWithIds.put(R.id.empty_layout_2, 15);
        sViewsWithIds.put(R.id.price_layout_2, 16);
        sViewsWithIds.put(R.id.top_layout, 17);
        sViewsWithIds.put(R.id.right_layout, 18);
        sViewsWithIds.put(R.id.left_layout, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.banner_layout_2, 21);
        sViewsWithIds.put(R.id.price_text_3, 22);
        sViewsWithIds.put(R.id.footer_view_2, 23);
    }

    public ShopInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: 0 to 10 for the root and tagged views, 11 to 23 for the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ShopInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts the view that mapBindings stored at that index, so a wrong index
        // would throw ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[17], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[21], (View) bindings[12], (LinearLayout) bindings[19], (LinearLayout) bindings[18], (ScrollIndicatorView) bindings[20], (ImageView) bindings[9], (ConstraintLayout) bindings[15], (RecyclerView) bindings[1], (RecyclerView) bindings[8], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[22], (LinearLayout) bindings[16], (View) bindings[23]);
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        shopNameText = (TextView) bindings[10];
        shopNameText.setTag(null);
        firstBadge = (TextView) bindings[2];
        firstBadge.setTag(null);
        firstDivider = (View) bindings[3];
        firstDivider.setTag(null);
        secondBadge = (TextView) bindings[4];
        secondBadge.setTag(null);
        secondDivider = (View) bindings[5];
        secondDivider.setTag(null);
        thirdBadge = (TextView) bindings[6];
        thirdBadge.setTag(null);
        thirdDivider = (View) bindings[7];
        thirdDivider.setTag(null);
        topList.setTag(null);
        bottomList.setTag(null);
        // Lets this binding be found from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 22, 76, 1 and 82 map to the four setters; any other id returns false. setCount takes
        // a boxed Integer, so null is accepted and later read as 0.
        boolean variableSet = true;
        if (22 == variableId) {
            setPromotion((CombineGoodsAdapter) variable);
        } else if (76 == variableId) {
            setShopInfo((ShopInfoData) variable);
        } else if (1 == variableId) {
            setCategory((ProductGridAdapter) variable);
        } else if (82 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from the values seen at
        // its start.
        CombineGoodsAdapter combineGoodsAdapter = mPromotion;
        ShopInfoData shopInfoData = mShopInfo;
        ProductGridAdapter productGridAdapter = mCategory;
        Integer num = mCount;
        String shopName = null;
        String shopLogoPath;
        // A null ShopInfoData leaves name and logo path null. When mask 18 is set, those nulls are
        // still written, which clears the header.
        if ((dirty & 18) != 0 && shopInfoData != null) {
            shopName = shopInfoData.getShopName();
            shopLogoPath = shopInfoData.getShopLogoPath();
        } else {
            shopLogoPath = null;
        }
        long countDirty = dirty & 24;
        boolean firstSelected;
        boolean secondSelected;
        boolean thirdSelected;
        int firstVisibility;
        int secondVisibility;
        int thirdVisibility;
        if (countDirty != 0) {
            // safeUnbox turns a null mCount into 0, so a missing mCount selects the first badge, and
            // values outside 0 to 2 select none. Example: mCount 1 selects the second badge and
            // shows its divider (VISIBLE). The other two dividers become INVISIBLE and keep
            // their space.
            int selectedIndex = safeUnbox(num);
            firstSelected = selectedIndex == 0;
            secondSelected = selectedIndex == 1;
            thirdSelected = selectedIndex == 2;
            if (countDirty != 0) {
                dirty |= thirdSelected ? 64 : 32;
            }
            if ((dirty & 24) != 0) {
                dirty |= firstSelected ? 256 : 128;
            }
            if ((dirty & 24) != 0) {
                dirty |= secondSelected ? 1024 : 512;
            }
            firstVisibility = firstSelected ? View.VISIBLE : View.INVISIBLE;
            secondVisibility = secondSelected ? View.VISIBLE : View.INVISIBLE;
            thirdVisibility = thirdSelected ? View.VISIBLE : View.INVISIBLE;
        } else {
            firstSelected = false;
            secondSelected = false;
            thirdSelected = false;
            // Placeholders only: with mask 24 clear, the badge block below is skipped.
            firstVisibility = 0;
            secondVisibility = 0;
            thirdVisibility = 0;
        }
        if ((dirty & 18) != 0) {
            // Loads the logo path with both numeric arguments 0. It reloads on a new ShopInfoData
            // or a full rebind, not on a count change.
            BindingAdapters.loadImage(iconView, shopLogoPath, 0, 0);
            TextViewBindingAdapter.setText(shopNameText, shopName);
        }
        if ((dirty & 24) != 0) {
            // Each badge gets its selected state paired with its own divider's visibility, so at
            // most one badge and divider are active at a time.
            BindingAdapters.setTextSelected(firstBadge, firstSelected);
            firstDivider.setVisibility(firstVisibility);
            BindingAdapters.setTextSelected(secondBadge, secondSelected);
            secondDivider.setVisibility(secondVisibility);
            BindingAdapters.setTextSelected(thirdBadge, thirdSelected);
            thirdDivider.setVisibility(thirdVisibility);
        }
        if ((dirty & 17) != 0) {
            // Runs only on setPromotion or a full rebind; a new shop info or count leaves the
            // adapters alone.
            BindingAdapters.setAdapterIfNotNull(topList, combineGoodsAdapter);
        }
        if ((dirty & 20) != 0) {
            BindingAdapters.setAdapterIfNotNull(bottomList, productGridAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 alone passes every mask in executeBindings, so
            // pending setter bits need not be kept.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void setPromotion(CombineGoodsAdapter promotion) {
        mPromotion = promotion;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setShopInfo(ShopInfoData info) {
        // Bit 2 refreshes only the logo and the shop name.
        mShopInfo = info;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public void setCategory(ProductGridAdapter category) {
        // Bit 4 refreshes only bottomList's adapter.
        mCategory = category;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setCount(Integer mCount) {
        // super is needed because the parameter shadows the inherited mCount field.
        super.mCount = mCount;
        synchronized (this) {
            // Bit 8 refreshes only the badges and their dividers.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }
}
