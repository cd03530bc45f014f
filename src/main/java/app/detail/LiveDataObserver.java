/*
 * Observes two LiveData streams for ChooseAddressDialog, choosing the handler by kind. Kind 0
 * receives a Boolean and, on true, calls showAddressList(false). Any other kind receives a list of
 * areas, pushes it into the dialog's search adapter and redraws it. A null value fails the Kotlin
 * not-null check before anything is updated.
 */
package app.detail;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

import app.address.checkbox.AreaAdapter;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final ChooseAddressDialog dialog;

    public LiveDataObserver(ChooseAddressDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Non-zero kinds expect value to be a List and kind 0 expects a Boolean, so attaching the
        // wrong observer to a stream fails at the cast.
        if (this.kind != 0) {
            ChooseAddressDialog addressDialog = this.dialog;
            List list = (List) value;
            ChooseAddressDialog.Launcher launcher = ChooseAddressDialog.launcher;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressDialog, "this$0");
            AreaAdapter searchAdapter = addressDialog.getSearchAdapter();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
            Objects.requireNonNull(searchAdapter);
            // The list replaces the adapter's contents as a whole, which is why a full
            // notifyDataSetChanged follows.
            searchAdapter.setAreas(list);
            searchAdapter.notifyDataSetChanged();
            return;
        }
        ChooseAddressDialog loadingDialog = this.dialog;
        Boolean loaded = (Boolean) value;
        ChooseAddressDialog.Launcher loadingLauncher = ChooseAddressDialog.launcher;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingDialog, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaded, "it");
        // Only true switches to the area picker; false leaves the panels as they are.
        if (loaded) {
            loadingDialog.showAddressList(false);
        }
    }
}
