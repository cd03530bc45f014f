package com.melroto.mro.app.home.mine.hardware

/**
 * The current user's identity application, from api/crm/useridentity. A null applyStatus means no
 * application has been made yet.
 */
data class HardwareBean(
    var applyStatus: Int? = null
)
