package com.pritevia.yiduoxinya.data.pct

import java.io.Serializable

//PCT时间管理数据
data class PctConfigHourTimeData(
    var selector:Boolean=false,
    var start_time:Long=0L,
    var end_time:Long=0L,
    var timeIfPast:Boolean=false,
    var order:Int=-1
) : Serializable
