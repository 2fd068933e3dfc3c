package com.pritevia.yiduoxinya.data.user

//问题列表Item数据
data class TestQuestionsItem(
    val content: String,
    val item_code: String,
    val number: String,
    val score: Int,
    val subject_code: String,
    var optionsifSelected: Boolean = false,
)
