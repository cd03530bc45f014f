/*
 * Forwards each of the a to g calls to the target that resolveDelegate picks on that call.
 * Equality and hashing use only the name, so loggers that share a name compare equal. hasLogMethod
 * looks up a public log(yc.a_2) method on the delegate once and caches the answer in
 * logMethodFound and logMethod.
 */
package app.logging.slf4j;

import com.amap.api.col._3l.o7_2;

import java.lang.reflect.Method;
import java.util.Queue;

public class DelegatingLogger implements xc.b_2 {

    /**
     * volatile, so a delegate assigned on another thread is seen by resolveDelegate without
     * locking.
     */
    public volatile xc.b_2 delegate;
    public Boolean logMethodFound;
    public Method logMethod;
    public o7_2 asyncLogger;
    public final String name;
    public Queue<yc.b_2> eventQueue;
    public final boolean nopEnabled;

    public DelegatingLogger(String name, Queue<yc.b_2> queue, boolean nopEnabled) {
        this.name = name;
        this.eventQueue = queue;
        this.nopEnabled = nopEnabled;
    }

    @Override
    public void a(String str) {
        resolveDelegate().a(str);
    }

    @Override
    public void b(String str, Object... objArr) {
        resolveDelegate().b(str, objArr);
    }

    @Override
    public void c(String str) {
        resolveDelegate().c(str);
    }

    @Override
    public void d(String str, Object... objArr) {
        resolveDelegate().d(str, objArr);
    }

    @Override
    public void e(String str) {
        resolveDelegate().e(str);
    }

    @Override
    public void f(String str) {
        resolveDelegate().f(str);
    }

    @Override
    public void g(String str, Object... objArr) {
        resolveDelegate().g(str, objArr);
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * The checks run in order: a set delegate wins over nopEnabled, and nopEnabled wins over the
     * o7_2 fallback. The fallback is built from this logger and the shared queue the first time it
     * is needed, then reused while it is non-null.
     */
    public xc.b_2 resolveDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.nopEnabled) {
            return NopLogger.instance;
        }
        if (asyncLogger == null) {
            this.asyncLogger = new o7_2(this, this.eventQueue);
        }
        return this.asyncLogger;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DelegatingLogger.class != obj.getClass()) {
            return false;
        }
        return this.name.equals(((DelegatingLogger) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    /**
     * The first call needs a non-null delegate because it calls delegate.getClass(). After that
     * the cached answer is returned, so a later change of delegate does not trigger a new lookup.
     */
    public boolean hasLogMethod() {
        Boolean bool = this.logMethodFound;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", yc.a_2.class);
            this.logMethodFound = Boolean.TRUE;
        } catch (NoSuchMethodException unused) {
            this.logMethodFound = Boolean.FALSE;
        }
        return this.logMethodFound.booleanValue();
    }


}
