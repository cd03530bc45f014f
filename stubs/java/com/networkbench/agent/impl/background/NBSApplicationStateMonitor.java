// Stand-in for the NetworkBench APM SDK's com.networkbench.agent.impl.background.NBSApplicationStateMonitor
// (not served by any public registry). The activity start/stop hooks the app calls report to no one.
package com.networkbench.agent.impl.background;

public final class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    private NBSApplicationStateMonitor() {
    }

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String className) {
    }

    public void activityStopped(String className) {
    }
}
