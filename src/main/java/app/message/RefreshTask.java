package app.message;

import java.util.Collection;

import app.paging.OnLoadMoreListener;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.wallet.SettlementAdapter;
import app.wallet.WalletViewModel;

/**
 * Kind 0 expects an ObjectRef holding a MessageListAdapter plus a MessageListFragment; other kinds
 * expect a SettlementAdapter plus a WalletViewModel.
 */
public final class RefreshTask implements OnLoadMoreListener {
	public final int $kind;
	public final Object owner;
	public final Object host;

	public RefreshTask(Object owner, Object host, int kind) {
		$kind = kind;
		this.owner = owner;
		this.host = host;
	}

	@Override  
	public final void onLoadMore() {
		switch ($kind) {
			case 0: {
				ObjectRef adapterRef = (ObjectRef) owner;
				MessageListFragment fragment = (MessageListFragment) host;
				Collection items = ((MessageListAdapter) adapterRef.element).items;
				// only page further once the list already holds items
				if (items != null && !items.isEmpty()) {
					// With no view model yet, the scroll request is dropped.
					MessageListViewModel viewModel = fragment.getViewModel();
					if (viewModel != null) {
						viewModel.getData();
					}
				}
				break;
			}
			default: {
				SettlementAdapter adapter = (SettlementAdapter) owner;
				WalletViewModel viewModel = (WalletViewModel) host;
				// An empty list never triggers loading here, so the first page must come from
				// elsewhere.
				if (!adapter.items.isEmpty()) {
					viewModel.loadSettlements(false);
				}
				break;
			}
		}
	}
}
