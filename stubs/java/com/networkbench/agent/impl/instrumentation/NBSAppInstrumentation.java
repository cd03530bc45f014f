// Stand-in for the NetworkBench APM SDK's com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
// (not served by any public registry). The activity lifecycle hooks the app calls measure and send nothing.
package com.networkbench.agent.impl.instrumentation;

public final class NBSAppInstrumentation {
    private NBSAppInstrumentation() {
    }

    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(String className) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(String className) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStartEndIns() {
    }
}
