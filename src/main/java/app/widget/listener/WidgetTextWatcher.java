/*
 * Re-evaluates on every text change whether the widget's c view is shown, based on u_2.g and the
 * focus of b. The before and after callbacks do nothing.
 */
package app.widget.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.unionpay.mobile.android.widgets.u_2;

public final class WidgetTextWatcher implements TextWatcher {
    public final u_2 widget;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        u_2 current = this.widget;
        // Without this guard, the setVisibility calls below would throw when c is null.
        if (current.c == null) {
            return;
        }
        // The icon is only visible while the input is focused and the widget's check passes.
        if (u_2.g(current) && this.widget.b.isFocused()) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden c takes no layout space.
            this.widget.c.setVisibility(0);
        } else {
            this.widget.c.setVisibility(8);
        }
    }

    public WidgetTextWatcher(u_2 widget) {
        this.widget = widget;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
