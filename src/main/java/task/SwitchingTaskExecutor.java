/*
 * Keeps one lazily created shared instance, built under a class lock with a volatile double check.
 * d and j are forwarded to delegate, which starts as a DefaultTaskExecutor and can be replaced
 * because it is a public field.
 */
package task;

import c1.l_2;

public class SwitchingTaskExecutor extends l_2 {
    public static volatile SwitchingTaskExecutor instance;
    public l_2 delegate = new DefaultTaskExecutor();

    public static SwitchingTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized(SwitchingTaskExecutor.class) {
                if (instance == null) {
                    instance = new SwitchingTaskExecutor();
                }

                return instance;
            }
        }
    }

    @Override
    public boolean d() {
        return this.delegate.d();
    }

    @Override
    public void j(Runnable runnable) {
        this.delegate.j(runnable);
    }
}
