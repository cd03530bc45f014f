/*
 * Observer for three LiveData streams of the goods detail page, chosen by caseId. Case 0 takes a
 * spec selection and, depending on its type, switches SKU and refetches, adds the SKU to the cart,
 * buys it now, or updates the brief text. Case 1 merges configured top and bottom layout images
 * into the activity's GoodsDetail and hands that detail to the GoodsDetailAdapter. Any other
 * caseId stores a SaleArea on both the adapter and the activity, then refreshes the first row and
 * the sale button. The fields it changes on DetailActivity and GoodsDetailAdapter are written here
 * directly.
 */
package app.detail;

import android.widget.TextView;

import androidx.lifecycle.Observer;


import com.melroto.mro.app.detail.DetailActivity;
import com.melroto.mro.app.detail.DetailStatParams;
import com.melroto.mro.app.detail.SaleArea;
import com.melroto.mro.data.DetailConfigLayoutData;
import com.melroto.mro.data.GoodsDetail;
import com.melroto.mro.data.ImageData;
import com.melroto.mro.data.SkuSpecData;
import com.melroto.mro.data.SkuSpecInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DetailLiveDataObserver implements Observer {
    // Selects which of the detail page observers this instance runs
    public final int caseId;
    /**
     * The adapter that renders the detail list; cases 0, 1 and 2 all write into its fields.
     */
    public final GoodsDetailAdapter detailAdapter;
    public final DetailActivity activity;

    public DetailLiveDataObserver(GoodsDetailAdapter goodsDetailAdapter, DetailActivity detailActivity, int caseId) {
        this.caseId = caseId;
        this.detailAdapter = goodsDetailAdapter;
        this.activity = detailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int caseId = this.caseId;
        DetailActivity detailActivity = this.activity;
        GoodsDetailAdapter goodsDetailAdapter = this.detailAdapter;
        switch (caseId) {
            case 0:
                SpecSelectData specData = (SpecSelectData) value;
                DetailActivity.Navigator navigator = DetailActivity.Navigator;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(goodsDetailAdapter, "$detailAdapter");
                SkuSpecData sku = specData.skuSpecData;
                // A selection that carries no SKU is ignored whatever its type.
                if (sku != null) {
                    int specType = specData.type;
                    // Type 3 is a spec change. It acts only when the SKU code differs from the
                    // activity's current one, so choosing the same SKU again starts no refetch.
                    if (specType == 3) {
                        String skuCode = sku.getSkuCode();
                        if (!Intrinsics.areEqual(detailActivity.skuCode, skuCode)) {
                            DetailStatParams detailStatParams = detailActivity.statParams;
                            if (detailStatParams != null) {
                                // The material id is read before fetchData is started.
                                detailStatParams.setLast_sku_id(detailActivity.getViewModel().materialId);
                            }
                            detailActivity.skuCode = skuCode;
                            detailActivity.getViewModel().fetchData(detailActivity.skuCode);
                        }
                    } else if (specType == 1) {
                        // Types 1 and 2 both wrap the SKU as a one-element list. Type 1 adds it to
                        // the cart; type 2 buys it now and also passes the activity.
                        SkuSpecInfo skuSpecInfo = toSpecInfo(sku);
                        detailActivity.getViewModel().addToCart(java.util.Collections.singletonList(skuSpecInfo));
                    } else if (specType == 2) {
                        SkuSpecInfo skuSpecInfo2 = toSpecInfo(sku);
                        detailActivity.getViewModel().buyNow(detailActivity, java.util.Collections.singletonList(skuSpecInfo2));
                    } else if (specType == 4) {
                        // Type 4 writes the SKU's attribute text into the adapter's GoodsDetail
                        // and into the sticky title view. Each target is skipped when it is null.
                        // Any other type does nothing.
                        String attr = sku.getAttr();
                        Intrinsics.checkNotNullParameter(attr, "brief");
                        GoodsDetail goodsDetail = goodsDetailAdapter.goodsDetail;
                        if (goodsDetail != null) {
                            goodsDetail.setSkuBrief(attr);
                        }
                        TextView textView = goodsDetailAdapter.stickyTitleView;
                        if (textView != null) {
                            textView.setText(attr);
                        }
                    }
                }
                return;
            case 1:
                DetailConfigLayoutData detailLayouts = (DetailConfigLayoutData) value;
                DetailActivity.Navigator navigator2 = DetailActivity.Navigator;
                Intrinsics.checkNotNullParameter(goodsDetailAdapter, "$detailAdapter");
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // Top images are inserted at index 0 in their given order, and bottom images are
                // appended at the end. Nothing is merged when the activity's GoodsDetail or its
                // image list is null.
                List<ImageData> goodsDetailTopLayoutList = detailLayouts.getGoodsDetailTopLayoutList();
                if (goodsDetailTopLayoutList != null) {
                    GoodsDetail goodsDetail2 = detailActivity.goodsDetail;
                    List<ImageData> detailImageVOList = goodsDetail2 == null ? null : goodsDetail2.getDetailImageVOList();
                    if (detailImageVOList != null) {
                        detailImageVOList.addAll(0, goodsDetailTopLayoutList);
                    }
                }
                List<ImageData> goodsDetailBottomLayoutList = detailLayouts.getGoodsDetailBottomLayoutList();
                if (goodsDetailBottomLayoutList != null) {
                    GoodsDetail goodsDetail3 = detailActivity.goodsDetail;
                    List<ImageData> detailImageVOList2 = goodsDetail3 == null ? null : goodsDetail3.getDetailImageVOList();
                    if (detailImageVOList2 != null) {
                        detailImageVOList2.addAll(goodsDetailBottomLayoutList);
                    }
                }
                // The adapter is given the same GoodsDetail object the activity holds, even when
                // that is null, and is then fully refreshed.
                goodsDetailAdapter.goodsDetail = detailActivity.goodsDetail;
                goodsDetailAdapter.notifyDataSetChanged();
                return;
            default:
                SaleArea saleArea = (SaleArea) value;
                DetailActivity.Navigator navigator3 = DetailActivity.Navigator;
                Intrinsics.checkNotNullParameter(goodsDetailAdapter, "$detailAdapter");
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                goodsDetailAdapter.saleArea = saleArea;
                // Only the item at position 0 is redrawn.
                goodsDetailAdapter.notifyItemChanged(0);
                detailActivity.saleArea = saleArea;
                // The activity's copy is assigned before updateSaleButton is called.
                detailActivity.updateSaleButton();
                return;
        }
    }

    /**
     * The two-argument constructor always builds the spec-selection observer, case 0.
     */
    public DetailLiveDataObserver(DetailActivity detailActivity, GoodsDetailAdapter goodsDetailAdapter) {
        this.caseId = 0;
        this.activity = detailActivity;
        this.detailAdapter = goodsDetailAdapter;
    }

    /** The chosen SKU in the form the view model's cart and buy-now requests take: code, quantity and order units. */
    private static SkuSpecInfo toSpecInfo(SkuSpecData sku) {
        SkuSpecInfo info = new SkuSpecInfo();
        info.setSkuCode(sku.getSkuCode());
        info.setSalesUomId(sku.getSalesUomId());
        // Minimum increment and minimum order quantity are stored as strings through
        // String.valueOf.
        info.setSalesMinIncrement(String.valueOf(sku.getSalesMinIncrement()));
        info.setSalesMinOrderQty(String.valueOf(sku.getSalesMinOrderQty()));
        info.setAllowInvoice(sku.getAllowInvoice());
        info.setStockTag(sku.getStockTag());
        info.setSpecValue(sku.getAttr());
        info.setSkuLabelList(sku.getSkuLabelList());
        // The quantity is copied from the SKU's number.
        info.setNumber(sku.getNumber());
        return info;
    }
}
