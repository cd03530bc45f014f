// Stand-in for the NetworkBench APM SDK's com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
// (not served by any public registry). The click/key hooks the app calls measure and send nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public final class NBSActionInstrumentation {
    private NBSActionInstrumentation() {
    }

    public static void onClickEventEnter(View view, Object owner) {
    }

    public static void onClickEventExit() {
    }

    public static void onLongClickEventEnter(View view, Object owner) {
    }

    public static void onLongClickEventExit() {
    }

    public static void onKeyDownAction(int keyCode, String className) {
    }
}
