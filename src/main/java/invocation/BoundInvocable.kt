/*
 * Joins Invocable and a_2 under one result type R, so implementers satisfy both.
 */
package invocation

import eb.a_2

interface BoundInvocable<R> : Invocable<R>, a_2<R>
