/*
 * Hands out one DelegatingLogger per name, built on first request with the shared queue and the
 * nopEnabled value of that moment. Loggers made earlier keep the old value. b is synchronized, so
 * concurrent requests for a new name get the same instance.
 */
package app.logging.slf4j;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class LoggerRegistry implements xc.a_2 {
    public final Map<String, DelegatingLogger> loggers = new HashMap();
    public final LinkedBlockingQueue<yc.b_2> eventQueue = new LinkedBlockingQueue();
    public boolean nopEnabled = false;

    @Override
    public synchronized xc.b_2 b(String str) {
        DelegatingLogger delegatingLogger;
        delegatingLogger = this.loggers.get(str);
        if (delegatingLogger == null) {
            delegatingLogger = new DelegatingLogger(str, this.eventQueue, this.nopEnabled);
            this.loggers.put(str, delegatingLogger);
        }
        return delegatingLogger;
    }
}
