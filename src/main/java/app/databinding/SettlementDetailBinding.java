/*
 * Binds a logistics detail screen. Each setter stores its value, sets its dirty bit, notifies its
 * property id and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them under the lock, and updates only the views whose masks match. Bit 0x40 is the full-refresh
 * bit: invalidateAll sets it from the constructor, and every mask includes it, so the first pass
 * writes every view. The included top bar is a nested binding; its pending work counts toward this
 * binding, and it is rebound at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.R;
import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.CustomPolylineMap;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BindingAdapters;
import callback.ClickDispatcher;
import app.logistics.detail.LogisticsTrackAdapter;
import app.logistics.detail.LogisticsDetailAdapter;
import app.logistics.detail.LogisticsDetailViewModel;

public class SettlementDetailBinding extends ActivityLogisticsDetailBinding implements ClickDispatcher.ClickCallback {
    /**
     * Slot layout for mapBindings: slot 0 is the root, which includes layout_top_bar into slot 6;
     * the ids listed fill slots 7 to 13, and the rest of the 14 slots are the views cast in the
     * constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    // 用于记录和控制当前Binding以及viewModel哪个值变化
    public long dirtyFlags = -1L;
    public final LinearLayout headerLayout;
    public final LinearLayout shopInfoLayout;
    public final View.OnClickListener clickListener;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{6}, new int[]{R.layout.layout_top_bar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.scroll_view, 7);
        VIEW_ID_MAP.put(R.id.map_view, 8);
        VIEW_ID_MAP.put(R.id.container_9, 9);
        VIEW_ID_MAP.put(R.id.info_text, 10);
        VIEW_ID_MAP.put(R.id.title_text_7, 11);
        VIEW_ID_MAP.put(R.id.text_third, 12);
        VIEW_ID_MAP.put(R.id.status_text_5, 13);
    }

    /**
     * mapBindings walks the inflated view and returns the 14-slot array that the private
     * constructor casts into typed fields.
     */
    public SettlementDetailBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, INCLUDES, VIEW_ID_MAP));
    }

    private SettlementDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange treats as the included top
        // bar at index 0.
        super(component, view, 1, (CompoundDrawable) bindings[4], (TopBarBinding) bindings[6],
                (LinearLayout) bindings[9], (CustomPolylineMap) bindings[8],
                (NestedScrollView) bindings[7], (RecyclerView) bindings[5],
                (RecyclerView) bindings[1], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13],
                (TextView) bindings[10]);
        // The views owned by this binding have their tags cleared to null, as the root and the two
        // lists are below.
        this.shopNameView.setTag(null);

        // 让引入的顶部栏布局持有当前 binding
        if (this.actionBar != null){
            setContainedBinding(this.actionBar);
        }

        ((LinearLayout) bindings[0]).setTag(null);
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.shopInfoLayout = (LinearLayout) bindings[3];
        this.shopInfoLayout.setTag(null);
        this.shopInfoRecycler.setTag(null);
        this.shopStatusRecycler.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find it again
        // from its root view.
        view.setTag(com.melroto.mro.R.id.dataBinding, this);

        // A single listener instance is attached on every full refresh; it is built with this
        // binding as callback and id 1, which _internalCallbackOnClick receives as sourceId.
        this.clickListener = new ClickDispatcher(this, 1);

        // This runs last, after every field above is assigned, because the scheduled pass reads
        // those fields.
        this.invalidateAll();
    }

    @Override
    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public void setShopInfo(LogisticsDetailAdapter shopInfo) {
        this.shopInfo = shopInfo;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(51);
        this.requestRebind();
    }

    @Override
    public void setShopStatus(LogisticsTrackAdapter shopStatus) {
        this.shopStatus = shopStatus;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(81);
        this.requestRebind();
    }

    @Override
    public void setShopBrief(LogisticsDetailViewModel shopBrief) {
        // shopBrief is not read by executeBindings; the click callback reads it to decide whether
        // the header click acts.
        this.shopBrief = shopBrief;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(85);
        this.requestRebind();
    }

    // 点击后隐藏触发的控件并让列表展开全部内容
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read once. When a shop brief is set, the clicked view is hidden, the
        // track adapter's hidden flag is set and notifyDataSetChanged makes the list rebuild.
        LogisticsTrackAdapter shopStatus = this.shopStatus;
        LogisticsDetailViewModel shopBrief = this.shopBrief;
        if (shopBrief != null ? true : false) {
            view.setVisibility(View.GONE);
            shopStatus.hidden = true;
            shopStatus.notifyDataSetChanged();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each property id maps to its setter; an id this layout does not declare returns false
        // and changes nothing.
        boolean variableSet = true;
        if (49 == variableId) {
            setSelectedIndex((Integer) variable);
        } else if (51 == variableId) {
            setShopInfo((LogisticsDetailAdapter) variable);
        } else if (81 == variableId) {
            setShopStatus((LogisticsTrackAdapter) variable);
        } else if (85 == variableId) {
            setShopBrief((LogisticsDetailViewModel) variable);
        } else if (77 == variableId) {
            setShopName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing under the lock means a setter running meanwhile sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LogisticsTrackAdapter shopStatus = this.shopStatus;
        String shopName = this.shopName;
        Integer selectedIndex = this.selectedIndex;
        LogisticsDetailAdapter shopInfo = this.shopInfo;

        int overLimit = 1;
        int headerVisibility = 0;
        // 0x44 is shopName (0x4) or full refresh. Example: a name of "" has length 0, so
        // hasShopName is 0 and the shop info block becomes GONE; a null name is treated the same
        // way.
        long shopNameFlags = dirtyFlags & 0x44L;
        int shopInfoVisibility;
        if (shopNameFlags != 0L) {
            int hasShopName;
            if ((shopName != null ? shopName.length() : 0) > 0) {
                hasShopName = 1;
            } else {
                hasShopName = 0;
            }

            if (shopNameFlags != 0L) {
                dirtyFlags |= hasShopName != 0 ? 1024L : 512L;
            }

            // 店铺名为空时隐藏店铺信息
            if (hasShopName == 0) {
                shopInfoVisibility = View.GONE;
            } else {
                shopInfoVisibility = View.VISIBLE;
            }
        } else {
            // When the name is unchanged this value goes unused, because the view update below
            // checks the same mask.
            shopInfoVisibility = View.VISIBLE;
        }

        // 0x50 is selectedIndex (0x10) or full refresh. safeUnbox turns null into 0, so null, 0 or
        // 5 hide the header and 6 shows it.
        long selectedIndexFlags = dirtyFlags & 0x50L;
        if (selectedIndexFlags != 0L) {
            if (ViewDataBinding.safeUnbox(selectedIndex) <= 5) {
                overLimit = 0;
            }

            if (selectedIndexFlags != 0L) {
                dirtyFlags |= overLimit != 0 ? 256L : 128L;
            }

            // 数量超过 5 时才显示头部
            headerVisibility = overLimit != 0 ? View.VISIBLE : View.GONE;
        }

        long shopInfoFlags = 0x60L & dirtyFlags;

        if ((0x44L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.shopNameView, shopName);
            this.shopInfoLayout.setVisibility(shopInfoVisibility);
        }

        if ((0x40L & dirtyFlags) != 0L) {
            // The top bar title and the header listener only need setting once, so they run only
            // on the full-refresh bit 0x40.
            ViewStringBinder.setTextFromResource(getRoot(), R.string.destination_address, this.actionBar);
            this.headerLayout.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x50L) != 0L) {
            this.headerLayout.setVisibility(headerVisibility);
        }

        if (shopInfoFlags != 0L) {
            // 0x60 is shopInfo (0x20) or full refresh; the current value, null included, is passed
            // to the helper.
            BindingAdapters.setAdapterIfNotNull(this.shopInfoRecycler, shopInfo);
        }

        if ((dirtyFlags & 0x42L) != 0L) {
            // 0x42 is shopStatus (0x2) or full refresh.
            BindingAdapters.setAdapterIfNotNull(this.shopStatusRecycler, shopStatus);
        }

        // The included top bar's own pending bindings run as part of this pass.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it has any dirty bit or if the included top bar still has
        // work.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.actionBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed: 0x40 alone matches every mask in
            // executeBindings.
            this.dirtyFlags = 64L;
        }

        // The nested top bar is invalidated too, so it also fully rebinds.
        this.actionBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setShopName(String shopName) {
        this.shopName = shopName;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(77);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object dataBinding, int value) {
        // index: 发生变化的被观察字段的序号
        // value: 变化的属性id, 只有为0的时候才标记整体刷新
        switch(index) {
            case 0:
                return this.innerTTGg((TopBarBinding)dataBinding, value);
            default:
                return false;
        }
    }

    /**
     * Only property id 0, the whole top bar object, sets bit 0x1 and reports the change as
     * handled; any other id returns false.
     */
    private boolean innerTTGg(TopBarBinding topBarBinding, int value) {
        switch(value) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }  // 将变化Flag标志位置1

                return true;
            default:
                return false;
        }
    }
}
