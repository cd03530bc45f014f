package okhttp3

/**
 * Authenticator that never retries, since returning null makes OkHttp hand back the challenge
 * response unchanged.
 */
internal class AuthenticatorNone : Authenticator {
    override fun authenticate(route: Route, response: Response): Request? {
        return null
    }
}
