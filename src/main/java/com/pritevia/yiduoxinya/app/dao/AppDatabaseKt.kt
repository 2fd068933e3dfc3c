/*
 * Defines Room migrations from schema version 1 to 2 and from 2 to 3 that add integer columns with
 * a default of 0, so existing rows satisfy NOT NULL.
 */
@file:JvmName("AppDatabaseKt")

package com.pritevia.yiduoxinya.app.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE course_browsingrecord ADD COLUMN people_num INTEGER NOT NULL DEFAULT 0;")
        database.execSQL("ALTER TABLE course_browsingrecord ADD COLUMN reward INTEGER NOT NULL DEFAULT 0;")
    }
}
/**
 * Adds the read column, so every existing row starts at 0.
 */
val MIGRATION_2_3= object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE newsdynamic_browsingrecord ADD COLUMN read INTEGER NOT NULL DEFAULT 0;")
    }
}
