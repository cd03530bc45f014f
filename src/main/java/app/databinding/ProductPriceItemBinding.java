/*
 * Holds the views of a product price row. The constructor maps six views into an array, passes the
 * image, label, strike-through price, price and title to the parent binding, and clears the root's
 * tag. Nothing is bound from data, so the dirty flags only record whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;

public class ProductPriceItemBinding extends ItemDetailRecommendGoodsBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.image, 1);
		sViewsWithIds.put(R.id.title_text_16, 2);
		sViewsWithIds.put(R.id.label_2, 3);
		sViewsWithIds.put(R.id.price_view, 4);
		sViewsWithIds.put(R.id.strike_price, 5);
	}

	public ProductPriceItemBinding(androidx.databinding.DataBindingComponent component, View view) {
		// 6 is the array size: root slot 0 plus the five id-mapped slots 1 to 5.
		this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
	}

	private ProductPriceItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0, (ImageView) bindings[1], (LabelView) bindings[3], (PriceStrikeThroughTextView) bindings[5],
				(PriceTextView) bindings[4], (TextView) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// There are no variables, so every id is reported as unused.
		return false;
	}

	/**
	 * There is nothing to apply. Clearing the flags is what makes hasPendingBindings() stop reporting pending work.
	 */
	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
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

	/**
	 * 1 is the only dirty bit, and hasPendingBindings() returns true from here until the next executeBindings().
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so no change ever requests a rebind.
		return false;
	}
}
