package com.pritevia.yiduoxinya.data.user

/**
 * Equality covers every constructor field, including isSelector and insertTime, so one id can
 * compare unequal after selection changes.
 */
data class EvaluationListData(
    val rid: Int = 0,//编号
    val id: Int,//编号
    val oid: Int,//订单编号
    val apply_peoples: String,//适用人群
    val description: String,//描述
    val name: String,//名称
    val num: Int,//数量
    val count: Int,//兑换数量
    val retail_price: Float,//零售价
    val sub_num: Int,//下属数量
    val survey_code: String,//编码
    val type_id: Int,//类型编号
    val vip_price: Float,//会员优惠价
    var is_coll: Int,//是否收藏
    var type: String,//标签
    val banner: String,//文件路径
    val deleted_at: String? =null,//删除时间
    var is_buy:Int=0,//是否购买
    var isSelector: Boolean = false,//是否选中
    var insertTime:Long //插入时间
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore these, and
     * copy() resets them to 0.
     */
    var is_top: Int = 0//置顶
        private set
    var is_recommend: Int = 0//推荐
        private set
}
