/*
 * Holds six view references that two constructors fill from differently shaped layouts. appBar,
 * resultList, searchBarLayout and titleBar are typed Object because one constructor stores an
 * AppBarLayout, a nested binding, a LinearLayout and a RecyclerView in them, while the other
 * stores ImageViews and a PriceTextView. Callers must cast these fields to the type the chosen
 * constructor stored, and a wrong cast fails at runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melroto.mro.app.search.SearchBarView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.base.widget.SearchEditView;

public abstract class SearchHeaderBinding extends ViewDataBinding {
    public final Object appBar;
    public final Object resultList;
    public final Object searchBarLayout;
    public final TextView subtitleView;
    public final Object titleBar;
    public final TextView titleView;


    /**
     * App-bar shape: titleBar holds the nested ActionBarBinding, searchBarLayout the LinearLayout
     * and resultList the first RecyclerView.
     */
    public SearchHeaderBinding(Object obj, View view, int i, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, ImageView imageView, ActionBarBinding actionBarBinding, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, ConstraintLayout constraintLayout2, SearchBarView searchBarView, TextView textView, TextView textView2, SearchEditView searchEditView) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.titleBar = actionBarBinding;
        this.searchBarLayout = linearLayout;
        this.resultList = recyclerView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * Image shape: appBar, titleBar and searchBarLayout get the second, fifth and sixth ImageView,
     * and resultList gets the first PriceTextView. In both shapes titleView and subtitleView are
     * the first and second plain TextView.
     */
    public SearchHeaderBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, PriceTextView priceTextView, TextView textView, PriceTextView priceTextView2, PriceTextView priceTextView3, TextView textView2, PriceTextView priceTextView4) {
        super(obj, view, i);
        this.appBar = imageView2;
        this.titleBar = imageView5;
        this.searchBarLayout = imageView6;
        this.resultList = priceTextView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
