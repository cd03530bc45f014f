/*
 * Abstract holder for a title TextView and a SpecRVView list; it stores them as mTitleView and
 * mSpecList after the data binding base class is set up, and DEFAULT_INDEX is fixed at zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.app.detail.specification.SpecRVView;

public abstract class SpecListBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;

    // views
    public final SpecRVView mSpecList;
    public final TextView mTitleView;

    static {
        DEFAULT_INDEX = 0;
    }

    public SpecListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, SpecRVView specList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = title;
        this.mSpecList = specList;
    }
}
