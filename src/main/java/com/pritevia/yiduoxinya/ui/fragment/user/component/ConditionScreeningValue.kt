package com.pritevia.yiduoxinya.ui.fragment.user.component

/**
 * 筛选条件实体值
 *
 */
data class ConditionScreeningValue(
        var serviceType: MutableList<Int> = arrayListOf(),
        var priceA: String = "",
        var priceB: String = ""
)
