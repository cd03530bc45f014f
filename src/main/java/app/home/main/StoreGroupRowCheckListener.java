/*
 * Makes a store group row act as a single choice in the list. Any check change clears the select
 * flag on every group in the adapter, marks this row's group, redraws the whole list and passes
 * this row's position to the adapter's listener. isChecked is never read, so unchecking a row also
 * selects it.
 */
package app.home.main;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.data.StoreListGroup;

import java.util.Iterator;

public final class StoreGroupRowCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final StoreListAdapter adapter;
    public final StoreListGroup item;
    public final int position;

    public StoreGroupRowCheckListener(StoreListAdapter adapter, StoreListGroup item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        StoreListAdapter adapter = this.adapter;
        StoreListGroup item = this.item;
        int position = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        Iterator<StoreListGroup> iterator = adapter.groups.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelect(false);
        }

        item.setSelect(true);
        // The whole list is redrawn because any other row may have lost its selection.
        adapter.notifyDataSetChanged();
        StoreListAdapter.OnStoreGroupCheckedListener listener = adapter.listener;
        if (listener != null) {
            // The first argument is always an empty string, so only position identifies the chosen
            // row.
            listener.onItemSelected("", position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
