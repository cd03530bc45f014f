/*
 * Declares the view fields for a category screen with an action bar, two lists and an image. It
 * leaves the adapter, view model and title setters to a generated subclass. The constructor stores
 * each view once under its layout name and again under other names that the screen's code uses, so
 * both names refer to the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.category2.CategoryProductAdapter;
import app.viewmodel.CategoryViewModel;

public abstract class ActivityCategoryBinding extends ViewDataBinding
{
    public final ActionBarBinding actionBar;
    // actionBar under the name CategoryActivity uses.
    public final ActionBarBinding header;
    /**
     * Set through the subclass's setAdapter; getAdapter returns whatever was stored last, or null
     * before that.
     */
    protected CategoryProductAdapter adapter;
    public final ImageView backImage;
    public final RecyclerView categoryList;
    public final RecyclerView productList;
    // productList, categoryList and backImage under the names CategoryActivity uses: the bound list
    // (binding_1, which gets the content adapter) is the content, the other the type tabs.
    public final RecyclerView rvType;
    public final RecyclerView rvContent;
    public final ImageView btnAction;
    protected String title;
    
    /**
     * The int is the local field count passed to ViewDataBinding; the views come from the
     * subclass's binding slots.
     */
    public ActivityCategoryBinding(final Object o, final View view, final int n, final ImageView backImage, final ActionBarBinding actionBar, final RecyclerView categoryList, final RecyclerView productList) {
        super(o, view, n);
        this.backImage = backImage;
        this.actionBar = actionBar;
        this.header = this.actionBar;
        this.categoryList = categoryList;
        this.productList = productList;
        // The pairing is crossed: rvType is the productList view and rvContent is the categoryList
        // view.
        this.rvType = productList;
        this.rvContent = categoryList;
        // btnAction is the same ImageView as backImage.
        this.btnAction = backImage;
    }
    
    public abstract void setAdapter(final CategoryProductAdapter p0);
    public CategoryProductAdapter getAdapter() { return adapter; }
    
    public abstract void setCategoryViewModel(final CategoryViewModel p0);
    
    public abstract void setTitle(final String p0);
    /**
     * Returns the last title stored by the subclass's setTitle, or null if none has been set.
     */
    public String getTitle() { return title; }
}
