package com.pritevia.yiduoxinya.util

import com.tencent.mmkv.MMKV

/**
 * Wraps one MMKV instance, opened by its ID on every call, as typed save and read helpers. Each
 * save returns MMKV's encode result. When a key is missing, each read returns a fixed default: 0,
 * 0f, false, 0L, or an empty string for text. deleteTrashKey removes a fixed set of keys in one
 * batch.
 */
object MmkvUtils {

    /*
        使用MMKV框架
        保存String类型
     */
    fun saveString(key: String, value: String): Boolean = getMMKV().encode(key, value)

    /*
        获取String类型
     */
    fun getString(key: String): String = getMMKV().decodeString(key, "").toString()

    /*
        保存Int类型
     */
    fun saveInt(key: String, value: Int): Boolean = getMMKV().encode(key, value)

    /*
        获取Int类型
     */
    fun getInt(key: String): Int = getMMKV().decodeInt(key, 0)

    /*
        保存Float类型
     */
    fun saveFloat(key: String, value: Float): Boolean = getMMKV().encode(key, value)

    /*
        获取Float类型
     */
    fun getFloat(key: String): Float = getMMKV().decodeFloat(key, 0f)

    /*
        保存Boolean类型
     */
    fun saveBoolean(key: String, value: Boolean): Boolean = getMMKV().encode(key, value)

    /*
        获取Boolean类型
     */
    fun getBoolean(key: String): Boolean = getMMKV().decodeBool(key, false)

    /*
        保存Long类型
     */
    fun saveLong(key: String, value: Long): Boolean = getMMKV().encode(key, value)

    /*
        获取Long类型
     */
    fun getLong(key: String): Long = getMMKV().decodeLong(key, 0L)

    /*
        通过Key删除对应值
     */
    fun removeValue(key: String) = getMMKV().removeValueForKey(key)

    /*
        通过Key删除键值对
     */
    fun removeKeyOrValue(key: String) = getMMKV().removeValueForKey(key)

    /*
        拿到MMKV对象
     */
    private fun getMMKV(): MMKV = MMKV.mmkvWithID("dyxl")

    /*
        清空无用缓存
     */
    fun deleteTrashKey(){
        // The batch runs only if "u_token" exists, so when that key is absent none of the listed
        // keys are removed, even if some of the others remain.
        if (getMMKV().containsKey("u_token")) {
            val ss = listOf(
                "u_token",
                "u_uid",
                "p_token",
                "p_uid",
                "c_guide",
                "b_guide",
                "zfb_account_info",
                "user_infor",
                "pct_infor"
            ).toTypedArray()
            // removeValuesForKeys takes an array, which is why toTypedArray is used above.
            getMMKV().removeValuesForKeys(ss)
        }
    }
}
