/*
 * Binds one logistics record and an image grid adapter to a row's four text views and
 * RecyclerView. Each setter stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * bits are set. invalidateAll sets bit 0x8, which both update blocks test, so a full rebind
 * rewrites the texts and the adapter as soon as their values are present.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import app.logistics.detail.ImageGridAdapter;
import app.logistics.detail.ListCallback;
import com.melroto.mro.data.LogisticsInfo;

/**
 * Binding for item_logistics: the root at slot 0, then the views in slots 1 to 5 in the order the base takes them.
 */
public class LogisticsBinding extends LogisticsInfoBinding {

    public long mDirtyFlags = -1L;

    public ListCallback mCallback;

    public LogisticsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    /**
     * The casts follow the base constructor's parameter order: the grid comes from slot 1 and the
     * four texts from slots 2 to 5. Each view's binding tag is then cleared once it has been
     * mapped.
     */
    private LogisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit that both update blocks in executeBindings test, so a full
            // invalidation refreshes the texts and the adapter together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLogisticsInfo(LogisticsInfo logisticsInfo) {
        this.mLogisticsInfo = logisticsInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(ImageGridAdapter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setCallback(ListCallback callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The package's name, carrier and waybill, send time and latest trace; the goods images in the grid.
        com.melroto.mro.data.LogisticsInfo info = mLogisticsInfo;
        // 0x9 matches either a new info (0x1) or a full rebind (0x8). While info is null, the four
        // texts keep whatever they showed before. The title and the address lines each join two
        // values with two spaces, so "Box" and "Shipped" give "Box  Shipped".
        if ((dirtyFlags & 0x9L) != 0 && info != null) {
            titleText.setText(info.getPackageDes() + "  " + info.getActionDesc());
            addressText.setText(info.getLogisticsCompanyName() + "  " + info.getLogisticsNo());
            timeText.setText(info.getSendTime());
            stateText.setText(info.getLogisticsTrackDetail());
        }
        // 0xa matches either a new adapter (0x2) or a full rebind (0x8). The identity check skips
        // setAdapter when the same object is already installed, so repeating setViewModel with the
        // same adapter does not reset the list.
        if ((dirtyFlags & 0xaL) != 0 && mViewModel != null && recyclerView.getAdapter() != mViewModel) {
            recyclerView.setAdapter(mViewModel);
        }
    }
}
