/*
 * Base class for a layout with an icon, left, centre and right LinearLayout blocks, left and right
 * texts, and a WaveLineView, each kept as a final field. The static inflate method builds the
 * layout detached from any parent and returns the concrete binding produced by inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jaygoo.widget.wlv.WaveLineView;

public abstract class WaveItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView icon;
    public final LinearLayout leftBlock;
    public final LinearLayout centerBlock;
    public final LinearLayout rightBlock;
    public final TextView leftText;
    public final TextView rightText;
    public final WaveLineView waveView;

    static {
        DEFAULT_VALUE = 0;
    }
  
    public WaveItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout leftBlock
        , LinearLayout centerBlock
        , LinearLayout rightBlock
        , TextView leftText
        , TextView rightText
        , WaveLineView waveView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.leftBlock = leftBlock;
        this.centerBlock = centerBlock;
        this.rightBlock = rightBlock;
        this.leftText = leftText;
        this.rightText = rightText;
        this.waveView = waveView;
    }

    /**
     * Inflates with the default DataBindingComponent, a null parent and attachToParent false, so
     * the caller must attach the root view. The explicit type argument tells inflateInternal which
     * binding type to return.
     */
    public static WaveItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<WaveItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_voice_record_dialog_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
