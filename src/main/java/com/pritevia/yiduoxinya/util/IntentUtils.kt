/*
 * Copies key-value pairs into a Bundle, choosing the typed put method from each value's runtime
 * type. The vararg overload, named fillIntentArgumentsVararg for Java, forwards to the array
 * version. The checks run in order and the first match wins: a String is stored as a String before
 * the CharSequence check, and a Bundle or Parcelable is caught before the Serializable check.
 */
package com.pritevia.yiduoxinya.util

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Intent 传参工具类
 */
object IntentUtils {

    /** 把参数按值的类型放入bundle，返回同一个bundle */
    fun fillIntentArguments(bundle: Bundle, params: Array<out Pair<String, Any?>>): Bundle {
        // A value matching no branch throws IllegalArgumentException naming the key; pairs
        // processed before it stay in the bundle.
        params.forEach { (key, value) ->
            when (value) {
                // A null value is stored as a null Serializable under its key.
                null -> bundle.putSerializable(key, null)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is String -> bundle.putString(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Char -> bundle.putChar(key, value)
                is Short -> bundle.putShort(key, value)
                is Byte -> bundle.putByte(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
            }
        }
        // Returns the bundle it was given, so calls can be chained.
        return bundle
    }

    /** 可变参数形式：fillIntentArguments(Bundle(), "a" to 1, "b" to "2") */
    @JvmName("fillIntentArgumentsVararg")
    fun fillIntentArguments(bundle: Bundle, vararg params: Pair<String, Any?>): Bundle =
        fillIntentArguments(bundle, params)
}
