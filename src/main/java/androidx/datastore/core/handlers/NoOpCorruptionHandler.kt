/*
 * Rethrows the received error as is instead of producing a replacement value.
 */
package androidx.datastore.core.handlers

import o0.a_2
import o0.b_2

class NoOpCorruptionHandler<T> : b_2<T> {
    override suspend fun a(error: a_2): T {
        throw error
    }
}
