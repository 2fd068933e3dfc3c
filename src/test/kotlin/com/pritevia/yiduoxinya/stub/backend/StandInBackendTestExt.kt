package com.pritevia.yiduoxinya.stub.backend

// What only test code may do to the stand-in backend: money and payments a person would bring from outside,
// and what the publisher of the app does (a new version).

/** Credits [amount] to the balance of [phone]'s user account (or its counsellor wallet). */
fun StandInBackend.creditBalance(phone: String, amount: Double, counsellor: Boolean = false) = synchronized(this) {
    val acc = account(phone) ?: error("no account for $phone")
    val w = if (counsellor) counsellorOf(acc) ?: error("$phone is no counsellor") else acc
    w["balance"] = w.d("balance") + amount
}

/** Marks the unpaid order [orderNum] paid, as an Alipay/WeChat payment would. */
fun StandInBackend.markOrderPaid(orderNum: String): Boolean = synchronized(this) {
    val o = t("orders").find { it.s("order_num") == orderNum && !it.b("paid") } ?: return false
    settle(o)
    true
}

/** Publishes version [code] of the app with its [apk], served by the backend; returns the download address. */
fun StandInBackend.publishVersion(code: Int, name: String, apk: ByteArray, force: Boolean = false): String = synchronized(this) {
    val url = store(apk, "apk")
    val about = cfg.getAsJsonObject("about")
    about["versioncode"] = code
    about["versionname"] = name
    about["isforce"] = if (force) 1 else 0
    about["log"] = "新版本 $name"
    about["downloadurl"] = url
    url
}
