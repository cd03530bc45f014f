/*
 * Observes two LiveData streams of the goods detail screen, picking one by type and casting the
 * value to match. Type 0 takes BrowseRecordItem values. A type 3 record arriving before
 * goodsDetail has loaded launches FinishActivityCoroutine in the activity's lifecycle scope. Every
 * record is then passed to handleBrowseItem with the detail RecyclerView. Other types take a
 * String and show it in tagView.
 */
package app.detail;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListViewModel;
import app.base.BrowseRecordItem;
import com.melroto.mro.R;
import com.melroto.mro.app.detail.DetailActivity;

public final class DetailStateObserver implements Observer {
    public final DetailActivity activity;
    public final int type;

    public DetailStateObserver(DetailActivity detailActivity, int type) {
        this.type = type;
        this.activity = detailActivity;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        if (type == 0) {
            DetailActivity detailActivity = this.activity;
            BrowseRecordItem browseRecordItem = (BrowseRecordItem) value;
            // The finish coroutine is launched without waiting, so handleBrowseItem below still
            // runs for this record.
            if (browseRecordItem.type == 3 && detailActivity.getViewModel().goodsDetail.getValue() == null) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(detailActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FinishActivityCoroutine(detailActivity, null));
            }
            BaseListViewModel viewModel = detailActivity.getViewModel();
            RecyclerView recyclerView = detailActivity.getBinding().rvDetail;
            viewModel.handleBrowseItem(browseRecordItem, recyclerView);
        } else {
            DetailActivity detailActivity2 = this.activity;
            String str = (String) value;
            TextView textView = detailActivity2.getBinding().tagView;
            textView.setVisibility(View.VISIBLE);
            textView.setText(str);
            // Text longer than one character gets bg_tag_normal; a one-character or empty string
            // gets bg_tag_selected.
            if (str.length() > 1) {
                textView.setBackgroundResource(R.drawable.bg_tag_normal);
            } else {
                textView.setBackgroundResource(R.drawable.bg_tag_selected);
            }
        }
    }
}
