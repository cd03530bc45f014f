/*
 * Binds a machine category row. The constructor maps three views and hands the name label and the
 * divider to the parent binding, and each executeBindings() pass writes the category name into
 * nameLabel. setCategory() and invalidateAll() only set bits in mDirtyFlags and request a rebind.
 * executeBindings() reads and clears those bits under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.data.MachineCategory;

public class MachineCategoryBinding extends ItemMachineCategoryItemBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.divider_14, 2);
	}

	public MachineCategoryBinding(androidx.databinding.DataBindingComponent component, View view) {
		// 3 slots: the root at 0, the name label at 1 and the divider at 2.
		this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
	}

	private MachineCategoryBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0, (TextView) bindings[1], (View) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.nameLabel.setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 44 is the category's variable id, and any other id returns false.
		if (44 == variableId) {
			setCategory((MachineCategory) variable);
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

		MachineCategory category = this.category;
		String categoryName = null;
		// Mask 3 joins the category bit 1 and the full-rebind bit 2. A null category leaves
		// categoryName null, so the label is cleared whenever either bit is set.
		long categoryChanged = dirtyFlags & 3L;
		if (categoryChanged != 0L && category != null) {
			categoryName = category.getCategoryName();
		}

		if (categoryChanged != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, categoryName);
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
			// Assigning drops a pending category bit, which is harmless because executeBindings()
			// tests both bits together.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setCategory(MachineCategory category) {
		this.category = category;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(44);
		this.requestRebind();
	}
}
