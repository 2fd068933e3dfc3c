package com.pritevia.yiduoxinya.app.config

import android.os.Environment
import com.pritevia.yiduoxinya.app.App

object AppConfig {
    /**
     * System property that points the app at another backend root, e.g. "http://127.0.0.1:8790" for the
     * stand-in server under stubs/backend. Unset, the hosts below stay the ones the code was written with.
     * Read on every use, so it may be set after this object is loaded.
     */
    const val HOST_PROPERTY = "yiduoxinya.backend"
    const val DEFAULT_USER_URL = "https://toc.api.sbox.example/"
    const val DEFAULT_PCT_URL = "https://tob.api.sbox.example/"
    const val DEFAULT_WEB_URL = "https://h5.sbox.example/"

    private val backend: String?
        get() = System.getProperty(HOST_PROPERTY)?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** API host of the user side. */
    val USER_URL: String get() = backend?.let { "$it/toc/" } ?: DEFAULT_USER_URL

    /** API host of the counsellor side. */
    val PCT_URL: String get() = backend?.let { "$it/tob/" } ?: DEFAULT_PCT_URL

    /** Root of the backend's H5 pages (see WebUrl). */
    val WEB_URL: String get() = backend?.let { "$it/h5/" } ?: DEFAULT_WEB_URL

    /** Folder (ending in "/") that downloads such as app updates and test reports are saved in. */
    val APP_DOWNLOAD_PATH: String
        get() = App.CONTEXT.let { (it.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: it.filesDir).absolutePath + "/" }
}
