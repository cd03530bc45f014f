package okhttp3

import java.io.IOException

interface DnsResolver {
    @kotlin.jvm.Throws(IOException::class)
    fun lookup(route: Route, req: HttpResponse): HttpRequest?

    companion object {
        // Shared default resolver. Its lookup always returns null.
        val NULL_DNS: DnsResolver = NullDnsResolver()
    }
}
