/*
 * Static helpers that build scopes and start, delay, block on or re-context coroutines, reading
 * and extending contexts through get by key and plus. h runs a block on the calling thread,
 * parking it until the block finishes. k runs a block under a merged context along one of three
 * paths.
 */
package yb;

import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.LockSupport;

public final class CoroutineBuilders {
    /**
     * Adds d1_2(null) only when nothing sits under a1_2.b_2.a, so an existing element is kept.
     */
    public static final e0_2 a(hb.f_2 context) {
        if (context.get(a1_2.b_2.a) == null) {
            context = context.plus(new d1_2(null));
        }
        return new dc.c_2(context);
    }

    /**
     * Unlike a, always builds its context from a fresh q4.a_2.a(null, 1) element plus dc.k_2.a.
     */
    public static final e0_2 b() {
        v_2 job = q4.a_2.a(null, 1);
        l0_2 dispatchers = l0_2.a;
        i1_2 mainDispatcher = dc.k_2.a;
        hb.f_2 context = hb.f_2.a_2.a_3.d((f1_2) job, mainDispatcher);
        return new dc.c_2(context);
    }

    /**
     * Calls K(null) only if the context holds an element under a1_2.b_2.a.
     */
    public static void c(hb.f_2 context, CancellationException cause, int mask, Object handler) {
        a1_2 job = context.get(a1_2.b_2.a);
        if (job != null) {
            job.K(null);
        }
    }

    public static final Object d(long timeMillis, hb.d_2 continuation) {
        // Zero or negative times return at once without suspending.
        if (timeMillis <= 0L) {
            return eb.l_2.a;
        }
        k_2 cancellable = new k_2<>(ib.d_2.g(continuation), 1);
        cancellable.u();
        // The interceptor is the timer source if it is an i0_2, otherwise g0_2.a is; at
        // Long.MAX_VALUE this step is skipped.
        if (timeMillis < Long.MAX_VALUE) {
            hb.f_2.a_2 interceptor = cancellable.e.get(hb.e_2.a_2.a);
            i0_2 delaySource;
            if (interceptor instanceof i0_2) {
                delaySource = (i0_2) interceptor;
            } else {
                delaySource = null;
            }
            (delaySource == null ? g0_2.a : delaySource).l(timeMillis, cancellable);
        }
        Object result = cancellable.t();
        // COROUTINE_SUSPENDED is passed up so the caller suspends; any other result maps to
        // eb.l_2.a.
        if (result == ib.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return eb.l_2.a;
    }

    /**
     * Throws what o() returns if the element under a1_2.b_2.a has b() false; with no such element,
     * nothing is thrown.
     */
    public static final void e(hb.f_2 context) {
        int jobKey = a1_2.G;
        a1_2 job = context.get(a1_2.b_2.a);
        if (job != null && !job.b()) {
            throw job.o();
        }
    }

    public static a1_2 f(e0_2 scope, hb.f_2 context, int start, ob.p_2 block, int mask, Object handler) {
        // Bit 0 of mask swaps context for hb.h_2.a and bit 1 sets start to 1, so mask 3 ignores
        // both passed values.
        if ((mask & 1) != 0) {
            context = hb.h_2.a;
        }
        if ((mask & 2) != 0) {
            start = 1;
        }
        hb.f_2 newContext = a0_2.a(scope, context);
        o.h_2.a(start);
        a_2<eb.l_2> coroutine;
        // A start of 2 builds an h1_2 holding block; any other value builds a p1_2, and b0 starts
        // either one.
        if ((start == 2 ? 1 : 0) != 0) {
            coroutine = new h1_2(newContext, block);
        } else {
            coroutine = new p1_2(newContext, true);
        }
        coroutine.b0(start, coroutine, block);
        return coroutine;
    }

    public static final Object g(Object state, hb.d_2 continuation) {
        // An x_2 state is unwrapped through h_2.N on its field a; any other state passes through
        // unchanged.
        return state instanceof x_2 ? androidx.appcompat.widget.h_2.N(((x_2) state).a) : state;
    }

    public static final Object h(hb.f_2 context, ob.p_2 block) throws InterruptedException {
        try {
            Thread thread = Thread.currentThread();
            hb.e_2.a_2 key = hb.e_2.a_2.a;
            hb.e_2 interceptor = context.get(key);
            p0_2 eventLoop;
            // With no interceptor, the loop from s1_2.a() joins the context; otherwise the loop
            // comes from s1_2.b.get(). Either way, l0_2.b is added only if nothing then sits under
            // the interceptor key.
            if (interceptor == null) {
                s1_2 loopHolder = s1_2.a;
                eventLoop = s1_2.a();
                context = context.plus(eventLoop);
                c0_2 defaultDispatcher = l0_2.b;
                if (context != defaultDispatcher && context.get(key) == null) {
                    context = context.plus(defaultDispatcher);
                }
            } else {
                if (interceptor instanceof p0_2) {
                    p0_2 interceptorLoop = (p0_2) interceptor;
                }
                s1_2 loopHolder = s1_2.a;
                eventLoop = s1_2.b.get();
                c0_2 defaultDispatcher = l0_2.b;
                if (context != defaultDispatcher && context.get(key) == null) {
                    context = context.plus(defaultDispatcher);
                }
            }
            d_2 coroutine = new d_2<>(context, thread, eventLoop);
            coroutine.b0(1, coroutine, block);
            try {
                p0_2 loop = coroutine.d;
                if (loop != null) {
                    int marker = p0_2.e;
                    // U(false) pairs with P(false) in the finally below, which runs even when the
                    // wait throws.
                    loop.U(false);
                }
                try {
                    // Park the current thread until the coroutine has completed
                    while (true) {
                        // An interrupt reaches the coroutine through m before it is rethrown to
                        // the caller.
                        if (Thread.interrupted()) {
                            InterruptedException interruptedException = new InterruptedException();
                            coroutine.m(interruptedException);
                            throw interruptedException;
                        }
                        p0_2 currentLoop = coroutine.d;
                        // With no loop the park has no timeout and lasts until an unpark or
                        // interrupt; each wakeup re-checks the interrupt flag and whether D() is
                        // still a v_2.
                        long parkNanos = currentLoop == null ? Long.MAX_VALUE : currentLoop.X();
                        if (!(coroutine.D() instanceof v0_2)) {
                            break;
                        }
                        LockSupport.parkNanos(coroutine, parkNanos);
                    }
                } finally {
                    p0_2 finishedLoop = coroutine.d;
                    if (finishedLoop != null) {
                        int marker = p0_2.e;
                        finishedLoop.P(false);
                    }
                }
            } catch (Throwable throwable) {
                throw throwable;
            }
            // An x_2 final state has its field a thrown; any other state is returned.
            Object state = g1_2.a(coroutine.D());
            x_2 failure;
            if (state instanceof x_2) {
                failure = (x_2) state;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.a;
            }
            return state;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object i(hb.f_2 context, ob.p_2 block, int mask, Object handler) throws InterruptedException {
        return h((mask & 1) != 0 ? hb.h_2.a : context, block);
    }

    public static final Object j(Object result, ob.l_2 onCancellation) {
        // An exception in result becomes x_2(exception, false, 2); otherwise result is returned,
        // wrapped with onCancellation in a y_2 when onCancellation is non-null.
        Throwable exception = eb.h_2.a(result);
        if (exception == null) {
            if (onCancellation != null) {
                return new y_2(result, onCancellation);
            }
            return result;
        } else {
            return new x_2(exception, false, 2);
        }
    }

    public static final Object k(hb.f_2 context, ob.p_2 block, hb.d_2 continuation) {
        hb.f_2 oldContext = continuation.getContext();
        hb.f_2 plus = oldContext.plus(context);
        // e checks the merged context before anything runs, so block never starts if that check
        // throws.
        e(plus);
        // When the context is unchanged, block runs directly in a dc.p_2.
        if (plus == oldContext) {
            dc.p_2 scopeCoroutine = new dc.p_2<>(plus, continuation);
            return na.f_2.r(scopeCoroutine, scopeCoroutine, block);
        }
        int interceptorKey = hb.e_2.D;
        hb.e_2.a_2 key = hb.e_2.a_2.a;
        // With the same interceptor, block runs in a u1_2 between dc.s_2.b and dc.s_2.a, and the
        // finally restores the old value even if block throws.
        if (kotlin.jvm.internal.Intrinsics.areEqual(plus.get(key), oldContext.get(key))) {
            u1_2 undispatched = new u1_2<>(plus, continuation);
            Object oldValue = dc.s_2.b(plus, null);
            try {
                return na.f_2.r(undispatched, undispatched, block);
            } finally {
                dc.s_2.a(plus, oldValue);
            }
        } else {
            // With a different interceptor, block is started through ib.d_2.m in a j0_2, and c0()
            // supplies the return value.
            j0_2 dispatched = new j0_2<>(plus, continuation);
            ib.d_2.m(block, dispatched, dispatched, null, 4);
            return dispatched.c0();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the throwable propagates unchanged; the return type lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
