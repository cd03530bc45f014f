/*
 * Runs a suspending block and passes any Exception it throws to onError.
 */
package app.base

suspend fun requestCoroutine(
  block: suspend () -> Unit,
  onError: (Exception) -> Unit
) {
  try {
    block()
  } catch (e: Exception) {
    onError.invoke(e)
  }
}
