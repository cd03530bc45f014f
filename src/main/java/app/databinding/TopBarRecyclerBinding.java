/*
 * Binds a category screen: an included top bar and a category list, with title and adapter as
 * variables. setAdapter and setTitle each set a bit (0x2 and 0x4), notify ids 32 and 80, and
 * request a rebind. executeBindings takes a snapshot of the bits and clears them, pushes the title
 * into the top bar as its subtitle, hands the adapter to the list, then rebinds the top bar.
 * invalidateAll sets 0x10, which both masks include, so the first pass sets both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.R;

import app.base.BindingAdapters;
import app.category2.CategoryProductAdapter;
import app.viewmodel.CategoryViewModel;

public class TopBarRecyclerBinding extends ActivityCategoryBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    // 用于记录和控制当前Binding以及viewModel哪个值变化
    public long dirtyFlags = -1L;

    static {
        // Five slots: 0 root, 1 categoryList, 2 the included top bar, 3 the back image, 4 the
        // second recycler. The constructor casts rely on this layout.
        ViewDataBinding.IncludedLayouts e = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = e;
        e.setIncludes(0, new String[]{ "layout_top_bar" },
                new int[]{ 2 },
                new int[]{ R.layout.layout_top_bar });

        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // Only the back container and the second recycler are looked up by id; slots 0 to 2 are
        // filled through the include and the layout's own views.
        sparseIntArray.put(R.id.rl_back, 3);
        sparseIntArray.put(R.id.second_recycler_view, 4);
    }

    public TopBarRecyclerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, VIEW_ID_MAP));
    }

    private TopBarRecyclerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 reserves one observed-field slot, handled as the top bar at index 0 in
        // onFieldChange.
        super(component, view, 1,
                (ImageView) bindings[3], (TopBarBinding) bindings[2], (RecyclerView) bindings[1], (RecyclerView) bindings[4]);

        // 让引入的顶部栏布局持有当前 binding
        if (this.actionBar != null) {
            setContainedBinding(this.actionBar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Apart from the top bar, the category list is the only child whose content this binding
        // sets.
        this.categoryList.setTag(null);
        view.setTag(com.melroto.mro.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setCategoryViewModel(CategoryViewModel viewModel) {

    }

    @Override
    public void setAdapter(CategoryProductAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags.
            this.dirtyFlags |= 0x2;
        }

        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }

        // 80 is the id that setVariable maps back to setTitle.
        this.notifyPropertyChanged(80);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setAdapter((CategoryProductAdapter) variable);
        } else if (80 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CategoryProductAdapter adapter = this.adapter;
        String title = this.title;

        // True when the adapter bit 0x2 or the full-refresh bit 0x10 is set, whether or not adapter is
        // null. titleIsNull likewise tests 0x4 or 0x10.
        boolean modelIsNull = (dirtyFlags & 0x12L) != 0L;
        boolean titleIsNull = (0x14L & dirtyFlags) != 0L;

        if (titleIsNull) {
            // The title is passed as it is, null included, whenever its bit or the full-refresh
            // bit is set.
            this.actionBar.setSubtitle(title);
        }

        if (modelIsNull) {
            // 控件状态发生变化（添加适配器时会走到这个逻辑）
            BindingAdapters.setupAdapter(this.categoryList, adapter);
        }

        // The top bar's pending bindings run after its subtitle is set, within the same pass.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is pending while either it or the included top bar has dirty bits.
        return this.actionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit, matched by both masks in executeBindings.
            this.dirtyFlags = 0x10L;
        }
        this.actionBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object dataBinding, int value) {
        // index: 发生变化的被观察字段的序号
        // value: 变化的属性id, 只有为0的时候才标记整体刷新
        switch (index) {
            case 0:
                return this.topBarTGg((TopBarBinding) dataBinding, value);
        }
        return false;
    }

    /**
     * Only property id 0, a whole top bar change, sets bit 0x1; neither mask in executeBindings
     * includes it, so the pass it triggers only reruns the top bar.
     */
    private boolean topBarTGg(TopBarBinding irrelevantBinder, int value) {
        switch(value) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
