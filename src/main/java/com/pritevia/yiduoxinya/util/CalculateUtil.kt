/*
 * Rotates an odd-length array in place so that a chosen element lands in the middle slot.
 */
package com.pritevia.yiduoxinya.util

/**
 * 算法相关
 */
object CalculateUtil {

    /** 数组轮系 */
    fun <T> rotateArray(array: Array<T>, selector: T): Array<T> {
        // Returns the array unchanged if the selector is missing or the length is even. Otherwise
        // the input array itself is changed and returned.
        val selectedIndex = array.indexOf(selector)
        if (selectedIndex == -1) {
            return array // 如果选定的元素不存在于数组中，则返回原始数组
        }

        val size = array.size
        if (size % 2 == 0) {
            // 如果元素个数为偶数个，无法完美居中，直接返回原始数组
            return array
        }

        val times = size / 2
        // newIndex is the distance to rotate right. For size 5, times is 2: index 0 shifts by 2,
        // and index 4 shifts by 2 + 1 = 3, which wraps modulo 5 to slot 2.
        val newIndex =  when {
            selectedIndex < times -> {
                times - selectedIndex
            }
            selectedIndex == times -> {
                0
            }
            else -> {
                val half = size - selectedIndex
                times + half
            }
        }
        val positive = newIndex % size
        // The last positive elements are saved first. The rest are then shifted right with
        // arraycopy, which handles the overlap, and the saved tail is written to the front.
        val head = array.copyOfRange(size-positive,size)
        System.arraycopy(array,0,array,positive,size-positive)
        System.arraycopy(head,0,array,0,positive)

        return array
    }
}
