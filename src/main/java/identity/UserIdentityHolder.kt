/*
 * Holds the identity string that getUserIdentity stores; null until then.
 */
package identity

object UserIdentityHolder {
    @JvmField
    var identity: String? = null
}
