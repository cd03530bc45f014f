/*
 * LiveData observer that feeds data into the goods-detail adapter. kind decides whether the
 * emitted value is recommended-SPU aggregate data or a list of compose goods items; the value is
 * stored on the GoodsDetailAdapter, and adapter position 1 is redrawn.
 */
package app.detail;

import androidx.lifecycle.Observer;

import com.melroto.mro.app.detail.DetailActivity;
import com.melroto.mro.data.RecommendedSpusAggData;

import java.util.List;

public final class DetailDataObserver implements Observer {
    public final GoodsDetailAdapter adapter;
    /**
     * 0 casts the value to RecommendedSpusAggData and any other value casts it to a List, so an
     * emission of the wrong type throws ClassCastException.
     */
    public final int kind;

    public DetailDataObserver(GoodsDetailAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                GoodsDetailAdapter adapter = this.adapter;
                RecommendedSpusAggData data = (RecommendedSpusAggData) value;
                DetailActivity.Navigator navigator = DetailActivity.Navigator;
                adapter.recommendedSpus = data;
                adapter.notifyItemChanged(1);
                return;
            }
            default: {
                GoodsDetailAdapter adapter = this.adapter;
                List list = (List) value;
                DetailActivity.Navigator navigator = DetailActivity.Navigator;
                adapter.composeGoodsItems = list;
                adapter.notifyItemChanged(1);
                return;
            }
        }
    }
}
