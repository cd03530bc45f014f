/*
 * Abstract binding for a screen with an included action bar and a keyword string field; setKeyword
 * is implemented by the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class KeywordBinding extends ViewDataBinding {
    public String keywordText;
    public final ActionBarBinding titleBar;

    public abstract void setKeyword(String str);


    public KeywordBinding(Object obj, View view, int i, ActionBarBinding actionBarBinding) {
        super(obj, view, i);
        this.titleBar = actionBarBinding;
    }
}
