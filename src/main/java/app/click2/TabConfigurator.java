/*
 * Gives a TabLayoutMediator one shared tab-configuration strategy, INSTANCE, whose callback
 * receives each tab with its position.
 */
package app.click2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melroto.mro.app.invoice.MakeOutInvoiceActivity;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabConfigurator INSTANCE = new TabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        String str = MakeOutInvoiceActivity.currentPageTitle;
    }
}
