/*
 * Discards every call: all seven a to g methods have empty bodies, and getName returns "NOP".
 * DelegatingLogger returns the shared instance whenever nopEnabled is set and no delegate is
 * assigned.
 */
package app.logging.slf4j;

public class NopLogger extends AbstractNopLogger {
    public static final NopLogger instance = new NopLogger();

    @Override
    public final void c(String str) {
    }

    @Override
    public final void d(String str, Object... objArr) {
    }

    @Override
    public final void g(String str, Object... objArr) {
    }

    @Override
    public String getName() {
        return "NOP";
    }

    @Override
    public final void e(String str) {
    }

    @Override
    public final void a(String str) {
    }

    @Override
    public final void b(String str, Object... objArr) {
    }

    @Override
    public final void f(String str) {
    }
}
