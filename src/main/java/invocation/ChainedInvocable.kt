/*
 * Resolver already extends OrderDetailListener<V>, so this interface adds nothing beyond Resolver.
 */
package invocation

interface ChainedInvocable<T, V> : Resolver<T, V>, OrderDetailListener<V>
