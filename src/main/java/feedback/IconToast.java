package feedback;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/** Fills a custom toast's layout: sets the icon's visibility and the message text from a string resource. */
public final class IconToast {
    private IconToast() {
    }

    public static void show(ImageView icon, int iconVisibility, Context context, int messageRes, TextView message) {
        icon.setVisibility(iconVisibility);
        message.setText(context.getResources().getString(messageRes));
    }
}
