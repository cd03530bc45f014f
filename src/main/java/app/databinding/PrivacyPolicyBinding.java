/*
 * Fills a policy consent line in a layout of a root ConstraintLayout, two dividers and three text
 * views whose fields belong to HeaderStatBinding. Construction maps the views, clears their tags,
 * sets bit 1 and requests a rebind. executeBindings takes and clears the flags under the lock and,
 * when bit 1 is set, builds a spanned string with a tap span and a colour span over the same range
 * and puts it into valueThird.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.AgreementSpan;
import app.base.BindingAdapters;
import com.melroto.mro.R;

public class PrivacyPolicyBinding extends HeaderStatBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 has no id entry: valueThird, passed from slot 1 below, is found by mapBindings
        // through its binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.divider_3, 2);
        sViewsWithIds.put(R.id.price_text_8, 3);
        sViewsWithIds.put(R.id.bottom_divider_2, 4);
        sViewsWithIds.put(R.id.label_text_3, 5);
    }

    public PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[4], (ConstraintLayout) bindings[0],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        this.statRow.setTag(null);
        this.valueThird.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags inside the lock means a concurrent invalidateAll
            // sets bit 1 again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            TextView valueThird = this.valueThird;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u300a\u793a\u4f8b\u7f51\u9690\u79c1\u653f\u7b56\u300b");
            // the bracketed policy title (chars 6..15) is clickable and highlighted
            builder.setSpan(new AgreementSpan(valueThird), 6, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This uses the same 6..15 range as the clickable span, so highlight and tap target
            // stay aligned. Text inserted at either edge does
            // not join the span.
            builder.setSpan(new ForegroundColorSpan(BindingAdapters.INSTANCE.getPrimaryColor()), 6, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes taps on the text to clickable spans in it; without it the
            // spans in this text receive no clicks.
            valueThird.setMovementMethod(LinkMovementMethod.getInstance());
            valueThird.setText(builder);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit executeBindings tests, so setting it is what makes the text
            // get built on the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
