/*
 * Saves a fixed text label to SpUtils under key 26, without suspending.
 */
package app.listener

import storage.SpUtils

suspend fun productReport() {

        SpUtils.saveValue(26, "快捷加购")

}
