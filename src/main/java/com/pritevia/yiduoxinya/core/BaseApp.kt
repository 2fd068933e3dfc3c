/*
 * Gives the process one ViewModelStore, so view models obtained through getAppViewModelProvider
 * outlive any activity and are shared wherever the same class is requested.
 */
package com.pritevia.yiduoxinya.core

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Application 基类，持有应用级 ViewModel（AppViewModel 等），所有页面共享同一个实例。
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    private val mAppViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    /**
     * No activity owns this store, so finishing one leaves its view models intact.
     */
    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    fun getAppViewModelProvider(): ViewModelProvider = mAppViewModelProvider
}
