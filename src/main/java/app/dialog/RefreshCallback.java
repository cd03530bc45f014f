package app.dialog;

import app.paging.OnLoadMoreListener;
import h3.f_2;
import pb.u_2;

public final class RefreshCallback implements OnLoadMoreListener {
    public final u_2 adapter;
    public final PointCardFragment dialog;

    public RefreshCallback(u_2 objectRef, PointCardFragment pointCardFragment) {
        this.adapter = objectRef;
        this.dialog = pointCardFragment;
    }

    @Override
    public final void onRefresh() {
        u_2 objectRef = this.adapter;
        PointCardFragment pointCardFragment = this.dialog;
        int i = PointCardFragment.DEFAULT_POINT_CARD_TYPE;
        f_2.k(objectRef, "$adapter");
        f_2.k(pointCardFragment, "this$0");
        // Reloads only when the adapter already holds items, so an empty list does nothing here. A
        // missing view model also skips the load.
        if (!((PointCardAdapter) objectRef.a).items.isEmpty()) {
            PointCardViewModel pointCardViewModel = pointCardFragment.viewModel;
            if (pointCardViewModel != null) {
                pointCardViewModel.loadPointCardData();
            }
        }
    }
}
