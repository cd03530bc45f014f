/*
 * Bridges a paging load-more event to the point card screen: when the adapter already holds items,
 * it asks the fragment's view model to load more point card data.
 */
package app.dialog;

import app.paging.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshCallback implements OnLoadMoreListener {
    public final PointCardAdapter adapter;
    public final PointCardFragment dialog;

    public RefreshCallback(PointCardAdapter objectRef, PointCardFragment pointCardFragment) {
        this.adapter = objectRef;
        this.dialog = pointCardFragment;
    }

    @Override
    public final void onLoadMore() {
        PointCardAdapter objectRef = this.adapter;
        PointCardFragment pointCardFragment = this.dialog;
        int i = PointCardFragment.DEFAULT_POINT_CARD_TYPE;
        Intrinsics.checkNotNullParameter(objectRef, "$adapter");
        Intrinsics.checkNotNullParameter(pointCardFragment, "this$0");
        // An empty adapter skips the request, so load-more only fetches once items are shown; a
        // view model that is not yet set is skipped as well.
        if (!objectRef.items.isEmpty()) {
            PointCardViewModel pointCardViewModel = pointCardFragment.viewModel;
            if (pointCardViewModel != null) {
                pointCardViewModel.loadPointCardData();
            }
        }
    }
}
