/*
 * Themed dialog base whose subclasses supply the title view, the content view and the list of item
 * strings.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class ContentDialog extends Dialog {

    public ContentDialog(Context context, int theme) {
        super(context, theme);
    }

    public abstract View getTitleView();

    public abstract View getContentView();

    public abstract List<String> getItems();

}
