/*
 * Binds a saved-product list item: ten view slots are mapped, but only the image, the name and the
 * strike-through price are written from the product. setProduct sets bit 1 and invalidateAll sets
 * bit 2. When either bit is set, executeBindings copies and clears the flags, reads the image URL,
 * discard price and SKU name, formats the price with PriceFormatter and passes the three values to
 * the adapters. The other views are only passed to the superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

import app.base.BindingAdapters;
import app.ads.PriceFormatter;

public class ItemCollectProductBindingImpl extends ItemCollectProductBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public long mDirtyFlags = -1L;

	static {
		// Views found only by id take slots 4 to 9, slots 1 to 3 are the bound image, name and
		// price views, and slot 0 is the root, so mapBindings is asked for 10.
		sViewsWithIds.put(R.id.check_box_2, 4);
		sViewsWithIds.put(R.id.name_label_2, 5);
		sViewsWithIds.put(R.id.divider_7, 6);
		sViewsWithIds.put(R.id.label_view_2, 7);
		sViewsWithIds.put(R.id.price_text_6, 8);
		sViewsWithIds.put(R.id.image_5, 9);
	}

	public ItemCollectProductBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
	}

	private ItemCollectProductBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
		// The arguments follow the superclass constructor's order, not slot order; e.g. the check
		// box from slot 4 comes first and the root from slot 0 second.
		super(component, view, 0, (CheckBox) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[9], (ImageView) bindings[1],
				(LabelView) bindings[7], (TextView) bindings[5], (PriceTextView) bindings[8], (TextView) bindings[2],
				(PriceStrikeThroughTextView) bindings[3], (View) bindings[6]);
		// Tags are cleared on the root and on the three views that carry bindings.
		this.layout.setTag(null);
		this.badgeImage.setTag(null);
		this.subLabel.setTag(null);
		this.strikePriceView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (44 == variableId) {
			setProduct((ProductData) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		ProductData product = this.product;
		String imageUrl = null;
		// Bits 1 and 2 both count as a product change, so a full rebind takes the same path as a
		// new product.
		long productChanged = dirtyFlags & 3L;
		String skuName;
		String formattedPrice;
		if (productChanged != 0L) {
			String discardPrice = null;
			if (product != null) {
				imageUrl = product.getImageUrl();
				discardPrice = product.getDiscardPrice();
				skuName = product.getSkuName();
			} else {
				skuName = null;
			}

			// The formatter runs even when the product is null, and then receives a null discard
			// price.
			formattedPrice = PriceFormatter.INSTANCE.format(discardPrice);
		} else {
			// When nothing changed, nothing is written below, so these nulls only satisfy definite
			// assignment.
			formattedPrice = null;
			skuName = null;
		}

		if (productChanged != 0L) {
			BindingAdapters.loadImage(this.badgeImage, imageUrl, 0, 0);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subLabel, skuName);
			BindingAdapters.setStrikePrice(this.strikePriceView, formattedPrice);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}

			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This overwrites any pending bit 1; bit 2 alone is enough, because the 3L mask
			// includes it.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setProduct(ProductData product) {
		this.product = product;
		synchronized (this) {
			// The OR keeps a pending bit 2; e.g. flags of 2 become 3.
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(44);
		this.requestRebind();
	}
}
