/*
 * Declares the views of the detail_arrt_dialog_layout layout as final fields, which a subclass
 * constructor fills once, and leaves setAdapter for that subclass to implement. Three fields are
 * second names for views the class already holds: recyclerView is the same object as imageList,
 * closeButton the same as imageView, and outsideArea the same as headerLayout. Either name
 * therefore reaches the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.GoodsAttrAdapter;

/**
 * Base binding for a header layout plus an image list. The adapter is supplied through setAdapter.
 */
public abstract class DetailArrtDialogLayoutBinding extends ViewDataBinding
{
    /**
     * NONE is assigned 0 once, in the static block, and is never changed.
     */
    public static final int NONE;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final RecyclerView imageList;
    // imageList under the name ProductAttrDialog uses.
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    // The names ProductAttrDialog uses for its close icon and the area above the sheet.
    public final ImageView closeButton;
    public final ConstraintLayout outsideArea;
    
    static {
        NONE = 0;
    }
    
    /**
     * The TextView argument is accepted but is kept in no field.
     */
    public DetailArrtDialogLayoutBinding(final Object o, final View view, final int n, final ImageView imageView, final ConstraintLayout headerLayout, final ConstraintLayout contentLayout, final RecyclerView imageList, final TextView textView) {
        super(o, view, n);
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.imageList = imageList;
        this.recyclerView = this.imageList;
        this.closeButton = imageView;
        this.outsideArea = headerLayout;
    }
    
    public abstract void setAdapter(final GoodsAttrAdapter p0);

    public static DetailArrtDialogLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default binding component and casts the result to this
        // type.
        return ViewDataBinding.<DetailArrtDialogLayoutBinding>inflateInternal(inflater, com.melroto.mro.R.layout.detail_arrt_dialog_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
