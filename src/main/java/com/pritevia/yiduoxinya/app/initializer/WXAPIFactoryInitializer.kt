/*
 * Startup initializer that creates the WeChat API object, stores it in App.WXAPI for the rest of
 * the app, then registers the app id on that stored instance.
 */
package com.pritevia.yiduoxinya.app.initializer

import android.content.Context
import androidx.startup.Initializer
import com.pritevia.yiduoxinya.app.App
import com.tencent.mm.opensdk.openapi.WXAPIFactory

// WeChat app id placeholder
private const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"

class WXAPIFactoryInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        App.WXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID, false)
        App.WXAPI.registerApp(WX_APP_ID)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
