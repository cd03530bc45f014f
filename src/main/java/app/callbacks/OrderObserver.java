/*
 * LiveData observer for the user-center fragment, with three uses chosen by index. Indexes 0 and 1
 * push order-status counts or order statistics into the data binding. Any other index takes a
 * Boolean flag and opens the login screen when the flag is true.
 */
package app.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.melroto.mro.app.home.mine.account.LoginActivity;
import com.melroto.mro.data.OrderStatistics;
import com.melroto.mro.data.StatusOrderCount;

import app.databinding.UserCenterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OrderObserver implements Observer {

    @Override
    public final void onChanged(Object data) {
        switch (this.index) {
            case 0: {
                MineFragment fragment = this.owner;
                StatusOrderCount count = (StatusOrderCount) data;
                String tag = MineFragment.pageTag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserCenterBinding binding = fragment.binding5;
                // If binding5 is null, the update is dropped and not kept for later, so the view
                // shows it only after the LiveData emits again.
                if (binding != null) {
                    binding.setStatusOrderCount(count);
                }
                return;
            }

            case 1: {
                MineFragment fragment = this.owner;
                OrderStatistics stats = (OrderStatistics) data;
                String tag = MineFragment.pageTag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserCenterBinding binding = fragment.binding5;
                if (binding != null) {
                    binding.setOrderStatistics(stats);
                }
                return;
            }

            default: {
                MineFragment fragment = this.owner;
                Boolean redirect = (Boolean) data;
                String tag = MineFragment.pageTag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null flag throws here, and false does nothing.
                Intrinsics.checkNotNullExpressionValue(redirect, "it");
                if (redirect) {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when the flag arrives.
                    fragment.startActivity(new Intent(fragment.requireContext(), LoginActivity.class));
                }
                return;
            }
        }
    }

    public OrderObserver(MineFragment host, int kind) {
        super();
        this.index = kind;
        this.owner = host;
    }

    public final int index;
    public final MineFragment owner;
}
