package launch

import storage.SpUtils

/**
 * Declared suspend but never suspends, so it can only be called from a coroutine.
 */
suspend fun markAgreementViewed() {
    SpUtils.saveValue(9, true)
}
