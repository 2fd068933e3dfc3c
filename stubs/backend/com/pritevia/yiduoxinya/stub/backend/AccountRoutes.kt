// Stand-in for the app's real backend: accounts, SMS codes, profiles, follows, uploads, wallet and messages.
package com.pritevia.yiduoxinya.stub.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

private val SEX = listOf("保密", "男", "女")

internal fun StandInBackend.loginData(acc: JsonObject, side: String): JsonObject {
    val c = counsellorOf(acc)
    val imid = if (side == "toc") "u" + acc.i("id") else "c" + acc.i("cid")
    return Shapes.of("LoginData", jo(
        "utoken" to jo("token" to acc.s("utok"), "uid" to acc.s("id")),
        "ctoken" to if (c != null) jo("token" to acc.s("ctok"), "uid" to c.s("id")) else null,
        "alipay" to (if (side == "toc") acc else c)?.get("alipay"),
        "imid" to imid, "pushid" to imid, "sig" to "sig-$imid"), acc)
}

/** A new user account for [phone] (registration on first login); only the user side registers. */
private fun StandInBackend.newAccount(r: Req, phone: String): JsonObject {
    if (!r.user) fail("该手机号不是咨询师")
    return insert("accounts", "phone" to phone, "name" to "用户" + phone.takeLast(4), "balance" to 0.0, "area" to r.s("area"))
}

/** Logs [acc] in on the request's side: fresh tokens for each side it has, answered as LoginData. */
private fun StandInBackend.signIn(acc: JsonObject, r: Req): JsonObject {
    if (!r.user && counsellorOf(acc) == null) fail("该手机号不是咨询师")
    acc["utok"] = newToken(acc, "toc")
    if (counsellorOf(acc) != null) acc["ctok"] = newToken(acc, "tob")
    return loginData(acc, r.side)
}

internal fun StandInBackend.store(bytes: ByteArray, ext: String = "png"): String {
    val name = "${newId()}.$ext"
    files[name] = bytes
    return "$baseUrl/files/$name"
}

internal fun r2(v: Double) = Math.round(v * 100) / 100.0

/** A wallet record: type 1 income, 2 spending, 3 top-up, 4 withdrawal (status 0 in review). */
internal fun StandInBackend.record(owner: String, type: Int, wType: Int, money: Double, orderNum: String = "", status: Int = 1) =
    insert("cashlog", "owner" to owner, "type" to type, "w_type" to wType, "money" to money(money), "order_num" to orderNum,
        "status" to status, "update_time" to now(), "u_type" to if (owner.startsWith("U")) 1 else 2)

/** A system message (msgtype 1) to [owner] ("U<account id>" or "C<counsellor id>"), unread. */
internal fun StandInBackend.notify(owner: String, title: String, content: String) =
    insert("messages", "owner" to owner, "msgtype" to 1, "title" to title, "content" to content, "status" to 1)

internal fun StandInBackend.accountRoutes() {
    route("sms", auth = false) { r ->
        if (r.s("phone").isEmpty()) fail("请输入手机号")
        newSmsCode(r.s("phone"))
        null
    }
    route("login", auth = false) { r ->
        val phone = r.s("phone")
        val acc = account(phone)
        if (r.has("password")) {
            if (acc == null || acc.s("password").isEmpty() || acc.s("password") != r.s("password")) fail("账号或密码错误")
        } else useSmsCode(phone, r.s("smscode"))
        signIn(acc ?: newAccount(r, phone), r)
    }
    // WeChat sign-in: the openid is taken from the code WeChat hands back; an unbound one answers code 2 with the WeChat info
    route("wxlogin", auth = false) { r ->
        if (!r.has("code")) fail("微信授权失败")
        // In WeChat's own OAuth flow the code is short-lived, and the server trades it with WeChat
        // for the openid. This stub makes no such exchange and matches the code itself against
        // stored openids.
        signIn(t("accounts").find { it.s("openid") == r.s("code") } ?: fail(gson.toJson(jo("openid" to r.s("code"))), StandInBackend.WX_UNBOUND), r)
    }
    route("bindphone", auth = false) { r ->
        val openid = runCatching { JsonParser.parseString(r.s("wxinfo")).asJsonObject.s("openid") }.getOrDefault("")
        if (openid.isEmpty()) fail("微信信息无效")
        if (t("accounts").any { it.s("openid") == openid }) fail("该微信已绑定其他账号")
        val acc = account(r.s("phone"))
        if (acc != null && acc.s("openid").isNotEmpty()) fail("该手机号已绑定其他微信")
        useSmsCode(r.s("phone"), r.s("smscode"))
        signIn((acc ?: newAccount(r, r.s("phone"))).also { it["openid"] = openid }, r)
    }
    route("autologin") { r -> loginData(r.acc!!, r.side) }
    route("savepass", auth = false) { r ->
        val acc = account(r.s("phone")) ?: fail("该手机号未注册")
        if (r.s("password").isEmpty() || r.s("password") != r.s("repassword")) fail("两次输入的密码不一致")
        useSmsCode(r.s("phone"), r.s("smscode"))
        acc["password"] = r.s("password")
        null
    }
    for (p in listOf("user", "consultant")) {
        route("$p/checkcode") { r ->
            if (r.s("phone") != r.acc!!.s("phone")) fail("手机号与当前账号不符")
            useSmsCode(r.s("phone"), r.s("code"))
            null
        }
        route("$p/editphone") { r ->
            if (account(r.s("phone")) != null) fail("该手机号已被使用")
            useSmsCode(r.s("phone"), r.s("code"))
            r.acc!!["phone"] = r.s("phone")
            counsellorOf(r.acc!!)?.set("phone", r.s("phone"))
            null
        }
    }
    route("user/cancel") { r ->
        val acc = r.acc!!
        useSmsCode(acc.s("phone"), r.s("code"))
        t("accounts").remove(acc)
        sessions.values.removeIf { it.first == acc.i("id") }
        null
    }
    // Binding WeChat to the signed-in account: as in wxlogin, the openid is the code WeChat hands back
    route("wx/bind") { r ->
        if (!r.has("code")) fail("微信授权失败")
        if (t("accounts").any { it !== r.acc && it.s("openid") == r.s("code") }) fail("该微信已绑定其他账号")
        r.acc!!["openid"] = r.s("code")
        counsellorOf(r.acc!!)?.set("openid", r.s("code"))
        null
    }
    route("wx/unbind") { r ->
        if (r.acc!!.s("openid").isEmpty()) fail("未绑定微信")
        r.acc!!.remove("openid")
        counsellorOf(r.acc!!)?.remove("openid")
        null
    }

    route("user/edit") { r ->
        val acc = r.acc!!
        if (r.p.isEmpty()) Shapes.of("UserInforData", jo("sex" to SEX.getOrElse(acc.i("sex")) { "" },
            "follow" to t("follows").count { it.i("uid") == acc.i("id") }), acc)
        else {
            for (k in listOf("thumbnail", "name", "birth_time", "sex")) r.p[k]?.let { acc[k] = it }
            null
        }
    }
    for (p in listOf("user/proposal", "consultant/proposal")) route(p) { r -> insert("feedback", "owner" to owner(r), "content" to r.s("content")); null }
    route("upload/img") { r -> jo("path" to store(r.files.firstOrNull { it.first == "img" }?.second ?: fail("请选择图片"))) }
    route("upload/imgs") { r -> r.files.filter { it.first == "img[]" }.map { store(it.second) } }

    route("authen/school") { r -> t("schools").filter { it.i("area_id") == r.i("id") }.map { Shapes.of("ParentSeletorData", it) } }
    route("authen/gradet") { r -> t("grades").filter { it.i("sid") == r.i("id") || it.i("sid") == 0 }.map { Shapes.of("ParentSeletorData", it) } }
    route("authen/class") { r -> t("classes").filter { it.i("gid") == r.i("id") || it.i("gid") == 0 }.map { Shapes.of("ParentSeletorData", it) } }
    route("authen/authentication") { r ->
        insert("certifications", "uid" to r.acc!!.i("id"), *listOf("sid", "gid", "cid", "name", "identity").map { it to r.s(it) }.toTypedArray())
        r.acc!!["is_parent"] = 1
        null
    }

    route("user/follow") { r ->
        val uid = r.acc!!.i("id")
        byId("counsellors", r.i("cid")) ?: fail("咨询师不存在")
        if (t("follows").none { it.i("uid") == uid && it.i("cid") == r.i("cid") }) {
            insert("follows", "uid" to uid, "cid" to r.i("cid"))
            // the counsellor's follow message (msgtype 2)
            insert("messages", "owner" to "C" + r.i("cid"), "msgtype" to 2, "title" to r.acc!!.s("name"), "content" to "关注了您",
                "thumbnail" to r.acc!!.s("thumbnail"), "status" to 1)
        }
        null
    }
    route("user/delfollow") { r -> t("follows").removeIf { it.i("uid") == r.acc!!.i("id") && it.i("cid") == r.i("cid") }; null }
    route("user/list") { r ->
        page(r, t("follows").filter { it.i("uid") == r.acc!!.i("id") }.reversed()).map { f ->
            Shapes.of("UserFollowListData", f, byId("counsellors", f.i("cid"))?.let { jo("name" to it.s("name"), "photo" to it.s("photo")) })
        }
    }
    route("share/index") { r ->
        page(r, t("accounts").filter { it.i("inviter") == r.acc!!.i("id") }).map { Shapes.of("FriendsListData", jo("register_time" to it.l("create_time")), it) }
    }
    route("share/url") { r -> jo("url" to "$baseUrl/h5/invite.html?uid=${r.acc!!.i("id")}") }

    route("cash/balance") { r ->
        val logs = t("cashlog").filter { it.s("owner") == owner(r) && it.i("status") != 2 }
        fun sum(type: Int) = r2(logs.filter { it.i("type") == type }.sumOf { it.d("money") })
        jo("balance" to r2(wallet(r).d("balance")), "id" to wallet(r).i("id"), "total" to sum(1), "tx" to sum(4), "sum" to sum(3),
            "integral" to r.acc!!.i("integral"))
    }
    route("cash/tx") { r ->
        val w = wallet(r)
        val m = r.d("money")
        if (m <= 0 || m > w.d("balance") + 1e-9) fail("提现金额不正确")
        w["balance"] = r2(w.d("balance") - m)
        record(owner(r), 4, 0, m, status = 0)
        null
    }
    route("cash/details") { r ->
        page(r, t("cashlog").filter { it.s("owner") == owner(r) && it.i("type") == r.i("type") }.reversed()).map { Shapes.of("AccountRecordData", it) }
    }
    route("cash/bindalipay") { r ->
        val w = wallet(r)
        jo("id" to (w.getAsJsonObject("alipay")?.i("id") ?: newId()), "name" to r.s("name"), "account" to r.s("account")).also { w["alipay"] = it }
    }
    route("cash/del") { r -> wallet(r).remove("alipay"); null }

    route("massage/msgList") { r ->
        fun summary(list: List<JsonObject>) = list.maxByOrNull { it.l("create_time") }.let { last ->
            jo("content" to last?.s("content"), "time" to (last?.l("create_time") ?: 0L), "id" to (last?.s("id") ?: ""), "count" to list.count { it.i("status") == 1 })
        }
        val mine = t("messages").filter { it.s("owner") == owner(r) }
        jo("xtmsg" to summary(mine.filter { it.i("msgtype") == 1 }), "dgmag" to summary(mine.filter { it.i("msgtype") == 2 }),
            "plmsg" to summary(repliesTo(r)))
    }
    route("massage/syslist") { r ->
        page(r, t("messages").filter { it.s("owner") == owner(r) && it.i("msgtype") == r.i("msgtype") }.reversed()).map {
            Shapes.of("SystemMsgData", jo("create_time" to fmt(it.l("create_time")), "time" to it.l("create_time"), "type" to it.i("msgtype"),
                "user_id" to r.acc!!.i("id"), "user_type" to if (r.user) 1 else 2), it).also { _ -> it["status"] = 0 }
        }
    }
    route("massage/details") { r ->
        val m = t("messages").find { it.s("owner") == owner(r) && it.i("id") == r.i("id") } ?: fail("消息不存在")
        Shapes.of("MsgDetailsData", jo("time" to m.l("create_time"), "type" to m.i("msgtype"), "user_id" to r.acc!!.i("id"),
            "user_type" to if (r.user) 1 else 2), m)
    }
    route("massage/delmsg") { r ->
        t("messages").removeIf { it.s("owner") == owner(r) && if (r.has("mid")) it.i("id") == r.i("mid") else it.i("msgtype") == r.i("msgtype") }
        null
    }
    route("massage/clearunread") { r ->
        (t("messages").filter { it.s("owner") == owner(r) } + repliesTo(r)).forEach { it["status"] = 0 }
        null
    }
    route("imerrorlog") { r -> insert("imlog", *r.p.map { it.key to it.value }.toTypedArray()); null }
}
