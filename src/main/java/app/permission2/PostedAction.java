/*
 * Runs one deferred action chosen by kind when a handler executes it. Kind 0 invokes a stored
 * Function0, which is how the permission result callbacks defer their tasks; kind 1 calls
 * limitHistoryToFirstLine unless the activity is finishing; any other kind calls syncHistoryWindow
 * on the search history fragment. Each target must match the type its kind expects, or the cast
 * throws.
 */
package app.permission2;

import java.util.ArrayList;

import com.melroto.mro.app.home.mine.orders.OrderSearchActivity;

import app.search.ui.SearchHistoryFragment;

public final class PostedAction implements Runnable {
    public final int kind;
    public final Object target;

    public PostedAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                return;
            case 1:
                OrderSearchActivity activity = (OrderSearchActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isFinishing()) {
                    activity.limitHistoryToFirstLine();
                    return;
                }
                return;
            default:
                SearchHistoryFragment fragment = (SearchHistoryFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The resync needs the fragment still attached, more than two flex lines and the
                // footer checked; getFlexLines must return an ArrayList for the cast to succeed.
                if (fragment.isAdded() && ((ArrayList) fragment.getFlexLayoutManager().getFlexLines()).size() > 2 && fragment.getHistoryAdapter().getFooterChecked()) {
                    fragment.syncHistoryWindow();
                    return;
                }
                return;
        }
    }
}
