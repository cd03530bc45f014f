/*
 * Named operation taking any number of nullable arguments and returning R; R is covariant.
 */
package invocation

interface Invocable<out R> {
    fun invoke(vararg args: Any?): R

    val name: String
}
