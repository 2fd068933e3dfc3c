package com.pritevia.yiduoxinya.data.user

//问题列表数据
data class TestQuestionsData(
    val content: String,
    val items: List<TestQuestionsItem>,
    val subject_code: String,
    val survey_code: String,
    val type_id: String,
    val weight: Int
)
