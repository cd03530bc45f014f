/*
 * Inflates the invoice-track row layout, wraps it in ItemInvoiceTrackBindingImpl, and binds a
 * TraceBean holding station, time and description, plus the selected and expanded flags. After
 * flushing the pending bindings it checks where each field lands: the station in nameView, the
 * description in timeView and the time in mboundView6, with the divider gone. It also checks that
 * titleView and nameView are one view and that the root resolves back to the binding.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melroto.mro.data.TraceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A trace row binds through the base's views: station and description land in the views the base
 * holds as nameView (titleView) and timeView (valueView), and the selected flag hides the divider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TraceItemBindingTest {
    @Test
    public void bindsTraceIntoBaseViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(com.melroto.mro.R.layout.item_invoice_track, null);
        ItemInvoiceTrackBindingImpl binding = new ItemInvoiceTrackBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        TraceBean trace = new TraceBean();
        trace.setAcceptStation("station");
        trace.setAcceptTime("12:00");
        trace.setActionDesc("signed");
        binding.setTrace(trace);
        // A selected value of true is the case that turns the divider GONE in the last checks.
        binding.setSelected(true);
        binding.setExpanded(true);
        binding.executePendingBindings();
        assertSame(binding.titleView, binding.nameView);
        assertEquals("station", binding.nameView.getText().toString());
        assertEquals("signed", binding.timeView.getText().toString());
        assertEquals("12:00", binding.mboundView6.getText().toString());
        assertEquals(View.GONE, binding.divider.getVisibility());
        assertSame(binding, DataBindingUtil.getBinding(root));
    }
}
