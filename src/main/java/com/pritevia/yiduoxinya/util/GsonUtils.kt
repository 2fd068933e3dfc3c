/*
 * One shared Gson instance sits behind all JSON conversions. jsonToList builds a runtime List of T
 * type with TypeToken.getParameterized, so the element class survives erasure. It returns an empty
 * list for null, empty input or a JSON null.
 */
package com.pritevia.yiduoxinya.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson 工具类
 */
object GsonUtils {

    private val gson = Gson()

    /** 对象转json字符串 */
    fun toJsonString(any: Any?): String = gson.toJson(any)

    /** json字符串转对象，空字符串得到 null */
    fun <T> gsonToBean(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /** json数组字符串转列表，null 或空字符串得到空列表 */
    fun <T> jsonToList(json: String?, clazz: Class<T>): MutableList<T> {
        if (json.isNullOrEmpty()) return mutableListOf()
        val type = TypeToken.getParameterized(MutableList::class.java, clazz).type
        return gson.fromJson<MutableList<T>>(json, type) ?: mutableListOf()
    }
}
