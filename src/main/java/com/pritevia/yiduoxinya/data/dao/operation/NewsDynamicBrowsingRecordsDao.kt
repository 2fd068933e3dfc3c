/*
 * Stores news browsing records in a Room table capped at 50 rows. insertRecord stamps the record
 * with the current time and adds it only when queryRepeatData finds no row with that ID and
 * timestamp. It then reloads the table and deletes one row past 50. Every method suspends, so
 * callers need a coroutine.
 */
package com.pritevia.yiduoxinya.data.dao.operation

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.ext.getCurrentTime

@Dao
interface NewsDynamicBrowsingRecordsDao {

    /**
     * 添加记录
     */
    @Insert
    suspend fun addRecord(user: NewsDynamicListData)

    /**
     * 获取所有的新闻舆情浏览记录
     */
    @Query("select * from news_dynamic_browse_records")
    suspend fun getAllNewsDynamicBrowsingRecord(): MutableList<NewsDynamicListData>

    /**
     * 删除新闻舆情浏览数据
     */
    @Delete
    suspend fun deleteRecode(browsingRecords: NewsDynamicListData)


    /**
     * 读取重复数据个数 查询数据库中是否有相同条件的值
     * @param id ID
     */
    @Query("select count(ID) from news_dynamic_browse_records where ID=:id and insertTime=:time")
    suspend fun queryRepeatData(id: Int,time:Long): Int

    /**
     * 保存/插入 数据
     */
    suspend fun insertRecord(browsingRecords: NewsDynamicListData) {
        // The stamp is set first because the repeat query filters on it.
        browsingRecords.insertTime = getCurrentTime()
        // Example: id 7 is stored at time 1000 and viewed again at 2000, so the count is 0 and a
        // second row is added.
        val haveData = queryRepeatData(browsingRecords.id, browsingRecords.insertTime)
        //查询数据库中是否有相同条件的值
        if (haveData == 0) { //数据不存在
            addRecord(browsingRecords)
        }
        //最多保存50条数据，多余的删除
        if (getAllNewsDynamicBrowsingRecord().size > 50) {
            // Runs after the insert, so 51 rows become 50 by deleting the entry at index 50.
            val records = getAllNewsDynamicBrowsingRecord()[50]
            deleteRecode(records)
        }
    }
}
