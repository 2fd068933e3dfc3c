package com.pritevia.yiduoxinya.viewmodel

/**
 * @Description 用户 购买心理测试
 */
class UserBuyPsychologicalTestVM : PayVM() {
    /**
     * Starts empty and is a var so it can be assigned after construction.
     */
    var survey_code = ""
}
