/*
 * Date and time helpers on epoch milliseconds: all formatting goes through one private
 * SimpleDateFormat factory in the device time zone, day arithmetic adds fixed 86400000 ms days to
 * a local midnight, and getConfigTime splits a range into 45-minute slots 15 minutes apart,
 * marking past slots and those already configured.
 */
package com.pritevia.yiduoxinya.ext

import com.pritevia.yiduoxinya.data.pct.PctConfigHourTimeData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

//获取时间戳
fun getCurrentTime():Long{
    return System.currentTimeMillis()
}
//获取这一天的开始时间（格林尼治时间）
fun getCurrentEarlyMorningTime():Long{
    val tz = TimeZone.getDefault()
    // Shifts to local time by the raw offset (no DST), floors to a day, then shifts back to UTC.
    return (((getCurrentTime() + tz.rawOffset) / 86400000L) * 86400000L) - tz.rawOffset
}
//获取当前年
fun getYYYYDate(time:Long = getCurrentTime()):String{
    return time.longToString("yyyy")
}

//获取当前月
fun getMMDate(time:Long = getCurrentTime()):String{
    return time.longToString("MM")
}
//获取当前日
fun getddDate(time:Long = getCurrentTime()):String{
    return time.longToString("dd")
}

//获取当前时
fun getHHDate(time:Long = getCurrentTime()):String{
    return time.longToString("HH")
}

//获取当前分
fun getmmDate(time:Long = getCurrentTime()):String{
    return time.longToString("mm")
}

//字符串转Date
fun stringToDate(dateStr:String,patten: String = "yyyy-MM-dd HH:mm:ss"): Date {
    return mSimpleDateFormat(patten).parse(dateStr) ?: Date(getCurrentTime())
}
//毫秒转成特定格式的时间字符串
fun Long.longToString(patten: String = "yyyy-MM-dd HH:mm:ss"): String {
    return mSimpleDateFormat(patten).format(Date(this))
}
//秒数转成特定格式的时间字符串
fun Long.secondToString(patten: String = "yyyy-MM-dd HH:mm:ss"): String {
    return mSimpleDateFormat(patten).format(Date(this * 1000L))
}
//Date转成毫秒
fun Date.dateToLong(): Long {
    return this.time
}

private fun mSimpleDateFormat(patten:String): SimpleDateFormat {
    // A new formatter is built on each call, using the default time zone and Chinese locale, so
    // every string here is in device local time.
    return SimpleDateFormat(patten, Locale.CHINA)
}
//获取向前或向后N天的时间
fun beforeAfterDate(days: Int):Long{
    // Counts from today's local midnight, so days = -1 gives yesterday's midnight and 0 gives
    // today's.
    return getCurrentEarlyMorningTime() + days * 86400000L
}

//获取向前或向后N天的时间
fun beforeAfterDate(startTime:Long, days: Int):Long{
    return startTime + days * 86400000L
}
//毫秒换算成分
fun Long.minuteCalculation():Long{
    return this / 60000
}

//毫秒换算成天
fun Long.dayCalulation():Long{
    return this / 86400000
}

//判断时间戳是否为一天
fun ifSameDay(time:Long,time2:Long = getCurrentTime()):Boolean{
    // Same day means the same local calendar date, not being within 24 hours.
    val date1 = time.longToString("yyyy-MM-dd")
    val date2 = time2.longToString("yyyy-MM-dd");
    return date1 == date2
}

//获取两个时间内的每一天
fun getPerDay(startTime:Long,endTime:Long):List<Long>{
    val list = ArrayList<Long>()

    val startDate = Date(startTime)
    val endDate = Date(endTime)
    val calendar = Calendar.getInstance()
    calendar.time = startDate
    // Steps one calendar day at a time from startTime's time of day; endTime is included only when
    // a step lands exactly on it.
    while (calendar.time.before(endDate) || (calendar.time.equals(endDate))) {
        list.add(calendar.time.dateToLong())
        calendar.add(Calendar.DATE, 1)
    }
    return list
}

//按45分钟一段、间隔15分钟生成时间段，并标记已配置的时间段
fun getConfigTime(startTime:Long,endTime:Long,confitTime:MutableList<PctConfigHourTimeData>):MutableList<PctConfigHourTimeData>{
    val hourPerDay = ArrayList<PctConfigHourTimeData>()
    var loopTime = startTime
    while (loopTime <= endTime){
        val hourData = PctConfigHourTimeData()
        // Compared with the clock on each pass, so a slot that has already started counts as past.
        if(loopTime < getCurrentTime()){
            hourData.timeIfPast = true
        }
        hourData.start_time = loopTime
        hourData.end_time = hourData.start_time + 45 * 60 * 1000
        confitTime.forEach {
            // Only an exact start and end match marks a slot; with several matches, the last one's
            // order wins.
            if(hourData.start_time == it.start_time && hourData.end_time == it.end_time){
                hourData.selector = true
                hourData.order = it.order
            }
        }
        hourPerDay.add(hourData)
        loopTime = hourData.end_time + 15 * 60 * 1000
        // For 9:00 to 12:00 this yields slots at 9:00, 10:00 and 11:00: after 11:45 the next
        // start, 12:00, leaves under 45 minutes, so the loop ends. When startTime ≤ endTime, a
        // first slot is made even if it runs past endTime.
        if(endTime - loopTime < 45 * 60 * 1000){
            loopTime = endTime + 1
        }
    }
    return hourPerDay
}
