package yb;

public final class q_2 implements Runnable {
    /**
     * Stateless, so one shared instance can be posted repeatedly.
     */
    public static final q_2 a = new q_2();

    @Override
    public final void run() {
        s_2 instance = s_2.b;
    }
}
