package com.melroto.mro.app.home.main

/**
 * Whether the home page is on screen; HomePage redraws its recommend row when this turns true.
 */
object HomeVisibility {
    @JvmField
    var visible = false
}
