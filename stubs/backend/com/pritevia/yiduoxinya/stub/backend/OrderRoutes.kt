// Stand-in for the app's real backend: payments and orders of every kind, consultations with their time
// slots, evaluations and replies, the counsellor's own settings, points, sign-in, tasks and addresses.
package com.pritevia.yiduoxinya.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

private val SEX = listOf("保密", "男", "女")

/** Wallet record w_type of a purchase paid from the balance. */
private val SPEND = mapOf("curriculum" to 7, "service" to 8, "evaluating" to 9, "vip" to 10)

/** A consultation whose time has passed waits for the user's evaluation (1 -> 5). */
internal fun StandInBackend.advance(o: JsonObject) = o.also {
    if (it.s("kind") == "service" && it.i("status") == 1 && it.l("end_time") < now()) it["status"] = 5
}

internal fun StandInBackend.myOrder(r: Req, kind: String, key: String = "oid") =
    t("orders").find { it.i("id") == r.i(key) && it.i("uid") == r.uid() && it.s("kind") == kind }?.let { advance(it) } ?: fail("订单不存在")

/** Slots taken: consultations not cancelled or refunded (unpaid ones only for their 20 payment minutes). */
private fun StandInBackend.booked(cid: Int, start: Long) = t("orders").any {
    it.s("kind") == "service" && it.i("cid") == cid && it.l("start_time") == start && it.i("status") !in listOf(3, 4) &&
        (it.b("paid") || it.l("create_time") > now() - 20 * 60_000L)
}

/** A counsellor's configured days from today on, each slot marked order=1 when booked, else -1 (free); [open]: only slots still ahead. */
private fun StandInBackend.config(c: JsonObject, open: Boolean = false) = c.getAsJsonArray("config").map { it.asJsonObject }.filter { it.l("day") >= today() }.map { d ->
    jo("day" to d.l("day"), "time" to d.getAsJsonArray("time").map { it.asJsonObject }.filter { !open || it.l("start_time") > now() }
        .map { s -> s.deepCopy().also { it["order"] = if (booked(c.i("id"), it.l("start_time"))) 1 else -1 } })
}.filter { it.getAsJsonArray("time").size() > 0 }

private fun StandInBackend.addPoints(acc: JsonObject, n: Int, type: Int) {
    acc["integral"] = acc.i("integral") + n
    if (n > 0) acc["experience"] = acc.i("experience") + n
    insert("pointslog", "uid" to acc.i("id"), "num" to Math.abs(n), "status" to if (n > 0) 1 else 0, "type" to type)
}

private fun StandInBackend.replyOf(e: JsonObject) = t("replies").find { it.i("pid") == e.i("id") }

/** Replies of counsellors to the caller's evaluations (the user's comment inbox). */
internal fun StandInBackend.repliesTo(r: Req) =
    if (!r.user) emptyList() else t("evaluations").filter { it.i("uid") == r.uid() }.mapNotNull { replyOf(it) }

/** Completes a payment: what the order bought is delivered. */
internal fun StandInBackend.settle(o: JsonObject) {
    o["paid"] = true
    o["payment_time"] = now()
    o["update_time"] = now()
    o["status"] = 1
    val acc = byId("accounts", o.i("uid")) ?: return
    val u = "U" + acc.i("id")
    fun income(cid: Int, wType: Int) = byId("counsellors", cid)?.let { c ->
        c["balance"] = r2(c.d("balance") + o.d("money"))
        record("C$cid", 1, wType, o.d("money"), o.s("order_num"))
    }
    when (o.s("kind")) {
        "recharge" -> {
            acc["balance"] = r2(acc.d("balance") + o.d("money"))
            record(u, 3, 0, o.d("money"), o.s("order_num"))
        }
        "vip" -> {
            acc["is_vip"] = 1
            notify(u, "会员开通成功", "您已成功开通会员，订单号：${o.s("order_num")}")
        }
        "curriculum" -> income(byId("courses", o.i("curid"))?.i("cid") ?: 0, 1)
        "service" -> {
            income(o.i("cid"), 2)
            notify(u, "预约成功", "您已成功预约${o.s("consname")}的咨询，时间：${fmt(o.l("start_time"))}")
            notify("C" + o.i("cid"), "新的预约订单", "${o.s("name")}预约了您的咨询，时间：${fmt(o.l("start_time"))}")
        }
        "integral" -> {
            addPoints(acc, -o.i("integral"), 4)
            byId("products", o.i("p_id"))?.let { it["stock"] = it.i("stock") - 1 }
            if (o.i("p_type") == 1) o["status"] = 0 else {
                o["card_num"] = o.s("order_num").takeLast(12)
                o["card_pwd"] = o.s("order_num").hashCode().toUInt().toString().padStart(10, '0')
            }
        }
    }
}

private fun StandInBackend.newOrder(r: Req, kind: String): JsonObject {
    val acc = r.acc!!
    val vip = acc.i("is_vip") == 1
    val base = arrayOf<Pair<String, Any?>>("uid" to acc.i("id"), "kind" to kind, "status" to 0, "paid" to false, "update_time" to now(),
        "order_num" to "SB" + System.currentTimeMillis() + newId())
    return when (kind) {
        "curriculum" -> {
            val c = byId("courses", r.i("curid")) ?: fail("课程不存在")
            if (courseBought(acc.i("id"), c)) fail("您已购买该课程")
            insert("orders", *base, "curid" to c.i("id"), "cur_title" to c.s("title"), "thumbnail" to c.s("thumbnail"),
                "money" to money(if (vip) c.d("vip_price") else c.d("price")))
        }
        "evaluating" -> {
            val s = survey(r.s("survey_code"))
            insert("orders", *base, "survey_code" to s.s("survey_code"), "survey_id" to s.i("id"), "sur_name" to s.s("name"), "banner" to s.s("banner"),
                "money" to money(if (vip) s.d("vip_price") else s.d("retail_price")))
        }
        "service" -> {
            val c = byId("counsellors", r.i("cid")) ?: fail("咨询师不存在")
            val sv = t("services").find { it.i("id") == r.i("sid") && it.i("cid") == c.i("id") } ?: fail("服务不存在")
            val start = r.s("start_time").toLongOrNull() ?: 0L
            if (c.i("service") != 1 || config(c, true).none { d -> d.getAsJsonArray("time").any { it.asJsonObject.l("start_time") == start } }) fail("该时间段不可预约")
            if (booked(c.i("id"), start)) fail("该时间段已被预约")
            val end = r.s("end_time").toLongOrNull() ?: (start + 45 * 60_000L)
            insert("orders", *base, "cid" to c.i("id"), "sid" to sv.i("id"), "service" to sv.s("name"), "consname" to c.s("name"), "name" to r.s("name"),
                "phone" to r.s("phone"), "content" to r.s("content"), "start_time" to start, "end_time" to end, "duration" to (end - start) / 60_000L,
                "money" to money(sv.d("price")))
        }
        "vip" -> insert("orders", *base, "vid" to r.i("vid"), "money" to money(cfg.getAsJsonObject("vip").d("price")))
        "recharge" -> insert("orders", *base, "money" to money(r.d("price").takeIf { it > 0 } ?: fail("请输入充值金额")))
        "integral" -> {
            val p = byId("products", r.i("p_id")) ?: fail("商品不存在")
            if (p.i("stock") <= 0) fail("库存不足")
            if (acc.i("integral") < p.i("integral")) fail("积分不足")
            val a = if (p.i("type") != 1) null else t("addresses").find { it.i("id") == r.i("add_id") && it.i("uid") == acc.i("id") } ?: fail("请选择收货地址")
            insert("orders", *base, "p_id" to p.i("id"), "p_name" to p.s("name"), "p_image" to p.s("banner"), "p_type" to p.i("type"), "exchange" to p.i("exchange"),
                "integral" to p.i("integral"), "courier_money" to p.s("courier_fee"), "money" to money(p.d("price") + p.d("courier_fee")),
                "add_id" to a?.i("id"), "address" to a?.s("address"), "area" to a?.s("area"), "phone" to a?.s("phone"), "name" to a?.s("name"))
        }
        else -> fail("不支持的商品类型")
    }
}

private fun StandInBackend.refund(o: JsonObject) {
    o["status"] = 3
    if (o.i("type") == 3) byId("accounts", o.i("uid"))?.let { it["balance"] = r2(it.d("balance") + o.d("money")) }
    byId("counsellors", o.i("cid"))?.let { it["balance"] = r2(it.d("balance") - o.d("money")) }
    t("cashlog").filter { it.s("owner") == "C" + o.i("cid") && it.s("order_num") == o.s("order_num") }.forEach { it["status"] = 2 }
    notify("U" + o.i("uid"), "订单已退款", "订单${o.s("order_num")}已取消，¥${o.s("money")}已退回")
}

private fun StandInBackend.orderRow(r: Req, o: JsonObject, shape: String): JsonObject {
    val c = byId("counsellors", o.i("cid"))
    val u = byId("accounts", o.i("uid"))
    val side = when {
        !r.user -> jo("thumbnail" to u?.s("thumbnail"))
        shape == "OrderListData" -> jo("name" to c?.s("name"), "thumbnail" to c?.s("photo"))
        else -> null
    }
    return Shapes.of(shape, side, jo("consname" to c?.s("name"), "photo" to c?.s("photo"), "username" to u?.s("name"), "useraccount" to "u" + o.i("uid"),
        "time" to o.l("create_time"), "create" to o.l("create_time")), o, c?.let { jo("authen" to it.s("authen"), "authen_id" to it.s("authen_id"), "certificates_time" to it.l("certificates_time")) })
}

internal fun StandInBackend.orderRoutes() {
    route("pay/pay") { r ->
        val acc = r.acc!!
        val kind = r.s("goods_type")
        val payType = r.i("pay_type")
        val o = if (!r.has("order_num")) newOrder(r, kind) else
            (t("orders").find { it.s("order_num") == r.s("order_num") && it.i("uid") == acc.i("id") && it.s("kind") == kind } ?: fail("订单不存在"))
                .also { if (it.b("paid") || it.i("status") != 0) fail("订单状态已改变") }
        o["type"] = payType
        if (payType == 3) {
            if (kind == "recharge") t("orders").remove(o).also { fail("请选择充值方式") }
            if (acc.d("balance") + 1e-9 < o.d("money")) {
                if (!r.has("order_num")) t("orders").remove(o)
                fail("余额不足")
            }
            acc["balance"] = r2(acc.d("balance") - o.d("money"))
            record("U" + acc.i("id"), 2, SPEND[kind] ?: 0, o.d("money"), o.s("order_num"))
            settle(o)
        } else if (o.d("money") == 0.0 && kind != "recharge") settle(o)
        // The payment parameters are not issued by any payment service. prepay_id and nonceStr are
        // both just the order number. The "ali" string carries only out_trade_no and total_amount,
        // with no app id, method or sign. A real WeChat Pay prepay_id comes from WeChat's order
        // API, and a real Alipay app-pay order string is signed, so neither payment SDK could
        // complete a payment with these values.
        Shapes.of("PayData", jo("pay_type" to payType.toString(), "prepay_id" to o.s("order_num"), "nonceStr" to o.s("order_num"), "pack" to "Sign=WXPay",
            "timeStamp" to (now() / 1000).toString(), "ali" to "out_trade_no=${o.s("order_num")}&total_amount=${o.s("money")}"))
    }

    route("order/list") { r ->
        val statuses = JsonParser.parseString(r.s("status").ifEmpty { "[]" }).asJsonArray.map { it.asInt }
        val cid = if (r.user) 0 else me(r).i("id")
        page(r, t("orders").filter { it.s("kind") == "service" && if (r.user) it.i("uid") == r.uid() else it.i("cid") == cid && it.b("paid") }
            .onEach { advance(it) }.filter { statuses.isEmpty() || it.i("status") in statuses }.reversed()).map { orderRow(r, it, "OrderListData") }
    }
    route("order/info") { r ->
        val o = (t("orders").find { it.i("id") == r.i("oid") && it.s("kind") == "service" && if (r.user) it.i("uid") == r.uid() else it.i("cid") == me(r).i("id") }
            ?: fail("订单不存在")).let { advance(it) }
        orderRow(r, o, if (r.user) "UserOrderDetailsData" else "PctOrderDetailsData")
    }
    // a counsellor's finished voice call with the client of a consultation: counted on the order (each begun minute)
    route("msg/voice") { r ->
        val o = t("orders").find { it.s("order_num") == r.s("order_num") && it.s("kind") == "service" && it.i("cid") == me(r).i("id") } ?: fail("订单不存在")
        o["number"] = o.i("number") + 1
        o["phone_duration"] = o.i("phone_duration") + (r.i("duration") + 59) / 60
        insert("calls", "oid" to o.i("id"), "account" to r.s("account"), "duration" to r.i("duration"), "start_time" to r.s("start_time"), "end_time" to r.s("end_time"))
        null
    }
    route("order/cancel") { r ->
        val o = myOrder(r, "service")
        when (o.i("status")) {
            0 -> o["status"] = 4
            1 -> refund(o)
            else -> fail("订单状态已改变")
        }
        o["reason"] = r.s("reason")
        o["update_time"] = now()
        null
    }
    for ((path, kind) in listOf("order/cancelcur" to "curriculum", "order/canceleva" to "evaluating")) route(path) { r ->
        val o = myOrder(r, kind)
        if (o.i("status") != 0) fail("订单状态已改变")
        o["status"] = 4
        o["reason"] = r.s("reason")
        o["update_time"] = now()
        null
    }
    route("order/currinfo") { r -> Shapes.of("CourseOrderDetailsData", myOrder(r, "curriculum")) }
    route("order/evainfo") { r -> Shapes.of("TestQuestionOrderDetailsData", myOrder(r, "evaluating")) }
    route("user/currlist") { r ->
        page(r, t("orders").filter { it.i("uid") == r.uid() && it.s("kind") == "curriculum" && it.s("status") == r.s("status") }.reversed()).map { o ->
            val c = byId("courses", o.i("curid"))
            val last = t("watchlog").filter { it.i("uid") == r.uid() && it.i("curid") == o.i("curid") }.maxByOrNull { it.l("update_time") }
            Shapes.of("UserCourseListData", jo("id" to o.i("curid"), "oid" to o.i("id"), "title" to o.s("cur_title"), "cname" to byId("counsellors", c?.i("cid") ?: 0)?.s("name"),
                "cha" to (c?.let { chapters(it).indexOfFirst { ch -> ch.i("id") == last?.i("chaid") } + 1 } ?: 0), "chaid" to last?.i("chaid"), "duration" to last?.l("duration")), o, c)
        }
    }
    route("order/evaluate") { r ->
        val o = myOrder(r, "service")
        if (o.i("status") != 5) fail("订单状态已改变")
        val scores = listOf("attitude", "major", "speed").map { r.d(it) }
        insert("evaluations", "oid" to o.i("id"), "ceid" to o.i("id"), "cid" to o.i("cid"), "sid" to o.i("sid"), "service" to o.s("service"),
            "attitude" to scores[0], "major" to scores[1], "speed" to scores[2], "comprehensive" to r2(scores.average()), "content" to r.s("content"), "status" to 1, *who(r))
        o["status"] = 7
        null
    }
    route("order/complaint") { r ->
        val o = myOrder(r, "service")
        if (o.i("status") !in listOf(5, 7)) fail("订单状态已改变")
        o["status"] = 8
        o["tsreason"] = r.s("content")
        null
    }
    route("order/oevaluate") { r ->
        val e = t("evaluations").find { it.i("oid") == r.i("ceid") && it.i("uid") == r.uid() } ?: fail("暂无评价")
        Shapes.of("EvaluateDetailsData", jo("con" to replyOf(e)), e)
    }
    route("service/evaluate", false) { r ->
        val list = if (r.has("ceid")) t("evaluations").filter { it.i("oid") == r.i("ceid") }
        else t("evaluations").filter { it.i("cid") == (if (r.i("cid") > 0) r.i("cid") else me(r).i("id")) }.reversed()
        page(r, list).map { Shapes.of("PctEvaluateListData", jo("con" to replyOf(it)), it) }
    }
    route("order/reply") { r ->
        val c = me(r)
        val e = t("evaluations").find { it.i("id") == r.i("id") && it.i("cid") == c.i("id") } ?: fail("评价不存在")
        if (replyOf(e) != null) fail("已回复过该评价")
        insert("replies", "pid" to e.i("id"), "ceid" to e.i("oid"), "cid" to c.i("id"), "uid" to e.i("uid"), "content" to r.s("content"), "status" to 1,
            "name" to c.s("name"), "thumbnail" to c.s("photo"), "cname" to c.s("name"), "cthumbnail" to c.s("photo"), "uname" to e.s("name"), "uthumbnail" to e.s("thumbnail"))
        null
    }
    route("massage/commentlist") { r ->
        when (r.s("type")) {
            "service" -> page(r, t("evaluations").filter { if (r.user) it.i("uid") == r.uid() else it.i("cid") == me(r).i("id") }.reversed()).map { e ->
                val c = byId("counsellors", e.i("cid"))
                Shapes.of("ServiceMsgData", jo("child" to listOfNotNull(replyOf(e)), "cname" to c?.s("name"), "cthumbnail" to c?.s("photo"), "uname" to e.s("name"),
                    "uthumbnail" to e.s("thumbnail"), "thrm" to if (r.user) "您对${c?.s("name")}的评价" else "${e.s("name")}评价了您的服务"), e)
            }
            "curriculum", "article" -> {
                val items = t(if (r.s("type") == "article") "articles" else "courses").filter { it.i("cid") == me(r).i("id") }.associateBy { it.i("id") }
                val key = if (r.s("type") == "article") "aid" else "curid"
                page(r, t(if (r.s("type") == "article") "comments" else "reviews").filter { it.i(key) in items && it.i("uid") != r.uid() }.reversed()).map { m ->
                    val item = items.getValue(m.i(key))
                    Shapes.of("CurriculumOrArticleMsgData", jo("uname" to m.s("name"), "title" to item.s("title"), "type" to r.s("type"), "time" to m.l("create_time"),
                        "thrm" to "评论了《${item.s("title")}》"), m).also { _ -> m["status"] = 0 }
                }
            }
            else -> fail("类型错误")
        }
    }

    route("consultant/list", false) { r ->
        val labels = if (r.has("label")) JsonParser.parseString(r.s("label")).asJsonArray.map { it.asInt } else emptyList()
        val lo = r.s("priceb").toDoubleOrNull() ?: 0.0
        val hi = r.s("priced").toDoubleOrNull() ?: Double.MAX_VALUE
        val parent = t("areas").flatMap { p -> p.getAsJsonArray("child").map { it.asJsonObject } }.associate { it.i("id") to it.i("area_parent_id") }
        val list = t("counsellors").map { it to counsellorRow(it) }.filter { (c, row) ->
            (!r.has("area_id") || c.i("area_id") == r.i("area_id") || parent[c.i("area_id")] == r.i("area_id")) &&
                (labels.isEmpty() || c.getAsJsonArray("tag").any { it.asInt in labels }) &&
                row.d("price") in minOf(lo, hi)..maxOf(lo, hi) && row.s("name").contains(r.s("name"))
        }.map { it.second }
        page(r, when (r.s("type")) {
            "1" -> list.sortedBy { it.d("price") }
            "2" -> list.sortedByDescending { it.d("score") }
            "3" -> list.sortedByDescending { it.i("number") }
            else -> list
        })
    }
    route("consultant/info", false) { r ->
        val c = if (r.has("cid")) byId("counsellors", r.i("cid")) ?: fail("咨询师不存在") else me(r)
        Shapes.of("PctInfoData", jo("sex" to SEX.getOrElse(c.i("sex")) { "" }, "education" to byId("education", c.i("education_id"))?.s("name"),
            "tag" to c.getAsJsonArray("tag").mapNotNull { byId("tags", it.asInt) }, "imcid" to "c" + c.i("id"),
            "follow" to t("follows").count { it.i("cid") == c.i("id") }, "evacount" to t("evaluations").count { it.i("cid") == c.i("id") },
            "is_follow" to if (t("follows").any { it.i("cid") == c.i("id") && it.i("uid") == r.uid() }) 1 else 0), c)
    }
    route("service/list", false) { r ->
        val cid = if (r.has("cid")) r.i("cid") else me(r).i("id")
        t("services").filter { it.i("cid") == cid }.map { Shapes.of("PctServiceListData", it) }
    }
    route("service/edit") { r ->
        val c = me(r)
        if (r.s("name").isBlank() || r.s("price").toDoubleOrNull() == null) fail("请填写服务名称和价格")
        val sv = if (r.has("sid")) t("services").find { it.i("id") == r.i("sid") && it.i("cid") == c.i("id") } ?: fail("服务不存在")
        else insert("services", "cid" to c.i("id"))
        sv["name"] = r.s("name")
        sv["price"] = money(r.d("price"))
        Shapes.of("PctServiceListData", sv)
    }
    route("consultant/getDate") { r ->
        val c = byId("counsellors", r.i("cid")) ?: fail("咨询师不存在")
        jo("cid" to c.i("id"), "id" to c.i("id"), "service" to c.i("service"), "config" to if (c.i("service") == 1) config(c, true) else emptyList())
    }
    route("service/sconf") { r -> me(r).let { c -> jo("cid" to c.i("id"), "id" to c.i("id"), "service" to c.i("service"), "config" to config(c)) } }
    route("service/switch") { r ->
        val c = me(r)
        if (r.has("service")) c["service"] = r.i("service")
        if (r.has("config")) c["config"] = JsonParser.parseString(r.s("config")).asJsonArray
        null
    }
    route("service/zevaluate") { r ->
        val list = t("evaluations").filter { it.i("cid") == me(r).i("id") }
        fun avg(k: String) = r2(list.map { it.d(k) }.average().takeIf { !it.isNaN() } ?: 0.0)
        jo("attitudeavg" to avg("attitude"), "comprehensiveavg" to avg("comprehensive"), "majoravg" to avg("major"), "speedavg" to avg("speed"))
    }
    route("consultant/edit") { r ->
        val c = me(r)
        if (r.p.containsKey("tag")) c["tag"] = JsonArray().also { a -> r.s("tag").split(',').mapNotNull { it.trim().toIntOrNull() }.forEach { a.add(it) } }
        r.p["content"]?.let { c["content"] = it }
        r.p["path"]?.takeIf { it.isNotEmpty() }?.let { c["photo"] = it }
        null
    }
    route("consultant/apply") { r ->
        if (counsellorOf(r.acc!!) != null) fail("您已是咨询师")
        if (t("applications").any { it.i("uid") == r.uid() && it.i("status") == 1 }) fail("您的申请正在审核中")
        insert("applications", "uid" to r.uid(), "status" to 1, *r.p.map { it.key to it.value }.toTypedArray())
        notify("U" + r.uid(), "申请已提交", "您的咨询师入驻申请已提交，请等待平台审核")
        null
    }
    route("consultant/index") { r ->
        val c = me(r)
        val mine = t("orders").filter { it.s("kind") == "service" && it.i("cid") == c.i("id") && it.b("paid") }.onEach { advance(it) }
        jo("consulting_sum" to mine.size, "consulting_num" to mine.count { it.i("status") == 1 },
            "curriculum_sum" to t("orders").count { it.s("kind") == "curriculum" && it.b("paid") && byId("courses", it.i("curid"))?.i("cid") == c.i("id") },
            "curriculum_num" to t("courses").count { it.i("cid") == c.i("id") },
            "order" to mine.filter { it.i("status") == 1 }.sortedBy { it.l("start_time") }.map { jo("id" to it.s("id"), "start_time" to it.l("start_time")) })
    }

    route("integral/saveaddress") { r ->
        val fields = listOf("name", "phone", "parea_id", "area_id", "area", "address", "status")
        val a = if (!r.has("id")) insert("addresses", "uid" to r.uid()) else
            t("addresses").find { it.i("id") == r.i("id") && it.i("uid") == r.uid() } ?: fail("地址不存在")
        if (r.i("del") == 1) {
            t("addresses").remove(a)
            return@route null
        }
        fields.forEach { k -> r.p[k]?.let { a[k] = it } }
        if (a.i("status") == 1) t("addresses").filter { it.i("uid") == r.uid() && it !== a }.forEach { it["status"] = 0 }
        null
    }
    route("integral/addresslist") { r -> t("addresses").filter { it.i("uid") == r.uid() }.map { Shapes.of("AddressListData", it) } }
    route("integral/producttype", false) { _ -> t("product_types").map { Shapes.of("ProductTypeData", it) } }
    route("integral/product", false) { r -> page(r, t("products").filter { it.i("type") == r.i("type") }).map { Shapes.of("PointsProductData", it) } }
    route("integral/productinfo", false) { r ->
        val p = byId("products", r.i("id")) ?: fail("商品不存在")
        Shapes.of("PointsProductInfoData", jo("total_money" to money(p.d("price") + p.d("courier_fee"))), p)
    }
    route("integral/gettaskintegral") { r ->
        val task = byId("tasks", r.i("id")) ?: fail("任务不存在")
        val gid = if (r.has("aid")) r.i("aid") else r.i("cid")
        val done = tasksToday(r.uid(), task.i("id"))
        if (done.any { it.i("gid") == gid }) fail("已获得过该任务积分")
        if (done.size >= task.i("num")) fail("今日任务已完成")
        insert("tasklog", "uid" to r.uid(), "task" to task.i("id"), "gid" to gid)
        addPoints(r.acc!!, task.i("integral"), task.i("id"))
        jo("integral" to task.i("integral"))
    }
    route("integral") { r ->
        val acc = r.acc!!
        val levels = t("identities")
        val level = levels.lastOrNull { acc.i("experience") >= it.i("experience") } ?: levels.first()
        val signed = acc.l("sign_date") >= today()
        val streak = signed || (acc.l("sign_date") >= today() - StandInBackend.DAY && acc.i("sign_num") < 7)
        Shapes.of("IntegralHomeData", jo("date" to if (acc.l("sign_date") == 0L) null else jo("id" to acc.i("id"), "uid" to acc.i("id"),
            "start_date" to if (streak) acc.l("sign_start") else today(), "date" to acc.l("sign_date"), "num" to if (streak) acc.i("sign_num") else 0),
            "balance" to acc.i("integral"), "experience" to acc.i("experience"), "total" to acc.i("experience"), "identity" to levels, "level" to level,
            "task" to t("tasks").map { k ->
                Shapes.of("Task", jo("success" to if (k.i("id") == 8) (if (signed) 1 else 0) else minOf(k.i("num"), tasksToday(acc.i("id"), k.i("id")).size)), k)
            }))
    }
    route("integral/sign") { r ->
        val acc = r.acc!!
        if (acc.l("sign_date") >= today()) fail("今日已签到")
        val go = acc.l("sign_date") >= today() - StandInBackend.DAY && acc.i("sign_num") in 1..6
        val num = if (go) acc.i("sign_num") + 1 else 1
        if (!go) acc["sign_start"] = today()
        acc["sign_num"] = num
        acc["sign_date"] = now()
        val levels = t("identities")
        val level = levels.lastOrNull { acc.i("experience") >= it.i("experience") } ?: levels.first()
        addPoints(acc, if (num == 7) level.i("week") else level.i("day"), if (num == 7) 9 else 8)
        null
    }
    route("integral/integrallog") { r -> page(r, t("pointslog").filter { it.i("uid") == r.uid() }.reversed()).map { Shapes.of("PointsRecordData", it) } }
    route("order/intorderlist") { r ->
        page(r, t("orders").filter { it.i("uid") == r.uid() && it.s("kind") == "integral" && it.b("paid") && it.i("status") == r.i("status") }.reversed())
            .map { Shapes.of("PointsOrderProductData", it) }
    }
    route("order/intorderinfo") { r -> Shapes.of("PointsOrderDetalisData", jo("pay_type" to myOrder(r, "integral", "id").i("type")), myOrder(r, "integral", "id")) }
}
