package com.pritevia.yiduoxinya.util

/**
 * 网页(jsBridge)调用原生的方法。页面各自覆盖用到的方法并加 @JavascriptInterface，
 * 未覆盖的方法什么也不做。
 */
interface WebViewJavaScriptFunction {
    /** 去登录 */
    fun login() {}

    /** 评论，json 含回复目标 id */
    fun comment(json: String) {}

    /** 更多课程章节 */
    fun moreCourse() {}

    /** 更多评价 */
    fun moreEvaluate() {}

    /** 开通会员 */
    fun buyVip() {}

    /** 答疑/帮助 */
    fun questionsOrHelp() {}
}
