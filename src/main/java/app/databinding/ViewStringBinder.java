/*
 * Looks up a string resource through the view's Resources and passes the text to the binding's
 * setSubtitle.
 */
package app.databinding;

import android.view.View;

public final class ViewStringBinder {
    public static void setTextFromResource(View view,int resource, ActionBarBinding binding) {
        String string = view.getResources().getString(resource);
        binding.setSubtitle(string);
    }
}
