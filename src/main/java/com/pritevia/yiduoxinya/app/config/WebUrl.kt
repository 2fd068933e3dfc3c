package com.pritevia.yiduoxinya.app.config

import com.pritevia.yiduoxinya.util.login.LoginUtils

/**
 * The backend's H5 pages shown in WebViews, under AppConfig.WEB_URL. Callers append their own query,
 * so the two pages whose callers append "token=..." or "&token=..." already carry a "?".
 */
object WebUrl {
    val ariticleUrl get() = AppConfig.WEB_URL + "article.html"
    val courseUrl get() = AppConfig.WEB_URL + "course.html"
    val testQuestionUrl get() = AppConfig.WEB_URL + "test.html"
    val pointsProductDetails get() = AppConfig.WEB_URL + "product.html"
    val announcementDetailsUrl get() = AppConfig.WEB_URL + "notice.html?from=app"
    val registration get() = AppConfig.WEB_URL + "registration.html"
    val privacyPolicy get() = AppConfig.WEB_URL + "privacy.html"
    val platformRules get() = AppConfig.WEB_URL + "rules.html"
    val contact get() = AppConfig.WEB_URL + "contact.html"
    val applyTobePctInfo get() = AppConfig.WEB_URL + "apply.html"
    val xinshouzhinan get() = AppConfig.WEB_URL + "guide.html"
    val jifenguize get() = AppConfig.WEB_URL + "points-rules.html"
    val jingyanzhiguize get() = AppConfig.WEB_URL + "exp-rules.html?"

    /** The membership page, for the logged-in user. */
    fun getVipInfo() = AppConfig.WEB_URL + "vip.html?token=" + LoginUtils.getToken() + "&uid=" + LoginUtils.getUid()
}
