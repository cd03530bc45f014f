/*
 * Binds one logistics line item (image, name, attributes, price and quantity) and toggles one
 * view's visibility from an expanded flag. Each setter records which input changed as a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the same
 * lock and refreshes only the views those bits cover. The constructor maps the views, clears their
 * lookup tags, registers the binding on the root and calls invalidateAll, so the first pass fills
 * every view.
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

import app.ads.PriceFormatter;
import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.LogisticsDetailInfo;

public class LogisticsDetailItemBinding extends ItemLogisticsGoodsBinding {
    /**
     * Maps view ids that carry no binding expressions to slots 7–9 of the bindings array; slots
     * 0–6 are found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * After construction, every access in this class happens inside synchronized (this). A setter
     * running while executeBindings runs therefore either lands before the snapshot or stays set
     * for the next pass.
     */
    public long dirtyFlags;
    public final TextView skuNameView;
    public final TextView skuAttrView;
    public final PriceTextView priceView;
    public final TextView quantityView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linear_layout_2, 7);
        sViewsWithIds.put(R.id.counter_layout, 8);
        sViewsWithIds.put(R.id.count, 9);
    }


    public LogisticsDetailItemBinding(DataBindingComponent bindingComponent, View view) {
        // 10 is the length of the bindings array: seven tag-found slots plus the three ids in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private LogisticsDetailItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The inherited view fields come from these slots: slot 1 is the ImageView, slots 7–9 are
        // the LinearLayouts named in sViewsWithIds and slot 6 is the plain View. A cast throws
        // ClassCastException if the layout's view types differ.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (View) bindings[6]);
        // -1 sets every bit until invalidateAll below narrows the flags to the full-rebind bit.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings read, which frees the views' tags for other
        // code.
        this.arrowIcon.setTag(null);
        this.divider.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.skuNameView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.skuAttrView = textView2;
        textView2.setTag(null);
        PriceTextView priceTextView = (PriceTextView) bindings[4];
        this.priceView = priceTextView;
        priceTextView.setTag(null);
        TextView textView3 = (TextView) bindings[5];
        this.quantityView = textView3;
        textView3.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(view) return this
        // instance from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 4 alone is enough, because both view groups in executeBindings test a
            // mask that contains 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so changing a LogisticsDetailInfo in place does not
        // trigger a rebind; the object has to be passed to setLogisticsDetail again.
        return false;
    }

    @Override
    public void setLogisticsDetail(LogisticsDetailInfo logisticsDetailInfo) {
        this.logisticsDetail = logisticsDetailInfo;
        synchronized (this) {
            // Bit 1 refreshes only the detail views; the divider's visibility is left as it is.
            this.dirtyFlags |= 1;
        }
        // 39 is the id that setVariable routes here, so property listeners see the change under
        // that id.
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setExpanded(Boolean bool) {
        this.expanded = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setLogisticsDetail((LogisticsDetailInfo) variable);
        } else if (41 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter called during the
            // view updates below sets its bit for the next pass instead of having it wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LogisticsDetailInfo logisticsDetailInfo = this.logisticsDetail;
        Boolean bool = this.expanded;
        String priceText = null;
        String skuAttrVal;
        String skuImg;
        String skuName;
        String quantityText;
        int visibility;
        // dirty bits: 1 = detail changed, 2 = expanded changed, 4 = full rebind
        if ((flags & 5) != 0) {
            // Reached when the flags include bit 1 or bit 4. With flags 2 alone (only setExpanded
            // called), 2 & 5 is 0, so this block is skipped and the detail views keep their
            // content.
            int num;
            // A null detail leaves every string null and the count at 0, so quantityText becomes
            // "x0".
            if (logisticsDetailInfo != null) {
                skuAttrVal = logisticsDetailInfo.getSkuAttrVal();
                skuImg = logisticsDetailInfo.getSkuImg();
                priceText = logisticsDetailInfo.getSkuUnitPrice();
                skuName = logisticsDetailInfo.getSkuName();
                num = logisticsDetailInfo.getNum();
            } else {
                num = 0;
                skuAttrVal = null;
                skuImg = null;
                skuName = null;
            }
            // The unit price string goes through PriceFormatter.formatter.toFloat and back to text
            // by concatenation, so a parsed value of 12.5 shows as "12.5" and a whole value of 3
            // shows as "3.0".
            float price = PriceFormatter.formatter.toFloat(priceText);
            // stringPlus appends the count to "x"; for example, num 3 gives "x3".
            quantityText = kotlin.jvm.internal.Intrinsics.stringPlus("x", num);
            priceText = "" + price;
        } else {
            quantityText = null;
            skuAttrVal = null;
            skuImg = null;
            skuName = null;
        }
        if ((flags & 6) != 0) {
            // safeUnbox turns a null expanded into false, so the view is made visible until
            // setExpanded(true) is called.
            boolean isExpanded = safeUnbox(bool);
            if ((flags & 6) != 0) {
                flags |= isExpanded ? 16L : 8L;
            }
            // Expanded hides the detail layout (View.GONE); collapsed shows it
            // (View.VISIBLE).
            visibility = isExpanded ? View.GONE : View.VISIBLE;
        } else {
            visibility = 0;
        }
        if ((flags & 5) != 0) {
            // All five detail views are written together, including null values, so a null detail
            // sets the name and attribute text to null, which shows as empty.
            BindingAdapters.loadImage(this.arrowIcon, skuImg, 0, 0);
            // TextViewBindingAdapter.setText returns early when the new text equals what the view
            // already shows, so rebinding the same detail leaves those views untouched.
            TextViewBindingAdapter.setText(this.skuNameView, skuName);
            TextViewBindingAdapter.setText(this.skuAttrView, skuAttrVal);
            BindingAdapters.setPriceWithFlags(this.priceView, priceText, false, false);
            TextViewBindingAdapter.setText(this.quantityView, quantityText);
        }
        if ((flags & 6) != 0) {
            // This runs for bit 2 or bit 4, so a full rebind also re-applies the expanded state.
            this.divider.setVisibility(visibility);
        }
    }
}
