/*
 * Binds one AppUpdaterBean variable to a dialog layout, where only the content TextView is
 * written. setUpdaterBean stores the bean and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings copies the bean's content string into that view whenever either bit is set. The
 * close image, version, size and two title views are only looked up and handed to the superclass.
 * Dirty bits are read and written under the instance lock, so a setter can run while a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.base.appupdater.AppUpdaterBean;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppUpdateBinding extends AppUpdaterDialogBinding {
    public long dirtyFlags;
    /**
     * Maps layout ids to slots 2–6 of the bindings array; slots 0 (root) and 1 (content) are not
     * listed here, and mapBindings is sized 7 to hold all of them.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.close, 2);
        VIEW_ID_MAP.put(R.id.version, 3);
        VIEW_ID_MAP.put(R.id.title_text_5, 4);
        VIEW_ID_MAP.put(R.id.title_8, 5);
        VIEW_ID_MAP.put(R.id.size, 6);
    }

    public AppUpdateBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, null, VIEW_ID_MAP));
    }

    private AppUpdateBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Each cast takes a fixed slot, so a change to VIEW_ID_MAP must keep these indices and the
        // superclass argument order in step.
        super(component, rootView, 0, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        // -1 marks everything dirty; the invalidateAll() call below replaces it with bit 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.content.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setUpdaterBean((AppUpdaterBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flag;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppUpdaterBean appUpdaterBean = this.updaterBean;
        String content = null;
        // Mask 3 is bit 1 (bean set) or bit 2 (full rebind); with a null bean the text view
        // receives null.
        if ((3 & flag) != 0 && appUpdaterBean != null) {
            content = appUpdaterBean.getContent();
        }
        if ((3 & flag) != 0) {
            TextViewBindingAdapter.setText(this.content, content);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the next executeBindings() rewrite the content text from the current bean.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUpdaterBean(AppUpdaterBean updaterBean) {
        this.updaterBean = updaterBean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
