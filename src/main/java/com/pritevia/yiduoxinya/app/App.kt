/*
 * Stores the application context and builds the Room database when the process starts, in
 * companion fields other code reads without an Application reference; since they are lateinit,
 * reading them before onCreate runs throws.
 */
package com.pritevia.yiduoxinya.app

import android.content.Context
import androidx.room.Room
import com.pritevia.yiduoxinya.app.dao.AppDatabase
import com.pritevia.yiduoxinya.app.dao.MIGRATION_1_2
import com.pritevia.yiduoxinya.app.dao.MIGRATION_2_3
import com.pritevia.yiduoxinya.core.BaseApp
import com.tencent.mm.opensdk.openapi.IWXAPI

class App : BaseApp() {

    companion object {
        /** 全局 Application Context */
        lateinit var CONTEXT: Context

        /** 微信 API，由 WXAPIFactoryInitializer 创建 */
        lateinit var WXAPI: IWXAPI

        /** 本地数据库（浏览记录、搜索记录、答题记录） */
        lateinit var db: AppDatabase
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
        // Building does not open the file; Room opens it on the first DAO use.
        db = Room.databaseBuilder(this, AppDatabase::class.java, "yiduoxinya.db")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
            .build()
    }
}
