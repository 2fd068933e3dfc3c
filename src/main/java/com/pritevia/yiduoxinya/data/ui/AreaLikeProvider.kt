/*
 * Feeds a three-level linked wheel picker from a tree of areas. The first level lists the
 * top-level area_name values. Each deeper level lists the names of the children under the indices
 * picked above it.
 */
package com.pritevia.yiduoxinya.data.ui

import com.pritevia.yiduoxinya.data.AreaData
import com.pritevia.yiduoxinya.data.ChildData
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

class AreaLikeProvider(private val data: List<AreaData>) : LinkageProvider {
    override fun provideFirstData(): List<*> {
        return arrayListOf<String>().let { list ->
            data.forEach { list.add(it.area_name) }
            list
        }
    }

    /**
     * Throws IndexOutOfBoundsException if firstIndex is out of range. An area with no children
     * yields an empty list.
     */
    override fun linkageSecondData(firstIndex: Int): List<*> {
        return arrayListOf<String>().let { list ->
            data[firstIndex].child.forEach { list.add(it.area_name) }
            list
        }
    }

    /**
     * Walks two levels down. For example, indices 1 and 0 list the names in
     * data[1].child[0].child. Despite the nullable return type, it never returns null.
     */
    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*>? {
        return arrayListOf<String>().let { list ->
            data[firstIndex].child[secondIndex].child.forEach { list.add(it.area_name) }
            list
        }
    }

    /**
     * Ignores the given value, so any preset selection opens on the first entry at each of the
     * three levels.
     */
    override fun findFirstIndex(firstValue: Any?): Int {
        return 0
    }

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
        return 0
    }

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int {
        return 0
    }

    override fun firstLevelVisible(): Boolean {
        return true
    }

    override fun thirdLevelVisible(): Boolean {
        return true
    }
}
