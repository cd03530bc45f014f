// Stand-in for the NetworkBench APM SDK's com.networkbench.agent.impl.instrumentation.NBSTraceEngine
// (not served by any public registry). APM tracing is not part of this build: nothing is measured or sent.
package com.networkbench.agent.impl.instrumentation;

public final class NBSTraceEngine {
    private NBSTraceEngine() {
    }

    public static void startTracing(String name) {
    }

    public static void startTracingInFragment(String name) {
    }
}
