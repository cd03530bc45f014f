package identity

import storage.SpUtils

/** Loads the stored user identity into [UserIdentityHolder]. */
suspend fun getUserIdentity() {
    // Overwrites any identity already held in the holder with the value read here.
    UserIdentityHolder.identity = SpUtils.readValue(12, "visitor")
}
