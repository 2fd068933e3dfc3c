/*
 * Exercises App.db through its DAOs in one test, and in a second test rebuilds the database file
 * by hand at version 2 before the app starts again. The first test needs no setup beyond the
 * running App. The second closes App.db first, because it deletes and rewrites the file underneath
 * it, then calls the application's onCreate so App.db opens again over that file. Both tests run
 * inside runBlocking, so the suspending DAO calls finish before each assertion.
 */
package com.pritevia.yiduoxinya.app.dao

import android.database.sqlite.SQLiteDatabase
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.data.dao.sheet.QuestionRecordsBean
import com.pritevia.yiduoxinya.data.dao.sheet.SearchHistoryBean
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** App.db as the app opens it: the DAO calls the view models make, the 50-row history cap, and the 2 -> 3 migration. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @Test
    fun daosWorkAgainstAppDb() = runBlocking {
        val search = App.db.searchHistoryDao()
        search.addRecord(SearchHistoryBean(title = "焦虑"))
        search.addRecord(SearchHistoryBean(title = "睡眠"))
        // History comes back in the order the titles were added, oldest first.
        assertEquals(listOf("焦虑", "睡眠"), search.getHistoryRecord().map { it.title })
        search.deleteRecode()
        assertTrue(search.getHistoryRecord().isEmpty())

        val news = App.db.newsDynamicBrowsingRecordDao()
        for (i in 1..55) {
            news.insertRecord(NewsDynamicListData(id = i, aid = 1, title = "t$i", thumbnail = "", number = 0, time = 0, insertTime = i.toLong()))
        }
        // Fifty-five rows go in with insertTime 1 to 55, but only 50 come back, and the first is
        // id 55, the one with the latest insertTime, so the list starts from the newest record.
        val kept = news.getAllNewsDynamicBrowsingRecord()
        assertEquals(50, kept.size)
        assertEquals(55, kept.first().id)

        val answers = App.db.questionRecordsDao()
        answers.addRecord(QuestionRecordsBean(user_id = 1, user_identity = 1, survey_code = "S", subject_position = 0, item_position = 2))
        answers.addRecord(QuestionRecordsBean(user_id = 1, user_identity = 1, survey_code = "S", subject_position = 1, item_position = 3))
        // Only the row for subject_position 1 changes its item_position, to 0; the row for subject
        // 0 keeps 2, as the assertion below shows.
        answers.updateRecord(1, 1, "S", 1, 0)
        assertEquals(listOf(2, 0), answers.getQuestionRecord(1, 1, "S").map { it.item_position })
    }

    @Test
    fun aVersion2FileMigratesWithItsRows() = runBlocking {
        // The file is deleted next, so the open connection is closed before that.
        App.db.close()
        val ctx = RuntimeEnvironment.getApplication()
        val file = ctx.getDatabasePath("yiduoxinya.db")
        file.delete()
        file.parentFile!!.mkdirs()
        // The version-2 tables are created through plain SQLite, not Room, with one browsing
        // record and one search term in them.
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `newsdynamic_browsingrecord` (`rid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `aid` INTEGER NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `number` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isSelector` INTEGER NOT NULL, `del` INTEGER NOT NULL, `status` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `course_browsingrecord` (`rid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `price` REAL NOT NULL, `thumbnail` TEXT NOT NULL, `title` TEXT NOT NULL, `vip_price` REAL NOT NULL, `isSelector` INTEGER NOT NULL, `del` INTEGER NOT NULL, `status` INTEGER NOT NULL, `cname` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `photo` TEXT NOT NULL, `cid` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL, `people_num` INTEGER NOT NULL, `reward` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `consultant_list_browse_records` (`rid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `area` TEXT NOT NULL, `area_id` INTEGER NOT NULL, `label` TEXT NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `photo` TEXT NOT NULL, `price` TEXT NOT NULL, `score` REAL NOT NULL, `insertTime` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `evaluation_browsing_records` (`rid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `oid` INTEGER NOT NULL, `apply_peoples` TEXT NOT NULL, `description` TEXT NOT NULL, `name` TEXT NOT NULL, `num` INTEGER NOT NULL, `count` INTEGER NOT NULL, `retail_price` REAL NOT NULL, `sub_num` INTEGER NOT NULL, `survey_code` TEXT NOT NULL, `type_id` INTEGER NOT NULL, `vip_price` REAL NOT NULL, `is_coll` INTEGER NOT NULL, `type` TEXT NOT NULL, `banner` TEXT NOT NULL, `deleted_at` TEXT, `is_buy` INTEGER NOT NULL, `isSelector` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `SearchHistoryBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)")
            execSQL("CREATE TABLE `QuestionRecordsBean` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `user_identity` INTEGER NOT NULL, `survey_code` TEXT NOT NULL, `subject_position` INTEGER NOT NULL, `item_position` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("INSERT INTO newsdynamic_browsingrecord (id,aid,title,thumbnail,number,time,isSelector,del,status,insertTime) VALUES (7,1,'old','',0,0,0,0,1,5)")
            execSQL("INSERT INTO SearchHistoryBean (title) VALUES ('kw')")
            // Setting the SQLite user version to 2 makes Room treat the file as that old version
            // and run its migration when the app opens it.
            version = 2
            close()
        }
        (ctx as App).onCreate()
        // single() fails unless exactly one row is read, so the rows written before the migration
        // must still be there afterwards.
        assertEquals(7, App.db.newsDynamicBrowsingRecordDao().getAllNewsDynamicBrowsingRecord().single().id)
        assertEquals("kw", App.db.searchHistoryDao().getHistoryRecord().single().title)
    }
}
