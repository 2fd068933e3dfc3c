/*
 * Room table of search terms; with id 0, Room assigns the key on insert.
 */
package com.pritevia.yiduoxinya.data.dao.sheet

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchHistoryBean(
    @PrimaryKey(autoGenerate = true)
    @NonNull
    val id : Int = 0,
    val title: String
)
