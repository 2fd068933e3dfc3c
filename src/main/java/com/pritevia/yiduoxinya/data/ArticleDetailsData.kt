package com.pritevia.yiduoxinya.data

/*
 *   @describe 专栏详情中专栏信息类
 */
data class ArticleDetailsData(
    val collection:Int,//是否收藏 0未收藏 1已收藏
    val content: String,//相当于这篇文章的内容
    val id: Int,//id
    val number: Int,//点赞数
    val thumbnail: String,//缩略图地址
    val title: String,
    val is_praise: Int, //0未点赞 1已点赞
    val count:Int,//钱数
    val read: Int,//是否阅读过
    val success: Int//是否购买过
)
