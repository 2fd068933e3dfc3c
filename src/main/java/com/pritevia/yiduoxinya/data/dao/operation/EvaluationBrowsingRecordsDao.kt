package com.pritevia.yiduoxinya.data.dao.operation

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.pritevia.yiduoxinya.data.user.EvaluationListData
import com.pritevia.yiduoxinya.ext.getCurrentTime

/**
 * 功能：问卷列表 浏览记录 Dao
 * 数据库操作
 */
@Dao
interface EvaluationBrowsingRecordsDao {

    /**
     * 添加记录
     */
    @Insert
    suspend fun addRecord(user: EvaluationListData)

    /**
     * 获取所有的评测 浏览记录
     */
    @Query("select * from evaluation_browsing_records")
    suspend fun getAllEvaluationBrowsingRecord(): MutableList<EvaluationListData>


    /**
     * 删除记录
     */
    @Delete
    suspend fun deleteRecode(browsingRecords: EvaluationListData)


    /**
     * 读取重复数据个数 查询数据库中是否有相同条件的值
     * @param id ID
     */
    @Query("select count(ID) from evaluation_browsing_records where ID=:id and insertTime=:time")
    suspend fun queryRepeatData(id: Int, time: Long): Int

    /**
     * 保存/插入 数据
     */
    suspend fun insertRecord(browsingRecords: EvaluationListData) {
        // The timestamp is set before the duplicate check, and a row counts as a repeat when
        // its id is already stored.
        browsingRecords.insertTime = getCurrentTime()
        val haveData =
            getAllEvaluationBrowsingRecord().count { it.id == browsingRecords.id }
        //查询数据库中是否有相同条件的值
        if (haveData == 0) { //数据不存在
            addRecord(browsingRecords)
        }
        //最多保存50条数据，多余的删除
        if (getAllEvaluationBrowsingRecord().size > 50) {
            // The count includes the row just added, so going from 50 to 51 rows removes the one
            // with the earliest insertTime and returns to 50.
            val records = getAllEvaluationBrowsingRecord().minBy { it.insertTime }
            deleteRecode(records)
        }
    }
}
