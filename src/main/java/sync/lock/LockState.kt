/*
 * Shared lock markers, plus Empty wrappers holding the locked and unlocked markers as reusable
 * state objects.
 */
package sync.lock

import app.threadcontext.Marker

internal object LockState {
    val unlockFail = Marker("UNLOCK_FAIL")
    val locked = Marker("LOCKED")
    val unlocked = Marker("UNLOCKED")
    val lockedState = Empty(locked)
    val unlockedState = Empty(unlocked)
}
