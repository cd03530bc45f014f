/*
 * Abstract binding that only exposes a full-screen ScaleImageView, passed in by subclasses through
 * the constructor; no variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.app.detail.ScaleImageView;

public abstract class ItemFullScreenImageBinding extends ViewDataBinding
{
    public static final int NONE;
    public final ScaleImageView scaleImageView;
    
    static {
        NONE = 0;
    }
    
    public ItemFullScreenImageBinding(final Object o, final View view, final int n, final ScaleImageView scaleImageView) {
        super(o, view, n);
        this.scaleImageView = scaleImageView;
    }
}
