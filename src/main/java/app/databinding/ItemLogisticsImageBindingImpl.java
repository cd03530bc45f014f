/*
 * Binds one image item. setTitle stores a string and marks bit 0x01, and invalidateAll marks 0x02.
 * executeBindings passes the title to the shared loadImage adapter whenever either bit was set.
 * The root LinearLayout and the icon fill the two slots of the mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;

//CHECKSTYLE:OFF
public class ItemLogisticsImageBindingImpl extends ItemLogisticsImageBinding  {

    /**
     * Starts with all bits set. The constructor then calls invalidateAll, which narrows it to 0x02
     * before the first pass.
     */
    public long dirtyFlags = -1L;

    public final ImageView titleIcon;

    public ItemLogisticsImageBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private ItemLogisticsImageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
           );
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleIcon =  (ImageView) bindings[1];
        this.titleIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        // The title is written before the bit, so the pass that clears the bit reads the new
        // value.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setTitle during the pass marks the flag again
        // and requests another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // 0x01 comes from setTitle and 0x02 from invalidateAll().
        if ((dirtyFlags & 0x03L) != 0) {

            // After invalidateAll with no title set, loadImage still runs, with a null title.
            BindingAdapters.loadImage(this.titleIcon, title, 0, 0);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x02L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
