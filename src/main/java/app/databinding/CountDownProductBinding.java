/*
 * Holds the views of a product card: a cover image, price, stock and status texts, an info row, a
 * nested RecyclerView and a CountDownView. It declares no bound variables and no inflate method,
 * so a concrete subclass creates and binds it. Four alias fields give the price, info row, status
 * text and cover second names, each pointing at the same view as its primary field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.CountDownView;
import com.melroto.mro.base.widget.PriceTextView;

public abstract class CountDownProductBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CountDownView countDown;
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.LinearLayout info;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final PriceTextView price;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView stock;
    // The names WXFriendPayActivity uses: amount, tips row, send button and back icon.
    public final PriceTextView tvAccount;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView nameText;
    public final android.widget.ImageView image;

    public CountDownProductBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout bottom
        , @NonNull android.widget.ImageView cover
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout helper
        , @NonNull android.widget.LinearLayout info
        , @NonNull androidx.recyclerview.widget.RecyclerView list
        , @NonNull android.widget.TextView name
        , @NonNull android.widget.TextView point
        , @NonNull android.widget.TextView textView1
        , @NonNull android.widget.ImageView imageView
        , @NonNull PriceTextView price
        , @NonNull android.widget.TextView stock
        , @NonNull android.widget.TextView textView2
        , @NonNull android.widget.TextView statusText
        , @NonNull CountDownView countDown
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countDown = countDown;
        this.cover = cover;
        this.info = info;
        this.list = list;
        this.price = price;
        this.statusText = statusText;
        this.stock = stock;
        // tvAccount is the price view, so an amount set through it is drawn by the same
        // PriceTextView as price.
        this.tvAccount = price;
        this.infoLayout = info;
        // nameText refers to the statusText view, not to the name parameter, so text written
        // through nameText appears in the status label.
        this.nameText = statusText;
        this.image = cover;
    }
}
