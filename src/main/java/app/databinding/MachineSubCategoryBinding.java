package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.data.MachineSubCategory;

/**
 * Abstract binding that pairs a title and a nested RecyclerView with a CompoundDrawable. The data
 * object is held in mMachineSubCategory.
 */
public abstract class MachineSubCategoryBinding extends ViewDataBinding {
    public static final int INCLUDE_ID;
    public MachineSubCategory mMachineSubCategory;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final CompoundDrawable drawable;

    static {
        INCLUDE_ID = 0;
    }

    public MachineSubCategoryBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final RecyclerView recyclerView,
            final TextView titleText, final CompoundDrawable drawable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.drawable = drawable;

    }

    /**
     * Sole way to replace mMachineSubCategory. The view updates belong to the implementing class.
     */
    public abstract void setMachineSubCategory(MachineSubCategory machineSubCategory);
    public MachineSubCategory getMachineSubCategory() { return mMachineSubCategory; }

    public static MachineSubCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MachineSubCategoryBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_machine_subcategory_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
