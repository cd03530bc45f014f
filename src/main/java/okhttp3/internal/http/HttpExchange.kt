/*
 * Defines one HTTP exchange. On the request side it writes request headers, creates a BodySink for
 * a body of a given length, and flushes and finishes the request. On the response side it reads
 * response headers into a Response.Builder, opens the body as a BodySource and reads the content
 * length. Every method except cancel and getConnection may throw IOException, and getConnection
 * can return null.
 */
package okhttp3.internal.http

import io.BodySink
import io.BodySource
import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import net.route.Connection

interface HttpExchange {

    /**
     * 写请求头
     */
    @Throws(IOException::class)
    fun writeRequestHeaders(request: Request)

    /**
     * 创建请求体
     */
    @Throws(IOException::class)
    fun createRequestBody(request: Request, contentLength: Long): BodySink

    /**
     * 必要时刷新此请求写入的 HTTP 字节
     */
    @Throws(IOException::class)
    fun flushRequest()

    /**
     * 必要时完成此请求写入的 HTTP 字节
     */
    @Throws(IOException::class)
    fun finishRequest()

    /**
     * 读响应头
     */
    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): Response.Builder

    /**
     * 打开响应体
     */
    @Throws(IOException::class)
    fun openResponseBody(response: Response): BodySource

    /**
     * 读取响应内容大小
     */
    @Throws(IOException::class)
    fun readContentLength(response: Response): Long

    /**
     * 取消
     */
    fun cancel()

    /**
     * 当前连接信息
     */
    fun getConnection(): Connection?

}
