package callback;

import android.view.View;

/**
 * The click callback a data-binding build generates for lambda and method-reference listeners in
 * layouts: each instance carries the binding and the id of the listener it stands for, and hands
 * every click back to the binding with that id.
 */
public final class ClickDispatcher implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickDispatcher(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
