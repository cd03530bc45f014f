package okhttp3

import java.io.IOException

interface Authenticator {
    @kotlin.jvm.Throws(IOException::class)
    fun authenticate(route: Route, response: Response): Request?

    companion object {
        // Shared default authenticator. Its authenticate always returns null.
        val NONE: Authenticator = AuthenticatorNone()
    }
}
