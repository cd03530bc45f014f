/*
 * Long-press listener, shared through the INSTANCE singleton, that opens AppDebugActivity from the
 * pressed view's context only while the static ApiHosts.initialized flag is set, and reports the
 * long press as consumed in every case.
 */
package app.home.main;

import com.melroto.mro.app.home.main.HomePage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.debug.ApiHosts;
import com.melroto.mro.app.shake.AppDebugActivity;

public final class DebugLongClickListener implements View.OnLongClickListener {
    public static final DebugLongClickListener INSTANCE = new DebugLongClickListener();

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        String str = HomePage.sourcePage;
        ApiHosts apiHosts = ApiHosts.INSTANCE;
        if (ApiHosts.initialized) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, AppDebugActivity.class));
            return true;
        }
        return true;
    }
}
