/*
 * Holds a two-list screen: a toolbar binding and two RecyclerViews, with the first list also
 * reachable as rvMachineCategory. Three variables have abstract setters: an adapter for each list
 * and a view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mro.adapter.MachineCategoryAdapter;
import app.mro.adapter.SubCategoryAdapter;
import app.viewmodel.MachineCategoryViewModel;

public abstract class TwoListBinding extends ViewDataBinding {

    public final TopBarBinding toolbar;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    // firstList under the name MachineActivity uses.
    public final RecyclerView rvMachineCategory;
    protected MachineCategoryAdapter firstItem;
    protected SubCategoryAdapter secondItem;

    public TwoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopBarBinding toolbar, RecyclerView firstList, RecyclerView secondList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.firstList = firstList;
        this.secondList = secondList;
        this.rvMachineCategory = firstList;
    }

    public abstract void setFirstItem(MachineCategoryAdapter firstItem);
    public MachineCategoryAdapter getFirstItem() { return firstItem; }

    public abstract void setSecondItem(SubCategoryAdapter secondItem);
    public SubCategoryAdapter getSecondItem() { return secondItem; }

    /**
     * Unlike the two adapters, the view model has no field or getter here. Its value is therefore
     * held only by whichever concrete subclass implements this setter.
     */
    public abstract void setItems(MachineCategoryViewModel items);

}
