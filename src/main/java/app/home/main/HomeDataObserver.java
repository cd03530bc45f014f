/*
 * LiveData observer for the home fragment whose type field picks what an emitted value updates:
 * bottom-ad exposure, section and adapter background colors, the location label, the
 * recommendation list or the hot list. Every branch casts the value to the type its source emits
 * and reaches views through the fragment's nullable binding2, skipping the view updates that need
 * it when it is null. The location branch also registers the privacy-policy and app-updater
 * observers the first time it runs, guarded by the fragment's unusedFlag.
 */
package app.home.main;

import com.melroto.mro.app.home.main.HomePage;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melroto.mro.R;
import app.ads.PriceFormatter;
import app.databinding.HomeBinding;
import app.update.AppInitViewModel;
import com.melroto.mro.base.location.LocationBean;
import com.melroto.mro.data.MainBannerColorInfo;

import java.util.List;

public final class HomeDataObserver implements androidx.lifecycle.Observer {
    // Selects which of the observers below this instance runs.
    public final int type;
    public final HomePage fragment;

    public HomeDataObserver(HomePage fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                HomePage tabMainFragment2 = this.fragment;
                String str2 = HomePage.sourcePage;
                // A null value would throw on unboxing; false leaves the ad untouched.
                if (((Boolean) value).booleanValue()) {
                    HomeBinding homeBinding = tabMainFragment2.binding2;
                    View view = homeBinding != null ? homeBinding.bottomAd : null;
                    if (view != null) {
                        PriceFormatter.INSTANCE.exposeView(view);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HomePage tabMainFragment22 = this.fragment;
                MainBannerColorInfo mainBannerColorInfo = (MainBannerColorInfo) value;
                String str3 = HomePage.sourcePage;
                // Type 0 takes the color string from the info itself, type 1 looks it up on the
                // banner at the given position, and any other type changes nothing.
                if (mainBannerColorInfo.getType() == 0) {
                    // The adapter is recolored even when binding2 is null; only the section layout
                    // needs the binding.
                    tabMainFragment22.getProductAdapter().setBackgroundColor(mainBannerColorInfo.getColor());
                    HomeBinding homeBinding3 = tabMainFragment22.binding2;
                    if (homeBinding3 != null) {
                        LinearLayout backgroundLayout = homeBinding3.sectionFirst;
                        if (backgroundLayout != null) {
                            // Color.parseColor accepts forms such as "#RRGGBB" and throws
                            // IllegalArgumentException on anything it cannot parse, so the color
                            // string must be in such a form.
                            backgroundLayout.setBackgroundColor(Color.parseColor(mainBannerColorInfo.getColor()));
                            return;
                        }
                    }
                    return;
                } else if (mainBannerColorInfo.getType() == 1) {
                    // -1 marks no position, and positions at or past the banner count are skipped;
                    // with three banners, position 3 changes nothing.
                    if (mainBannerColorInfo.getPosition() != -1 && mainBannerColorInfo.getPosition() < tabMainFragment22.getProductAdapter().bannerList.size()) {
                        String backgroundColor = tabMainFragment22.getProductAdapter().bannerList.get(mainBannerColorInfo.getPosition()).getBackgroundColor();
                        // A banner without a background color leaves both colors as they were.
                        if (backgroundColor != null) {
                            tabMainFragment22.getProductAdapter().setBackgroundColor(backgroundColor);
                            HomeBinding homeBinding4 = tabMainFragment22.binding2;
                            if (homeBinding4 != null) {
                                LinearLayout backgroundLayout = homeBinding4.sectionFirst;
                                if (backgroundLayout != null) {
                                    backgroundLayout.setBackgroundColor(Color.parseColor(backgroundColor));
                                    return;
                                }
                            }
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                HomePage tabMainFragment23 = this.fragment;
                LocationBean locationBean = (LocationBean) value;
                String str4 = HomePage.sourcePage;
                HomeBinding homeBinding5 = tabMainFragment23.binding2;
                int status = locationBean.getStatus();
                // Status 1 shows the resolved city and district, disables the label and hides the
                // icon. Status 2 shows the location_word prompt, enables the label and shows the
                // icon. Any other status leaves the views alone.
                if (status != 1) {
                    if (status == 2) {
                        TextView textView = homeBinding5 != null ? homeBinding5.locationText : null;
                        if (textView != null) {
                            textView.setText(tabMainFragment23.getString(R.string.location_word));
                        }
                        TextView textView2 = homeBinding5 != null ? homeBinding5.locationText : null;
                        if (textView2 != null) {
                            textView2.setEnabled(true);
                        }
                        ImageView imageView4 = homeBinding5 != null ? homeBinding5.locationIcon : null;
                        if (imageView4 != null) {
                            imageView4.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    TextView textView3 = homeBinding5 != null ? homeBinding5.locationText : null;
                    if (textView3 != null) {
                        // City "A" and district "B" display as "A B".
                        textView3.setText(locationBean.getCity() + " " + locationBean.getDistrict());
                    }
                    TextView textView4 = homeBinding5 != null ? homeBinding5.locationText : null;
                    if (textView4 != null) {
                        textView4.setEnabled(false);
                    }
                    ImageView imageView5 = homeBinding5 != null ? homeBinding5.locationIcon : null;
                    if (imageView5 != null) {
                        imageView5.setVisibility(View.GONE);
                    }
                }
                // Register the remaining observers only once.
                if (!tabMainFragment23.unusedFlag) {
                    AppInitViewModel appInitViewModel = AppInitViewModel.INSTANCE;
                    // Both observers are bound to the view lifecycle owner, so LiveData drops them
                    // when the fragment's view is destroyed.
                    AppInitViewModel.privacyPolicyLiveData.observe(tabMainFragment23.getViewLifecycleOwner(), new HomeStateObserver(tabMainFragment23, 1));
                    AppInitViewModel.appUpdaterLiveData.observe(tabMainFragment23.getViewLifecycleOwner(), new HomeUpdateObserver(tabMainFragment23, 1));
                    // Set only after both registrations, so every later location emission skips
                    // this block.
                    tabMainFragment23.unusedFlag = true;
                    return;
                }
                return;
            case 3:
                HomePage tabMainFragment24 = this.fragment;
                List list = (List) value;
                String str5 = HomePage.sourcePage;
                HomeBinding homeBinding6 = tabMainFragment24.binding2;
                MainHomeAdapter mainHomeAdapter = homeBinding6 != null ? homeBinding6.mBanner : null;
                if (mainHomeAdapter != null) {
                    // The whole recommendation list is replaced and all items redrawn; refresh
                    // below still runs when binding2 or the adapter is missing.
                    mainHomeAdapter.recommendList = list;
                    mainHomeAdapter.notifyDataSetChanged();
                }
                tabMainFragment24.getHomeViewModel().refresh();
                return;
            default:
                HomePage tabMainFragment25 = this.fragment;
                List list2 = (List) value;
                String str6 = HomePage.sourcePage;
                MainHomeAdapter productAdapter = tabMainFragment25.getProductAdapter();
                // The hot list is replaced wholesale and all items redrawn.
                productAdapter.treatedHotList = list2;
                productAdapter.notifyDataSetChanged();
                return;
        }
    }
}
