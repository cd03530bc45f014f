/*
 * Formats with the first count entries of args and sets the result on textView; a count above
 * args.length pads the extra arguments with null.
 */
package app.observer;

import android.widget.TextView;

import java.util.Arrays;

public final class ViewTextHelper {
    public static void setFormattedText(Object[] args, int count, String format, String checkLabel, TextView textView) {
        String text = String.format(format, Arrays.copyOf(args, count));
        textView.setText(text);
    }
}
