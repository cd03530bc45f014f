/*
 * Stand-in for the device that hosts the app: under Robolectric, with the manifest and resources of
 * this build, it starts the stand-in mall server (stubs/server) and points the app at it, lets
 * Robolectric create the Application the manifest names, starts the manifest's launcher activity,
 * follows the activities the app itself starts, and prints the screen it reaches.
 * Run from the project root: mvn -q -B test -Dtest=Start
 */
package stubs.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.MallServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Runs before Robolectric creates the Application, so ApiHosts reads -Dmall.port. */
    @BeforeClass
    public static void server() throws Exception {
        if (System.getProperty("mall.port") == null) {
            System.setProperty("mall.port", String.valueOf(MallServer.start(0)));
        }
    }

    @Test
    public void start() {
        Activity screen = follow(launch());
        System.out.println(describe(screen));
    }

    /** Starts the launcher activity of the manifest, as the device's launcher does. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) {
        endOldProcess();
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            started.add(controller);
            Activity activity = controller.setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private static Application process;

    /**
     * A test's app is a new process: the screens an earlier test left open die with the old one
     * (destroyed, so the app's static LiveData drop their observers), as on a device.
     */
    static void endOldProcess() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == process) return;
        for (ActivityController<? extends Activity> old : started) {
            try {
                old.pause().stop().destroy();
            } catch (RuntimeException e) {
                try { old.destroy(); } catch (RuntimeException ignored) { }
            }
        }
        started.clear();
        process = app;
    }

    /** Starts each activity that the shown one starts, until one starts none; returns the last. */
    public static Activity follow(Activity activity) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = start(next);
        }
        return activity;
    }

    /** Lets the main looper and the app's background work run for a moment. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The activity's name and the visible texts of its window, or of the dialog shown over it. */
    public static String describe(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() && ownerOf(dialog) == activity
                ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder(activity.getClass().getName());
        if (root != activity.getWindow().getDecorView()) out.append(" (dialog)");
        for (String text : texts(root)) out.append("\n  ").append(text);
        return out.toString();
    }

    /** The activity a dialog was made in (a dialog over another screen is not shown over this one). */
    static Activity ownerOf(Dialog dialog) {
        Context c = dialog.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
