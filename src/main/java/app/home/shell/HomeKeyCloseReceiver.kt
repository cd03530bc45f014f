/*
 * Stops location updates whenever the base receiver reports a home-key press.
 */
package app.home.shell

import app.location.AppLocationManager

class HomeKeyCloseReceiver : HomeKeyReceiver() {
    override fun onHomeKeyPressed(){
        AppLocationManager.stopLocation()
    }
}
