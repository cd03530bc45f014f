/*
 * Binds the goods detail screen, which holds an included top bar at slot 1 and 34 id-mapped views
 * that are handed to the superclass. mapBindings() fills a 36-slot array using INCLUDES for the
 * top bar and VIEW_IDS for the rest; the constructor registers the top bar as a contained binding,
 * clears the root tag and calls invalidateAll(). invalidateAll() sets bit 0x2 and invalidates the
 * top bar, so the following pass writes the screen title into the top bar and then runs the top
 * bar's own pending bindings. Changes the top bar reports through onFieldChange() set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.base.widget.PriceTextView;

/**
 * Only the toolbar title is bound here. Every other view is exposed through the superclass and
 * left untouched by executeBindings().
 */
public class GoodsDetailBinding extends OrderDetailBinding
{
    /**
     * Describes the include inside the root at slot 0: the layout_top_bar include lands in slot 1
     * of the 36-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Each view id maps to a slot from 2 to 35; the private constructor casts by those numbers, so
     * both must change together.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(36);
        GoodsDetailBinding.INCLUDES.setIncludes(
            0,
            new String[] { "layout_top_bar" },
            new int[] { 1 },
            new int[] { R.layout.layout_top_bar }
        );
        VIEW_IDS = new SparseIntArray();
        GoodsDetailBinding.VIEW_IDS.put(R.id.order_text, 2);
        GoodsDetailBinding.VIEW_IDS.put(R.id.price, 3);
        GoodsDetailBinding.VIEW_IDS.put(R.id.discount_text, 4);
        GoodsDetailBinding.VIEW_IDS.put(R.id.discount, 5);
        GoodsDetailBinding.VIEW_IDS.put(R.id.first, 6);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_twelve, 7);
        GoodsDetailBinding.VIEW_IDS.put(R.id.second, 8);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_eleven, 9);
        GoodsDetailBinding.VIEW_IDS.put(R.id.title_text_7, 10);
        GoodsDetailBinding.VIEW_IDS.put(R.id.goods_detail_binding_item, 11);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_fifteen, 12);
        GoodsDetailBinding.VIEW_IDS.put(R.id.status_text, 13);
        GoodsDetailBinding.VIEW_IDS.put(R.id.product_id, 14);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_two, 15);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_nine, 16);
        GoodsDetailBinding.VIEW_IDS.put(R.id.product_status, 17);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_one, 18);
        GoodsDetailBinding.VIEW_IDS.put(R.id.price_text, 19);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_six, 20);
        GoodsDetailBinding.VIEW_IDS.put(R.id.pay_order_id, 21);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_seven, 22);
        GoodsDetailBinding.VIEW_IDS.put(R.id.pay_order_text, 23);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_four, 24);
        GoodsDetailBinding.VIEW_IDS.put(R.id.price_text_2, 25);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_three, 26);
        GoodsDetailBinding.VIEW_IDS.put(R.id.order_id, 27);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_five, 28);
        GoodsDetailBinding.VIEW_IDS.put(R.id.order_id_text, 29);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_thirteen, 30);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_seventeen, 31);
        GoodsDetailBinding.VIEW_IDS.put(R.id.root_layout_4, 32);
        GoodsDetailBinding.VIEW_IDS.put(R.id.member_image_text, 33);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_sixteen, 34);
        GoodsDetailBinding.VIEW_IDS.put(R.id.label_eighteen, 35);
    }

    /**
     * All bits start set; the constructor's invalidateAll() replaces them with 2 before any pass
     * runs.
     */
    public long dirtyFlags = -1L;

    public GoodsDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                36,
                GoodsDetailBinding.INCLUDES,
                GoodsDetailBinding.VIEW_IDS
            )
        );
    }

    /**
     * The 1 passed to super is the count of observed local fields; local field 0 is the top bar
     * that onFieldChange() handles.
     */
    private GoodsDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
            bindingComponent,
            view,
            1,
            (LinearLayout) objects[32],
            (TopBarBinding) objects[1],
            (TextView) objects[5],
            (TextView) objects[6],
            (TextView) objects[13],
            (TextView) objects[14],
            (TextView) objects[17],
            (TextView) objects[19],
            (TextView) objects[21],
            (TextView) objects[23],
            (TextView) objects[25],
            (TextView) objects[27],
            (TextView) objects[29],
            (TextView) objects[8],
            (TextView) objects[11],
            (PriceTextView) objects[3],
            (TextView) objects[18],
            (TextView) objects[15],
            (TextView) objects[26],
            (TextView) objects[24],
            (TextView) objects[28],
            (TextView) objects[20],
            (TextView) objects[22],
            (TextView) objects[10],
            (TextView) objects[16],
            (TextView) objects[33],
            (TextView) objects[9],
            (TextView) objects[7],
            (TextView) objects[30],
            (TextView) objects[2],
            (TextView) objects[4],
            (TextView) objects[12],
            (TextView) objects[34],
            (TextView) objects[31],
            (TextView) objects[35]
        );
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Registering the top bar as a contained binding routes the rebind requests it makes
            // through this binding.
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find this instance from the
        // root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 0x2 is only set by invalidateAll(), so the title is written once per full rebind.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Hands the root view, the title string resource and the top bar to ViewStringBinder
            // so the title appears in the included bar rather than in a view of this layout.
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_goods_detail, this.toolbar);
        }
        // Runs the top bar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; pending work in the top bar counts as well.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, then resets the top bar before requestRebind().
            this.dirtyFlags = 2L;
        }
        // Invalidating the top bar too makes a full rebind cover both bindings.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when local field 0 reports field id 0, the library's whole-object
        // change; any other local field or field id leaves the flags as they are.
        boolean changed = false;
        // local field 0 is the included top bar
        if (localFieldId != 0) {
            return false;
        }
        ActionBarBinding toolbarBinding = (ActionBarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                // The bit makes hasPendingBindings() true until the next pass clears it.
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
