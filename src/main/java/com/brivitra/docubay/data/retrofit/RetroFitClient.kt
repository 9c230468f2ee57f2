package com.brivitra.docubay.data.retrofit

import android.content.Context
import com.brivitra.docubay.R
import com.brivitra.docubay.data.apiService.DocuBayAPIService
import com.brivitra.docubay.utils.MyApplication
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit services of the new generation. Every request, whatever host its annotation or
 * @Url names, goes to the one backend the string resource base_url points at.
 */
object RetroFitClient {

    /**
     * Each of connect, read and write gets its own 60-second limit.
     */
    private const val TIMEOUT_SECONDS = 60L
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes of disk cache.
     */
    private const val CACHE_SIZE = 10L * 1024 * 1024

    /**
     * The backend setting, read from the app's resources each time a request is sent.
     */
    fun baseUrl(context: Context = MyApplication.getContext()): String =
        context.getString(R.string.base_url)

    /**
     * Moves a URL onto the base URL: its scheme, host and port, with the base's path (if any) put
     * in front of the request's own path. Query and fragment stay as they are.
     */
    fun toBaseUrl(url: HttpUrl, base: HttpUrl = baseUrl().toHttpUrl()): HttpUrl {
        val builder = url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
        // Base paths "/v2/" and "/v2" both become "/v2"; a base of "/" becomes empty and nothing
        // is prefixed.
        val basePath = base.encodedPath.trimEnd('/')
        // Request path "/users" becomes "/v2/users", while "/v2/users" is left alone, so the
        // prefix is never doubled.
        if (basePath.isNotEmpty() && !url.encodedPath.startsWith("$basePath/")) {
            builder.encodedPath(basePath + url.encodedPath)
        }
        return builder.build()
    }

    /**
     * Rewrites each request onto the base URL; the headers and body the call set are kept.
     */
    val baseUrlInterceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().url(toBaseUrl(request.url)).build())
    }

    // Lets a cached reply be served for up to a minute for the cache instance
    private val cacheInterceptor = Interceptor { chain ->
        val response: Response = chain.proceed(chain.request())
        response.newBuilder()
            .header("Cache-Control", "public, max-age=60")
            .removeHeader("Pragma")
            .build()
    }

    private fun okHttpClient(withCache: Boolean): OkHttpClient {
        // The rewrite runs as an application interceptor, before the cache, so cached entries are
        // keyed by the rewritten URL.
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(baseUrlInterceptor)
        if (withCache) {
            // Added as a network interceptor, so the cache stores the rewritten Cache-Control
            // header.
            builder.cache(Cache(File(MyApplication.getContext().cacheDir, "http_cache"), CACHE_SIZE))
                .addNetworkInterceptor(cacheInterceptor)
        }
        return builder.build()
    }

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so base_url must end with one.
     */
    private fun create(withCache: Boolean): DocuBayAPIService =
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient(withCache))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(DocuBayAPIService::class.java)

    /**
     * Each service builds its own client on first use; only the cached one writes to disk.
     */
    val normalAPIService: DocuBayAPIService by lazy { create(false) }

    val cacheAPIService: DocuBayAPIService by lazy { create(true) }
}
