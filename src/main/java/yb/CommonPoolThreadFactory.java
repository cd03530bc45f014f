/*
 * Creates daemon worker threads, numbering each from a counter the caller passes in.
 */
package yb;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CommonPoolThreadFactory implements ThreadFactory {
    public final AtomicInteger a;

    @Override
    public final Thread newThread(Runnable runnable) {
        // incrementAndGet runs before naming, so a counter starting at 0 names the first thread
        // CommonPool-worker-1.
        Thread thread = new Thread(runnable, kotlin.jvm.internal.Intrinsics.stringPlus("CommonPool-worker-", Integer.valueOf(this.a.incrementAndGet())));
        thread.setDaemon(true);
        return thread;
    }

    public CommonPoolThreadFactory(AtomicInteger atomicInteger) {
        this.a = atomicInteger;
    }
}
