/*
 * Binds a countdown item layout whose views are all handed to the superclass; it writes only two
 * values, a back-arrow drawable on the image and a tag string on the text view. The constructor
 * maps the view tree into an 18-slot array using VIEW_IDS, passes the slots to the superclass,
 * clears the layout tags, registers itself on the root view and calls invalidateAll(). That call
 * sets bit 0x1 and requests a rebind, and the next executeBindings() pass reads and clears the
 * flags under the lock and applies both values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.base.widget.CountDownView;
import com.melroto.mro.base.widget.PriceTextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * No includes and no observed fields (count 0). Only bit 0x1 is used, and only invalidateAll() sets it.
 */
public class CountDownItemBinding extends ActivityPayOrderBinding
{
    /**
     * Maps a layout view id to its slot in the array mapBindings() fills; the private constructor
     * casts by these slot numbers, so a slot changed here needs the matching cast changed too.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 3 to 17 come from view ids. Slots 1 and 2 (image, tags) are found by tag, for
        // 18 slots with root 0.
        VIEW_IDS = new SparseIntArray();
        CountDownItemBinding.VIEW_IDS.put(R.id.action_bar, 3);
        CountDownItemBinding.VIEW_IDS.put(R.id.image_group, 4);
        CountDownItemBinding.VIEW_IDS.put(R.id.price, 5);
        CountDownItemBinding.VIEW_IDS.put(R.id.discount_text, 6);
        CountDownItemBinding.VIEW_IDS.put(R.id.count_down, 7);
        CountDownItemBinding.VIEW_IDS.put(R.id.badge_2, 8);
        CountDownItemBinding.VIEW_IDS.put(R.id.original_price_2, 9);
        CountDownItemBinding.VIEW_IDS.put(R.id.like_icon, 10);
        CountDownItemBinding.VIEW_IDS.put(R.id.product_image, 11);
        CountDownItemBinding.VIEW_IDS.put(R.id.grid_sales_volume, 12);
        CountDownItemBinding.VIEW_IDS.put(R.id.share_icon, 13);
        CountDownItemBinding.VIEW_IDS.put(R.id.item, 14);
        CountDownItemBinding.VIEW_IDS.put(R.id.subtitle, 15);
        CountDownItemBinding.VIEW_IDS.put(R.id.shopping_icon, 16);
        CountDownItemBinding.VIEW_IDS.put(R.id.title_text_13, 17);
    }

    /**
     * Starts at -1 so every bit reads as pending, but the constructor's invalidateAll() overwrites
     * it with 1 before any pass runs.
     */
    public long dirtyFlags = -1L;

    public CountDownItemBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                18,
                null,
                CountDownItemBinding.VIEW_IDS
            )
        );
    }

    /**
     * The 0 passed to super is the number of observed local fields, consistent with
     * onFieldChange() ignoring every change.
     */
    private CountDownItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
            bindingComponent,
            view,
            0,
            (ConstraintLayout) objects[14],
            (ConstraintLayout) objects[4],
            (ConstraintLayout) objects[8],
            (ConstraintLayout) objects[11],
            (ImageView) objects[1],
            (ImageView) objects[16],
            (ImageView) objects[10],
            (ImageView) objects[13],
            (ConstraintLayout) objects[3],
            (PriceTextView) objects[5],
            (TextView) objects[17],
            (TextView) objects[15],
            (TextView) objects[6],
            (TextView) objects[2],
            (TextView) objects[9],
            (TextView) objects[12],
            (CountDownView) objects[7]
        );
        // Layout tags are cleared on the views found by tag so the tag markers do not stay on them
        // after binding; the root at slot 0 is cleared the same way.
        this.image.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.tags.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // instance again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as unknown.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock so a bit set by another thread during the
        // pass is kept for the next pass instead of lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            // Both values come from fixed resources, so they are applied on a full invalidation
            // and on no other bit.
            this.image.setImageDrawable(AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ic_back));
            TextViewBindingAdapter.setText(this.tags, this.tags.getResources().getString(R.string.countdown_tag));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }
}
