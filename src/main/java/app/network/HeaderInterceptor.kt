package app.network

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import state.AccountLiveData
import storage.SpUtils

/**
 * Sends the login token (DataStore key 3, cached in AccountLiveData) in the "token" header on every
 * request. A request that already carries that header (getUserAuthentication) keeps its own, and
 * with no token stored the header is left out.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("token") != null) return chain.proceed(request)
        val token = AccountLiveData.mToken.value?.takeIf { it.isNotEmpty() }
            ?: runBlocking { SpUtils.readValue(3, "") }
        if (token.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("token", token).build())
    }
}
