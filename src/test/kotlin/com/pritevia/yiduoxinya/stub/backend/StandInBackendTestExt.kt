package com.pritevia.yiduoxinya.stub.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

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

/** Posts [form] to [path] on [side] ("toc" user, "tob" counsellor) with the header [token], as the app does: the answer. */
fun StandInBackend.post(side: String, path: String, token: String, vararg form: Pair<String, String>): JsonObject {
    val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
    val call = Request.Builder().url("$baseUrl/$side/$path").header("token", token).post(body).build()
    return OkHttpClient().newCall(call).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}

/** Signs [phone] in on [side] with an SMS code, as a person does in the app: (token, uid) of that side. */
fun StandInBackend.signIn(phone: String, side: String = "toc"): Pair<String, String> {
    post(side, "sms", "", "phone" to phone)
    val data = post(side, "login", "", "phone" to phone, "smscode" to lastSmsCode(phone)!!).getAsJsonObject("data")
    val t = data.getAsJsonObject(if (side == "toc") "utoken" else "ctoken")
    return t["token"].asString to t["uid"].asString
}
