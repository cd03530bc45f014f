/*
 * Inflates the top bar layout in a Robolectric activity, builds TopBarBinding on that root with
 * the default component, and sets a title and subtitle. It then checks that each value lands in
 * its own view and that the root maps back to this same binding.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shared top bar binds its tagged views and pushes title and subtitle on executeBindings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TopBarBindingTest {
    @Test
    public void bindsViewsAndExecutesBindings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(com.melroto.mro.R.layout.layout_top_bar, null);
        TopBarBinding binding = new TopBarBinding(DataBindingUtil.getDefaultComponent(), root);
        binding.setTitle("title");
        binding.setSubtitle("action");
        // The setters only schedule a rebind, and executing it here applies it synchronously.
        // Without this call the views would not yet show the new values when they are read.
        binding.executePendingBindings();
        assertEquals("title", binding.mboundView2.getText().toString());
        assertEquals("action", binding.text.getText().toString());
        assertSame(binding, DataBindingUtil.getBinding(root));
    }
}
