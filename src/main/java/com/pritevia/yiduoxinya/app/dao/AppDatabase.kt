/*
 * Declares the Room database holding six entity tables and exposing one DAO per table; Room
 * generates the implementation of this abstract class and its DAO getters.
 */
package com.pritevia.yiduoxinya.app.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pritevia.yiduoxinya.data.dao.operation.ConsultantListBrowsingRecordsDao
import com.pritevia.yiduoxinya.data.dao.operation.EvaluationBrowsingRecordsDao
import com.pritevia.yiduoxinya.data.dao.operation.NewsDynamicBrowsingRecordsDao
import com.pritevia.yiduoxinya.data.dao.operation.PsychologyCourseBrowsingRecordDao
import com.pritevia.yiduoxinya.data.dao.operation.QuestionRecordsDao
import com.pritevia.yiduoxinya.data.dao.operation.SearchHistoryDao
import com.pritevia.yiduoxinya.data.dao.sheet.QuestionRecordsBean
import com.pritevia.yiduoxinya.data.dao.sheet.SearchHistoryBean
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.data.user.ConsultantListData
import com.pritevia.yiduoxinya.data.user.EvaluationListData
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData

/**
 * Room compares version 3 with the version stored on disk and runs migrations up to it, so
 * changing any entity's columns without raising it makes opening the database fail.
 */
@Database(entities = [NewsDynamicListData::class, PsychologyCourseData::class, ConsultantListData::class, EvaluationListData::class,
    SearchHistoryBean::class, QuestionRecordsBean::class], version = 3, exportSchema = false)
/**
 * Each abstract getter returns a Room-generated DAO bound to this database instance.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun newsDynamicBrowsingRecordDao(): NewsDynamicBrowsingRecordsDao
   abstract fun searchHistoryDao():SearchHistoryDao
   abstract fun questionRecordsDao():QuestionRecordsDao
    abstract fun consultantListBrowsingRecordsDao():ConsultantListBrowsingRecordsDao
    abstract fun psychologyCourseBrowsingRecordDao():PsychologyCourseBrowsingRecordDao
    abstract fun evaluationBrowsingRecordsDao():EvaluationBrowsingRecordsDao;
}
