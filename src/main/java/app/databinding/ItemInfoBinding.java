/*
 * Holds the views of one item row. The constructor maps seven views into an array, passes six text
 * views to the parent binding and clears the root's tag. No variables or observed fields exist, so
 * setVariable() and onFieldChange() always return false, and the dirty flags only track whether a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ItemInfoBinding extends ItemGoldWithdrawBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.title_text_16, 1);
		sViewsWithIds.put(R.id.create_time_text_view, 2);
		sViewsWithIds.put(R.id.status_text_5, 3);
		sViewsWithIds.put(R.id.deducted_refund_text_view, 4);
		sViewsWithIds.put(R.id.deducted_gold_text_view, 5);
		sViewsWithIds.put(R.id.code_label, 6);
	}

	public ItemInfoBinding(androidx.databinding.DataBindingComponent component, View view) {
		// 7 is the array size: root slot 0 plus text slots 1 to 6.
		this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
	}

	private ItemInfoBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6],
				(TextView) bindings[3], (TextView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	/**
	 * Only clears the flags, so hasPendingBindings() stops reporting pending work.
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

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets the single dirty bit, so hasPendingBindings() reports true until
			// executeBindings() clears it. The constructor's call replaces the starting -1 here.
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
