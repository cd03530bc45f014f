/*
 * Rethrows the exception if the value is a failed Kotlin Result; otherwise returns a new empty
 * HashMap.
 */
package app.observer;

import java.util.HashMap;

public final class MapUtils {
    public static HashMap createMap(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        return new HashMap<>();
    }
}
