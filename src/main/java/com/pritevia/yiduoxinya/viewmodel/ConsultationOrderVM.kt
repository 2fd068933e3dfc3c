/*
 * Holds the order screen's tab names, one list for users and one for consultants. Their strings
 * match the names that ConsultationOrderPageVM.getOrderList maps to statuses.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel

class ConsultationOrderVM : BaseViewModel() {

    /**
     * 用户分类
     */
    val userTabName = arrayListOf("全部", "待支付", "待咨询","待评价", "退款")

    /**
     * 咨询师分类
     */
    val pctTabName = arrayListOf("全部", "待咨询", "待评价", "退款订单")

    var fragments = arrayListOf<Fragment>()



}
