package app.click;

import account2.AccountUtil.GetTokenCoroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Arguments pass straight through; only the token coroutine object is built here.
 */
public final class CoroutineBridgeKt {
    // Runs the token-loading coroutine on the calling thread and returns its result.
    public static Object runBlocking$default(Continuation continuation, CoroutineContext context, int mask, Object marker) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, new GetTokenCoroutine(continuation));
    }
}
