/*
 * Shared error callback that discards every exception passed to it.
 */
package app.base

val IgnoreErrorHandler: (Exception) -> Unit = object: (Exception) -> Unit {
  override fun invoke(error: Exception) {
    // intentionally ignore error
  }
}
