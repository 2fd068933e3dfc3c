package com.pritevia.yiduoxinya.data.dao.operation

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.pritevia.yiduoxinya.data.user.ConsultantListData
import com.pritevia.yiduoxinya.ext.getCurrentTime

/**
 * 功能：约聊咨询师列表 浏览记录 Dao
 * 数据库操作
 */
@Dao
interface ConsultantListBrowsingRecordsDao {

    /**
     * 添加记录
     */
    @Insert
    suspend fun addRecord(user: ConsultantListData)

    /**
     * 获取所有的咨询师列表 浏览记录
     */
    @Query("select * from consultant_list_browse_records")
    suspend fun getAllConsultantBrowsingRecord(): MutableList<ConsultantListData>


    /**
     * 删除记录
     */
    @Delete
    suspend fun deleteRecode(browsingRecords: ConsultantListData)


    /**
     * 读取重复数据个数 查询数据库中是否有相同条件的值
     * @param id ID
     */
    @Query("select count(ID) from consultant_list_browse_records where ID=:id and insertTime=:time")
    suspend fun queryRepeatData(id: Int, time: Long): Int

    /**
     * 保存/插入 数据
     */
    suspend fun insertRecord(browsingRecords: ConsultantListData) {
        // The timestamp is set before the duplicate check, and a row counts as a repeat when
        // its id is already stored.
        browsingRecords.insertTime = getCurrentTime()
        val haveData =
            getAllConsultantBrowsingRecord().count { it.id == browsingRecords.id }
        //查询数据库中是否有相同条件的值
        if (haveData == 0) { //数据不存在
            addRecord(browsingRecords)
        }
        //最多保存50条数据，多余的删除
        if (getAllConsultantBrowsingRecord().size > 50) {
            // The list is read again after the insert, so at 51 rows the row with the oldest
            // insertTime is deleted, leaving 50.
            val records = getAllConsultantBrowsingRecord().minBy { it.insertTime }
            deleteRecode(records)
        }
    }
}
