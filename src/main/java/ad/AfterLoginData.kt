/*
 * Immutable holder for an optional scheme string, which is null when omitted.
 */
package ad

data class AfterLoginData(val scheme:String? = null)
