/*
 * Binds a coupon list row. The constructor maps 21 views into an array and hands them to the
 * parent binding, and each executeBindings() pass copies the coupon's template name into
 * codeLabel. setCoupon() and invalidateAll() only set bits in mDirtyFlags and request a rebind.
 * executeBindings() reads and clears those bits under the same lock, so a coupon set in the middle
 * of a pass leaves a bit for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.data.CouponInfo;

public class CouponItemBinding extends CouponBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Bit 1 marks a new coupon and bit 2 marks a full rebind. The starting -1 sets every bit until
	 * invalidateAll() in the constructor replaces it with 2.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.list_right, 2);
		sViewsWithIds.put(R.id.limit_label, 3);
		sViewsWithIds.put(R.id.title_3, 4);
		sViewsWithIds.put(R.id.divider_10, 5);
		sViewsWithIds.put(R.id.banner_layout, 6);
		sViewsWithIds.put(R.id.amount_layout_2, 7);
		sViewsWithIds.put(R.id.value_view, 8);
		sViewsWithIds.put(R.id.make_up_view, 9);
		sViewsWithIds.put(R.id.template_name_view, 10);
		sViewsWithIds.put(R.id.tg_term, 11);
		sViewsWithIds.put(R.id.value_layout, 12);
		sViewsWithIds.put(R.id.button_layout, 13);
		sViewsWithIds.put(R.id.tg_discount, 14);
		sViewsWithIds.put(R.id.status_text_5, 15);
		sViewsWithIds.put(R.id.list_left, 16);
		sViewsWithIds.put(R.id.symbol_label, 17);
		sViewsWithIds.put(R.id.start_icon, 18);
		sViewsWithIds.put(R.id.state_image, 19);
		sViewsWithIds.put(R.id.tg_button, 20);
	}

	public CouponItemBinding(androidx.databinding.DataBindingComponent component, View view) {
		// 21 is the size of the bindings array, one past the highest slot, 20, in sViewsWithIds.
		this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, sViewsWithIds));
	}

	private CouponItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
		// With 0 observed sources, onFieldChange() has nothing to handle.
		super(component, view, 0, (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (ImageView) bindings[18], (ImageView) bindings[19],
				(LinearLayout) bindings[13], (ConstraintLayout) bindings[12], (LinearLayout) bindings[16], (LinearLayout) bindings[2],
				(LinearLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[20], (TextView) bindings[3],
				(TextView) bindings[8], (TextView) bindings[17], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[1],
				(TextView) bindings[15], (TextView) bindings[9], (View) bindings[5]);
		this.layout.setTag(null);
		this.codeLabel.setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 44 is the coupon's variable id. Any other id returns false, which tells the caller that
		// this binding has no such variable.
		if (44 == variableId) {
			setCoupon((CouponInfo) variable);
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

		String templateName = null;
		CouponInfo coupon = this.coupon;
		// Mask 3 covers the coupon bit 1 and the full-rebind bit 2. After invalidateAll() the
		// flags are 2, and 2 & 3 = 2, so the label is written even if no coupon was set.
		long couponChanged = dirtyFlags & 3L;
		if (couponChanged != 0L && coupon != null) {
			templateName = coupon.getTemplateName();
		}

		// A null coupon leaves templateName null, so the label is cleared rather than keeping the
		// text of an earlier row.
		if (couponChanged != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeLabel, templateName);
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
			// Assigning drops a pending coupon bit. Nothing is lost, because executeBindings()
			// tests both bits with one mask.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setCoupon(CouponInfo coupon) {
		this.coupon = coupon;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(44);
		this.requestRebind();
	}
}
