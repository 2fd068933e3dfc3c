/*
 * Provides recursive file helpers. deleteDir removes a directory tree depth-first, getFolderSize
 * adds up file lengths recursively, and getFormatSize turns a byte count into a two-decimal string
 * in B, KB, MB, GB or TB.
 */
@file:JvmName("CacheDataManagerKt")

package com.pritevia.yiduoxinya.util

import java.io.File
import java.math.BigDecimal

/**
 * 文件夹递归删除
 */
internal fun deleteDir(dir: File): Boolean {
    // Children are deleted before their directory because File.delete removes only empty
    // directories. The first child that fails stops the walk and returns false, leaving the
    // remaining files in place.
    if (dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            val isSuccess = deleteDir(File(dir, children[i]))
            if (!isSuccess) {
                return false
            }
        }
    }
    return dir.delete()
}

/**
 * 获取文件夹大小(byte)
 */
fun getFolderSize(file: File?): Long {
    var size: Long = 0
    try {
        // A null file, or a null listFiles() result, adds 0 to the size. Any exception is logged,
        // and the size counted so far is returned.
        file?.listFiles()?.let {
            for (i in it.indices) {
                size += if (it[i].isDirectory) {
                    getFolderSize(it[i])
                } else {
                    it[i].length()
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

/**
 * 换算不同大小单位返回的缓存大小数量
 */
fun getFormatSize(size: Double): String {
    val kiloByte = size / 1024
    var mkb = size.toString()
    // Each step divides by 1024 and stops at the first unit that comes out below 1. For example,
    // 1536 bytes gives kiloByte 1.5 and megaByte below 1, so the result is 1.50KB. Sizes under
    // 1024 come back unrounded, for example 512.0B.
    if (kiloByte < 1) {
        mkb = "${size}B"
        return mkb
    }

    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
        // The Double passes through toString before BigDecimal, so the rounding works on the
        // printed decimal value rather than on the exact binary expansion.
        val result1 = BigDecimal(kiloByte.toString())
        mkb = "${result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}KB"
        return mkb
    }

    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
        val result2 = BigDecimal(megaByte.toString())
        mkb = "${result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}MB"
        return mkb
    }

    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
        val result3 = BigDecimal(gigaByte.toString())
        mkb = "${result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}GB"
        return mkb
    }
    val result4 = BigDecimal(teraBytes)
    mkb = "${result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}TB"
    return mkb
}
