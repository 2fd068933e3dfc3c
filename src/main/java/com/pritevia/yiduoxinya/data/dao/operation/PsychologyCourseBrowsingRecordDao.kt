/*
 * Keeps a history of viewed psychology courses in Room. insertRecord stamps the current time, adds
 * the row unless one with the same id and time exists, and then drops the oldest row once more
 * than 50 remain.
 */
package com.pritevia.yiduoxinya.data.dao.operation

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData
import com.pritevia.yiduoxinya.ext.getCurrentTime

@Dao
interface PsychologyCourseBrowsingRecordDao {
    @Insert
    suspend fun addRecord(data : PsychologyCourseData)

    @Delete
    suspend fun deleteRecode(data : PsychologyCourseData)

    @Transaction
    suspend fun insertRecord(data : PsychologyCourseData) {
        // The time is stamped before the duplicate check, so only a row with this id and this
        // exact time counts as a repeat.
        data.insertTime = getCurrentTime()
        if (queryRepeatData(data.id,data.insertTime) == 0) {
            addRecord(data)
        }

        //记录条数超过50时，删除最早的记录
        if (getAllCourseBrowsingRecord().size > 50) {
            val size = 50
            // Deletes the last (oldest) row of the newest-first list, one row per insert.
            deleteRecode(getAllCourseBrowsingRecord().last())
        }
    }

    @Query("select * from PsychologyCourseData order by insertTime desc")
    suspend fun getAllCourseBrowsingRecord() : List<PsychologyCourseData>

    //查询记录是否已保存，0为否
    @Query("select count(*) from PsychologyCourseData where id = :id and insertTime=:time")
    suspend fun queryRepeatData(id: Int,time: Long): Int


}
