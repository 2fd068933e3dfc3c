/*
 * Keeps a process-wide list of activities in the order they were added, so that all of them can be
 * finished together or the newest one can be queried. The list stays accurate only if activities
 * call addActivity and removeActivity themselves.
 */
package com.pritevia.yiduoxinya.util

import androidx.appcompat.app.AppCompatActivity

/** 活动管理器 */
object ActivityCollector {

    /** 活动管理器 */
    private val sActivities:MutableList<AppCompatActivity> =  mutableListOf()

    /** 添加 */
    fun addActivity(activity:AppCompatActivity){
        sActivities.add(activity)
    }

    /** 移除 */
    fun removeActivity(activity:AppCompatActivity){
        sActivities.remove(activity)
    }

    /** 全部结束 */
    fun finishAll(){
        // Finishes each tracked activity, then empties the list so that no finished activity stays
        // referenced.
        sActivities.forEach {
            it.finish()
        }
        sActivities.clear()
    }

    /** 判断 */
    fun activityIfTop(activity:AppCompatActivity):Boolean{
        return activity == getTopActivity()
    }

    /** 获取顶部 */
    fun getTopActivity():AppCompatActivity{
        // The last activity added counts as the top. On an empty list the index is -1 and the
        // lookup throws, so activityIfTop throws too when nothing is registered.
        return sActivities[sActivities.size - 1]
    }
}
