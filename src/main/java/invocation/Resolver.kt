/*
 * Listener for V, typed as l_2<T, V>, that hands out a Builder which is both invocable and l_2.
 */
package invocation

import ob.l_2

interface Resolver<T, V> : OrderDetailListener<V>, l_2<T, V> {

    fun builder(): Builder<T, V>

    interface Builder<T, V> : BoundInvocable<Any?>, l_2<T, V>
}
