package com.pritevia.yiduoxinya.app.dao

import androidx.room.RoomDatabase
import com.pritevia.yiduoxinya.data.dao.operation.ConsultantListBrowsingRecordsDao
import com.pritevia.yiduoxinya.data.dao.operation.EvaluationBrowsingRecordsDao
import com.pritevia.yiduoxinya.data.dao.operation.NewsDynamicBrowsingRecordsDao
import com.pritevia.yiduoxinya.data.dao.operation.PsychologyCourseBrowsingRecordDao
import com.pritevia.yiduoxinya.data.dao.operation.QuestionRecordsDao
import com.pritevia.yiduoxinya.data.dao.operation.SearchHistoryDao

/**
 * Room generates the body of each abstract getter below. Add a getter here for every new DAO so
 * callers reach it through this one database.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun newsDynamicBrowsingRecordDao(): NewsDynamicBrowsingRecordsDao
   abstract fun searchHistoryDao():SearchHistoryDao
   abstract fun questionRecordsDao():QuestionRecordsDao
    abstract fun consultantListBrowsingRecordsDao():ConsultantListBrowsingRecordsDao
    abstract fun psychologyCourseBrowsingRecordDao():PsychologyCourseBrowsingRecordDao
    abstract fun evaluationBrowsingRecordsDao():EvaluationBrowsingRecordsDao;
}
