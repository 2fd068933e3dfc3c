package com.pritevia.yiduoxinya.data.user

/**
 * {
 * "daily": 0,
 * "id": 1,
 * "integral": 100,
 * "name": "首次订单",
 * "num": 1,
 * "success": 1
 * }
 */
data class Task(val daily:Int,
                val id:Int,
                val integral:Int,
                val name:String,
                val num:Int,
                val success:Int)
