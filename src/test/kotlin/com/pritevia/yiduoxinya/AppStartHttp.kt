/*
 * Replaces the JVM's http and https URL handlers so that each connection becomes a Connection
 * wrapping the JDK's own, with a header map that looks names up ignoring case. Reading installed
 * sets the factory at most once per loaded AndroidHttp, because of lazy.
 * URL.setURLStreamHandlerFactory can be set only once per JVM, so a later attempt throws and
 * installed is false. Each handler resolves the URL against a base URL made earlier, so the real
 * connection still comes from the JDK handler.
 */
package com.pritevia.yiduoxinya

import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import java.net.URLStreamHandler
import java.util.TreeMap

/**
 * The host's HttpURLConnection as Android has it: Android's (OkHttp inside) answers header names in any case,
 * the JDK's only in the case the server sent (the stand-in backend's server sends "Content-length"). Libraries
 * written for Android (Aria's downloads) rely on that. Installed once per JVM, for http and https.
 */
object AndroidHttp {
    val installed: Boolean by lazy {
        // These base URLs are created before the factory is set, so they hold the JDK's default
        // handlers. URL(base, spec) reuses the base's handler when the protocols match, and that
        // keeps openConnection from calling back into this factory.
        val jdk = mapOf("http" to URL("http://localhost/"), "https" to URL("https://localhost/"))
        runCatching {
            // Returning null for any other protocol leaves it to the JDK's default handler.
            URL.setURLStreamHandlerFactory { protocol ->
                jdk[protocol]?.let { base ->
                    object : URLStreamHandler() {
                        override fun openConnection(u: URL) = Connection(URL(base, u.toString()).openConnection() as HttpURLConnection)
                        override fun openConnection(u: URL, p: Proxy) = Connection(URL(base, u.toString()).openConnection(p) as HttpURLConnection)
                    }
                }
            }
        }.isSuccess // else another sandbox of this JVM installed it
    }

    /**
     * All state lives in the wrapped connection c: each override reads or writes c, and only the
     * header map changes behaviour.
     */
    private class Connection(private val c: HttpURLConnection) : HttpURLConnection(c.url) {
        /**
         * The case-insensitive TreeMap lets a lookup for Content-Length find Content-length.
         * nullsFirst is needed because the status line sits under a null key, which plain
         * CASE_INSENSITIVE_ORDER would reject.
         */
        override fun getHeaderFields(): Map<String?, List<String>> =
            TreeMap<String?, List<String>>(nullsFirst(String.CASE_INSENSITIVE_ORDER)).apply { putAll(c.headerFields) }
        override fun getHeaderField(name: String?): String? = c.getHeaderField(name)
        override fun getHeaderField(n: Int): String? = c.getHeaderField(n)
        override fun getHeaderFieldKey(n: Int): String? = c.getHeaderFieldKey(n)
        override fun getContentLengthLong() = c.contentLengthLong
        override fun getContentLength() = c.contentLength
        override fun getContentType(): String? = c.contentType
        override fun connect() = c.connect()
        override fun disconnect() = c.disconnect()
        override fun usingProxy() = c.usingProxy()
        override fun getInputStream(): InputStream = c.inputStream
        override fun getOutputStream(): OutputStream = c.outputStream
        override fun getErrorStream(): InputStream? = c.errorStream
        override fun getResponseCode() = c.responseCode
        override fun getResponseMessage(): String? = c.responseMessage
        override fun getURL(): URL = c.url
        /**
         * Request setters forward to c, so a request configured through the wrapper is the one c
         * actually sends.
         */
        override fun setRequestMethod(method: String) { c.requestMethod = method }
        override fun getRequestMethod(): String = c.requestMethod
        override fun setRequestProperty(key: String, value: String?) = c.setRequestProperty(key, value)
        override fun addRequestProperty(key: String, value: String?) = c.addRequestProperty(key, value)
        override fun getRequestProperty(key: String?): String? = c.getRequestProperty(key)
        override fun getRequestProperties(): Map<String, List<String>> = c.requestProperties
        override fun setConnectTimeout(ms: Int) { c.connectTimeout = ms }
        override fun getConnectTimeout() = c.connectTimeout
        override fun setReadTimeout(ms: Int) { c.readTimeout = ms }
        override fun getReadTimeout() = c.readTimeout
        override fun setDoOutput(on: Boolean) { c.doOutput = on }
        override fun getDoOutput() = c.doOutput
        override fun setDoInput(on: Boolean) { c.doInput = on }
        override fun getDoInput() = c.doInput
        override fun setUseCaches(on: Boolean) { c.useCaches = on }
        override fun getUseCaches() = c.useCaches
        override fun setInstanceFollowRedirects(on: Boolean) { c.instanceFollowRedirects = on }
        override fun getInstanceFollowRedirects() = c.instanceFollowRedirects
        override fun setChunkedStreamingMode(size: Int) = c.setChunkedStreamingMode(size)
        override fun setFixedLengthStreamingMode(length: Long) = c.setFixedLengthStreamingMode(length)
    }
}
