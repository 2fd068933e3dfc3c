package com.pritevia.yiduoxinya.app.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库字段更新 一定要更新dabase Version
 */
object DataBaseMigrate {
    /**
     * Empty body: Room moves to version 2 without touching any table.
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // No schema changes in this migration.
        }
    }
}
