/*
 * Gives typed access to the views of a static layout: three CirclePointView, three Space and six
 * TextView children under a ConstraintLayout root. There are no variables or watched fields. After
 * the constructor calls invalidateAll, the only work executeBindings does is clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;
import com.melroto.mro.base.common.CirclePointView;

public class GuideBinding extends CirclePointTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_first, 1);
        sViewsWithIds.put(R.id.title_text_5, 2);
        sViewsWithIds.put(R.id.second_text_2, 3);
        sViewsWithIds.put(R.id.third_text_2, 4);
        sViewsWithIds.put(R.id.point_first, 5);
        sViewsWithIds.put(R.id.fourth_text_2, 6);
        sViewsWithIds.put(R.id.space_second, 7);
        sViewsWithIds.put(R.id.point_third, 8);
        sViewsWithIds.put(R.id.sixth_text, 9);
        sViewsWithIds.put(R.id.space_third, 10);
        sViewsWithIds.put(R.id.point_second, 11);
        sViewsWithIds.put(R.id.fifth_text, 12);
    }

    public GuideBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 and the twelve ids at 1 to 12. There are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // The views are mapped once and shared by the whole constructor
    private GuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes points, then spaces, then texts, in its own order. The slots
        // therefore go 5, 11, 8, then 1, 7, 10, then 2, 3, 4, 6, 12, 9. Renumbering an id in
        // sViewsWithIds means updating the matching index here.
        super(bindingComponent, root, 0, (CirclePointView) bindings[5], (CirclePointView) bindings[11], (CirclePointView) bindings[8], (Space) bindings[1], (Space) bindings[7], (Space) bindings[10], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected and the caller learns the variable does not
        // apply here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is nonzero only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
