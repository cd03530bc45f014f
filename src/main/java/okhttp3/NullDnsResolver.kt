package okhttp3

internal class NullDnsResolver : DnsResolver {
    /**
     * Returns null for every route and response and never throws the declared IOException.
     */
    override fun lookup(route: Route, req: HttpResponse): HttpRequest? {
        return null
    }
}
