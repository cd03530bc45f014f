/*
 * Builds the app's OkHttp clients and one lazily created Retrofit instance, and exposes the
 * MallApi service generated from it. The configured client has 10-second timeouts and
 * HeaderInterceptor, and only the Retrofit build uses it. On first use, the Retrofit build also
 * sends its base URL to SensorsData analytics. toolApi and getToolApi return the same cached
 * service, while defaultClientFactory and okHttpClient are separate clients with OkHttp's default
 * settings.
 */
package app.api

import android.util.Log
import app.debug.ApiHosts
import app.network.HeaderInterceptor
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkProvider {

    /**
     * HTTP 默认客户端，默认超时时间
     */
    val defaultClientFactory = lazy {
        // The property holds the Lazy object itself rather than delegating to it, so callers read
        // the client through .value.
        val builder = OkHttpClient.Builder()
        builder.build()
    }

    /**
     * HTTP 客户端
     */
    private val configuredClientFactory by lazy {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        // Interceptors run in the order added, so the logging interceptor below sees requests
        // after HeaderInterceptor has changed them.
        builder.addInterceptor(HeaderInterceptor())

        // 请求日志
        if (ApiHosts.initialized) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(httpLoggingInterceptor)
        } else {
            // 设置无代理
            builder.proxy(Proxy.NO_PROXY)
        }

        builder.build()
    }

    /**
     * HTTP 默认客户端
     */
    val okHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        builder.build()
    }


    /**
     * baseUrl is read only once here, so later changes to ApiHosts.apiBaseUrl never reach the cached
     * Retrofit or toolApi. Retrofit rejects a base URL whose path lacks a trailing slash.
     */
    private val retrofit by lazy {
        Log.d("HostChangeUtil", ApiHosts.apiBaseUrl)
        val map = HashMap<String, Any>(1)
        map["logMessage"] = "HostChangeUtil : " + ApiHosts.apiBaseUrl
        try {
            val jsonObject = JSONObject()
            for ((key, value) in map) {
                jsonObject.put(key, value)
            }
            // Only JSONException is caught, and any other exception leaves the lazy value unset,
            // so the next access runs this block again.
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Retrofit.Builder()
            .baseUrl(ApiHosts.apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(configuredClientFactory)
            .build()
    }

    /**
     * HTTP - TOOL 的 Service
     */
    @get:JvmName("toolApi")
    val toolApi by lazy {
        // The first read here builds retrofit, and the result is cached for every later call.
        retrofit.create(MallApi::class.java)
    }

    /**
     * HTTP 的 Service
     */
    fun getToolApi(): MallApi {
        // The JvmName on toolApi's getter keeps it from clashing on the JVM with this method's
        // name.
        return toolApi
    }

}
