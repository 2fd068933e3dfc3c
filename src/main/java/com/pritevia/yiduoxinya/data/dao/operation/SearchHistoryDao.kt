/*
 * Gives Room access to saved search terms. Each addRecord inserts a new row, a read returns at
 * most six rows in no set order, and deleteRecode clears them all.
 */
package com.pritevia.yiduoxinya.data.dao.operation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.pritevia.yiduoxinya.data.dao.sheet.SearchHistoryBean

@Dao
interface SearchHistoryDao {
    //添加搜索记录
    @Insert
    suspend fun addRecord(title : SearchHistoryBean): Long

    //获取搜索记录
    @Query("select * from SearchHistoryBean LIMIT 6")
    suspend fun getHistoryRecord(): List<SearchHistoryBean>

    //删除全部记录
    @Query("delete from SearchHistoryBean")
    suspend fun deleteRecode() : Int
}
