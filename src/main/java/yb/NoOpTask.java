/*
 * A shared Runnable instance, a; running it only reads the static s_2.b.
 */
package yb;

public final class NoOpTask implements Runnable {
    public static final NoOpTask a = new NoOpTask();

    @Override
    public final void run() {
        s_2 instance = s_2.b;
    }
}
