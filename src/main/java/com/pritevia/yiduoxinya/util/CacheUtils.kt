/*
 * Holds in-memory values shared across the app, including Alipay account data that can be read,
 * replaced or reset. Nothing here is persisted. The default end time is 23:45 expressed as
 * milliseconds after midnight: 23 × 3,600,000 + 45 × 60,000 = 85,500,000.
 */
package com.pritevia.yiduoxinya.util

import com.pritevia.yiduoxinya.data.AlipayData

/**
 * 设备相关缓存工具类
 */
object CacheUtils {

    private var alipayData = AlipayData()
    var statusHeight = 45.0f
    /** 登录身份 */
    var loginIdentity: Int = 1
    /** 上架状态 */
    var putshelStatus:Int = 0
    /** 作品开始时间 */
    var pctStartTime = 0L
    /** 作品结束时间 */
    var pctEndTime: Long = 23 * 3600_000L + 45 * 60_000L

    /** GET - 支付宝账户数据 */
    fun getZfbAccountData():AlipayData{
        return alipayData
    }
    /** 存储- 支付宝账户 */
    fun storageZfbAccountData(data:AlipayData) {
        alipayData = data
    }
    /** 清除 - 支付宝账户 */
    fun clearZfbAccountData(){
        alipayData = AlipayData()
    }
    /** 清除 -所有 */
    fun clearData(){
        // Only the Alipay data is reset; all other fields keep their current values.
        clearZfbAccountData()
    }
}
