/*
 * Handler callback that runs the owner's pending action for message codes 1 and 2, calling
 * onFirstMessage or onSecondMessage, and then clears it. Other codes are ignored, but true is
 * still returned, so every message counts as handled.
 */
package app.handler;

import android.os.Message;

import app.payment.emv.Executable;

public final class MessageCallback implements android.os.Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            Executable action = this.owner.pendingAction;
            if (action != null) {
                action.onFirstMessage();
            }
            // Clearing the action makes it run only once. A later message of either code finds
            // null and does nothing.
            this.owner.pendingAction = null;
        } else if (what == 2) {
            Executable action = this.owner.pendingAction;
            if (action != null) {
                action.onSecondMessage();
            }
            this.owner.pendingAction = null;
        }

        return true;
    }

    public MessageCallback(AboutViewModel aboutViewModel) {
        this.owner = aboutViewModel;
    }

    public final AboutViewModel owner;
}
