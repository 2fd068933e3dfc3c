/*
 * Holds the Room queries for a user's saved answers to a survey, keyed by user id, identity,
 * survey code and question position. Rows are added one per answer, read back in question order,
 * changed in place by position, or removed one at a time or for the whole survey. The Int results
 * of update and delete give the number of rows affected, and addRecord returns the new rowid.
 */
package com.pritevia.yiduoxinya.data.dao.operation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.pritevia.yiduoxinya.data.dao.sheet.QuestionRecordsBean

/**
 * Nothing here enforces one row per question position, so getSingleRecode returns a list and
 * updateRecord changes every matching row.
 */
@Dao
interface QuestionRecordsDao {

    //添加单独答题试题
    @Insert
    suspend fun addRecord(data : QuestionRecordsBean): Long

    //更新单独答题答案
    @Query("update QuestionRecordsBean set item_position=:item_position where user_id=:user_id and user_identity=:user_identity and survey_code=:survey_code and subject_position=:subject_position")
    suspend fun updateRecord(user_id : Int,user_identity : Int, survey_code : String, subject_position : Int, item_position : Int): Int

    //获取所有答题试题
    @Query("select * from QuestionRecordsBean where user_id=:user_id and user_identity=:user_identity and survey_code=:survey_code order by subject_position asc")
    suspend fun getQuestionRecord(user_id : Int, user_identity : Int, survey_code : String): List<QuestionRecordsBean>

    //获取单条记录
    @Query("select * from QuestionRecordsBean where user_id=:user_id and user_identity=:user_identity and survey_code=:survey_code and subject_position=:subject_position")
    suspend fun getSingleRecode(user_id : Int,user_identity : Int, survey_code : String, subject_position : Int): List<QuestionRecordsBean>

    //删除全部记录
    @Query("delete from QuestionRecordsBean where user_id=:user_id and user_identity=:user_identity and survey_code=:survey_code")
    suspend fun deleteRecode(user_id : Int,user_identity : Int, survey_code : String) : Int


    //删除单独记录
    @Query("delete from QuestionRecordsBean where user_id=:user_id and user_identity=:user_identity and survey_code=:survey_code and subject_position=:subject_position")
    suspend fun deleteSingleRecode(user_id : Int,user_identity : Int, survey_code : String, subject_position : Int) : Int


}
