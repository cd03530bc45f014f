package app.click;

import account2.AccountRepository.GetTokenCoroutine;

import hb.d_2;
import hb.f_2;

/**
 * Arguments pass straight through; only the token coroutine object is built here.
 */
public final class CoroutineBridgeKt {
    // Runs the token-loading coroutine on the calling thread and returns its result.
    public static Object runBlocking$default(d_2 continuation, f_2 context, int mask, Object marker) {
        return yb.f_2.i(context, new GetTokenCoroutine(continuation), mask, marker);
    }
}
