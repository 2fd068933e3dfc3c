// Stand-in for the app's real backend: the seeded catalogue (banners, articles, courses, tests, agencies,
// counsellors) with each caller's own flags, comments, reviews, reports and favourites.
package com.pritevia.yiduoxinya.stub.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal fun Req.uid() = acc?.i("id") ?: 0

/** Name and picture of whoever writes: the user, or on the counsellor host the counsellor. */
internal fun StandInBackend.who(r: Req): Array<Pair<String, Any?>> = if (r.user) arrayOf("uid" to r.uid(), "name" to r.acc!!.s("name"), "thumbnail" to r.acc!!.s("thumbnail"))
else me(r).let { arrayOf("uid" to r.uid(), "name" to it.s("name"), "thumbnail" to it.s("photo")) }

internal fun StandInBackend.collected(r: Req, type: String, gid: Int) =
    if (t("collections").any { it.i("uid") == r.uid() && it.s("type") == type && it.i("gid") == gid }) 1 else 0

internal fun StandInBackend.paidOrders(uid: Int, kind: String) = t("orders").filter { it.i("uid") == uid && it.s("kind") == kind && it.b("paid") }
internal fun StandInBackend.chapters(c: JsonObject) = t("chapters").filter { it.i("curid") == c.i("id") }
internal fun StandInBackend.courseBought(uid: Int, c: JsonObject) = c.i("free") == 1 || paidOrders(uid, "curriculum").any { it.i("curid") == c.i("id") && it.i("status") == 1 }
internal fun StandInBackend.survey(code: String) = t("surveys").find { it.s("survey_code") == code } ?: fail("测评不存在")
internal fun StandInBackend.questions(code: String) = t("questions").filter { it.s("survey_code") == code }
internal fun StandInBackend.surveyFree(uid: Int, s: JsonObject) = s.i("is_free") == 1 ||
    (if (byId("accounts", uid)?.i("is_vip") == 1) s.d("vip_price") else s.d("retail_price")) == 0.0

/** Points tasks done today by [uid]: rows of (task, gid). */
internal fun StandInBackend.tasksToday(uid: Int, task: Int) = t("tasklog").filter { it.i("uid") == uid && it.i("task") == task && it.l("create_time") >= today() }

internal fun StandInBackend.articleRow(a: JsonObject) = Shapes.of("NewsDynamicListData", jo("aid" to a.i("id"), "time" to a.l("create_time"), "status" to 1), a)

internal fun StandInBackend.courseRow(c: JsonObject): JsonObject {
    val k = byId("counsellors", c.i("cid"))
    return Shapes.of("PsychologyCourseData", jo("count" to chapters(c).size, "num" to chapters(c).size, "cname" to k?.s("name"), "photo" to k?.s("photo"),
        "people_num" to t("orders").count { it.s("kind") == "curriculum" && it.i("curid") == c.i("id") && it.b("paid") }), c)
}

internal fun StandInBackend.surveyRow(r: Req, s: JsonObject): JsonObject {
    val open = paidOrders(r.uid(), "evaluating").find { it.s("survey_code") == s.s("survey_code") && it.i("status") == 1 }
    return Shapes.of("EvaluationListData", jo("sub_num" to questions(s.s("survey_code")).size, "type" to byId("survey_types", s.i("type_id"))?.s("name"),
        "is_coll" to collected(r, "evaluate", s.i("id")), "is_buy" to if (open != null) 1 else 0, "oid" to open?.i("id")), s)
}

internal fun StandInBackend.counsellorRow(c: JsonObject): JsonObject {
    val tags = c.getAsJsonArray("tag").mapNotNull { byId("tags", it.asInt)?.s("name") }
    val area = t("areas").flatMap { p -> p.getAsJsonArray("child").map { it.asJsonObject } }.find { it.i("id") == c.i("area_id") }
    return Shapes.of("ConsultantListData", jo("tag" to tags, "label" to tags.joinToString(","), "area" to area?.s("area_name"),
        "price" to t("services").filter { it.i("cid") == c.i("id") }.minOfOrNull { it.d("price") }?.let { money(it) }), c)
}

private fun StandInBackend.matches(r: Req, row: JsonObject, typeKey: String, textKey: String, rowText: String) =
    (r.s(typeKey).let { it.isEmpty() || it == "0" || it == row.s("type_id") }) && row.s(rowText).contains(r.s(textKey))

internal fun StandInBackend.catalogueRoutes() {
    route("banner", false) { r -> t("banners").filter { it.s("type_id") == r.s("type_id") }.map { Shapes.of("BannerData", it) } }
    route("notice/list", false) { r -> page(r, t("notices")).map { Shapes.of("AnnouncementData", it) } }
    route("popup/list", false) { r -> t("popups").filter { it.s("type") == r.s("type") }.map { Shapes.of("PopupWindowData", it) } }
    route("seach/heat", false) { _ -> t("hotwords").map { Shapes.of("SearchHistoryBean", it) } }
    route("consultant/area", false) { _ -> t("areas").map { Shapes.of("AreaData", it) } }
    route("tag/index", false) { _ -> t("tags").map { Shapes.of("Tag", it) } }
    route("consultant/education", false) { _ -> t("education").map { Shapes.of("Tag", it) } }
    route("package/putshel", false) { _ -> Shapes.of("PutshelData", cfg.getAsJsonObject("putshel")) }
    route("package/info", false) { _ -> Shapes.of("AboutPriteviaData", cfg.getAsJsonObject("about")) }
    route("vip", false) { _ -> Shapes.of("VipInfoData", cfg.getAsJsonObject("vip")) }
    route("cash/config", false) { _ -> Shapes.of("WithdrawalInstructionsData", cfg.getAsJsonObject("withdraw")) }
    route("homepage", false) { r ->
        jo("evaluating" to t("surveys").take(4).map { surveyRow(r, it) }, "consultant" to t("counsellors").take(4).map { counsellorRow(it) },
            "curriculum" to t("courses").filter { it.i("status") == 1 }.take(4).map { courseRow(it) }, "article" to t("articles").take(4).map { articleRow(it) })
    }
    route("consultant/agree") { r ->
        jo("content" to cfg.getAsJsonObject("agreements").getAsJsonObject(r.s("agid"))?.s("content"), "is_con" to when {
            counsellorOf(r.acc!!) != null -> 2
            t("applications").any { it.i("uid") == r.uid() && it.i("status") == 1 } -> 1
            else -> 0
        })
    }

    route("agreement", false) { r -> Shapes.of("AgreementData", cfg.getAsJsonObject("agreements").getAsJsonObject(r.s("agrid")) ?: fail("协议不存在")) }

    route("article/type", false) { _ -> t("article_types").map { Shapes.of("FragmentChildPageTabData", it) } }
    route("article/list", false) { r -> page(r, t("articles").filter { matches(r, it, "type_id", "title", "title") }).map { articleRow(it) } }
    route("article/mylist") { r -> page(r, t("articles").filter { it.i("cid") == me(r).i("id") }.reversed()).map { articleRow(it) } }
    route("article/del") { r ->
        val ids = JsonParser.parseString(r.s("aid").ifEmpty { "[]" }).asJsonArray.map { it.asInt }
        t("articles").removeAll { it.i("cid") == me(r).i("id") && it.i("id") in ids }
        null
    }
    route("article/info", false) { r ->
        val a = byId("articles", r.i("artid")) ?: fail("文章不存在")
        a["number"] = a.i("number") + 1
        val task = t("tasks").find { it.i("id") == 103 }
        Shapes.of("ArticleDetailsData", jo("collection" to collected(r, "article", a.i("id")), "count" to t("comments").count { it.i("aid") == a.i("id") },
            "read" to if (tasksToday(r.uid(), 103).any { it.i("gid") == a.i("id") }) 1 else 0,
            "success" to if (tasksToday(r.uid(), 103).size >= (task?.i("num") ?: 0)) 1 else 0), a)
    }
    route("article/comment") { r ->
        val a = byId("articles", r.i("aid")) ?: fail("文章不存在")
        if (r.s("content").isBlank()) fail("请输入评论内容")
        insert("comments", "aid" to a.i("id"), "content" to r.s("content"), "pcid" to r.i("pcid"), "comid" to r.i("comid"), "status" to 1, *who(r))
        null
    }

    route("curriculum/type", false) { _ -> t("course_types").map { Shapes.of("FragmentChildPageTabData", it) } }
    // with neither a category nor a title (the "recommended" tab asks so), the recommended courses
    route("curriculum/list", false) { r ->
        page(r, t("courses").filter { it.i("status") == 1 && matches(r, it, "type_id", "title", "title") &&
            (r.has("type_id") || r.has("title") || it.i("is_recommend") == 1) }).map { courseRow(it) }
    }
    route("curriculum/index") { r ->
        page(r, t("courses").filter { it.i("cid") == me(r).i("id") && it.s("status") == r.s("status") }).map {
            val sold = t("orders").filter { o -> o.s("kind") == "curriculum" && o.i("curid") == it.i("id") && o.b("paid") }
            // the purchase time and amount of its latest sale
            Shapes.of("CurriculumRecordData", jo("chapter" to chapters(it).size.toString(), "username" to me(r).s("name"), "num" to sold.size,
                "date" to sold.lastOrNull()?.l("payment_time"), "money" to sold.lastOrNull()?.s("money")), it)
        }
    }
    route("curriculum/info", false) { r ->
        val c = byId("courses", r.i("curid")) ?: fail("课程不存在")
        val ch = chapters(c)
        val last = t("watchlog").filter { it.i("uid") == r.uid() && it.i("curid") == c.i("id") }.maxByOrNull { it.l("update_time") }
        Shapes.of("CourseDetailsData", jo("chanum" to ch.size, "collection" to collected(r, "curriculum", c.i("id")),
            "consultant" to byId("counsellors", c.i("cid"))?.s("name"), "is_buy" to if (courseBought(r.uid(), c)) 1 else 0,
            "is_eva" to if (t("reviews").any { it.i("curid") == c.i("id") && it.i("uid") == r.uid() && r.uid() > 0 }) 1 else 0,
            "chaid" to last?.i("chaid"), "duration" to last?.l("duration"), "task_sum" to ch.count { it.i("integral_task") == 1 }), c)
    }
    route("curriculum/chapter", false) { r ->
        val ch = chapters(byId("courses", r.i("curid")) ?: fail("课程不存在"))
        val seen = tasksToday(r.uid(), 104).map { it.i("gid") }
        ch.map { Shapes.of("CurriculumChapterData", jo("is_see" to if (it.i("id") in seen) 1 else 0, "task_sum" to ch.count { c -> c.i("integral_task") == 1 },
            "task_num" to ch.count { c -> c.i("id") in seen }), it) }
    }
    route("curriculum/evaluate", false) { r -> page(r, t("reviews").filter { it.i("curid") == r.i("curid") }.reversed()).map { Shapes.of("CurriculumEvaluateListData", it) } }
    route("curriculum/review") { r ->
        val c = byId("courses", r.i("curid")) ?: fail("课程不存在")
        if (r.s("content").isBlank()) fail("请输入评价内容")
        insert("reviews", "curid" to c.i("id"), "content" to r.s("content"), "status" to 1, *who(r),
            "order_num" to paidOrders(r.uid(), "curriculum").find { it.i("curid") == c.i("id") }?.s("order_num"))
        null
    }
    route("curriculum/log") { r ->
        if (r.has("chaid")) {
            val ch = byId("chapters", r.i("chaid")) ?: fail("章节不存在")
            val row = t("watchlog").find { it.i("uid") == r.uid() && it.i("chaid") == ch.i("id") } ?: insert("watchlog", "uid" to r.uid(), "chaid" to ch.i("id"), "curid" to ch.i("curid"))
            row["duration"] = r.s("duration").toLongOrNull() ?: 0L
            row["update_time"] = now()
            null
        } else page(r, t("orders").filter { o -> o.s("kind") == "curriculum" && o.b("paid") && byId("courses", o.i("curid"))?.i("cid") == me(r).i("id") }.reversed()).map { o ->
            Shapes.of("CurriculumRecordData", jo("username" to byId("accounts", o.i("uid"))?.s("name"), "title" to o.s("cur_title"), "date" to o.l("payment_time")),
                o, byId("courses", o.i("curid")))
        }
    }

    route("envalus/type", false) { _ -> t("survey_types").map { Shapes.of("FragmentChildPageTabData", it) } }
    route("envalus/lists", false) { r -> page(r, t("surveys").filter { matches(r, it, "type", "name", "name") }).map { surveyRow(r, it) } }
    route("envalus/evainfo", false) { r ->
        val s = survey(r.s("survey_code"))
        Shapes.of("TestQuestionDetailsData", surveyRow(r, s), s)
    }
    route("envalus/preview", false) { r -> questionList(r.s("survey_code")) }
    route("envalus/getagency") { r ->
        val a = t("agencies").find { it.s("code") == r.s("code") } ?: fail("机构码不存在")
        jo("agency" to Shapes.of("Agency", a), "depart" to a.getAsJsonArray("departs"))
    }
    route("envalus/userinfo") { r -> jo("data" to Shapes.of("BindAccentConfirmInformationData_Data", member(r))) }
    route("envalus/addagency") { r ->
        val m = member(r)
        if (t("bindings").none { it.i("uid") == r.uid() && it.i("mid") == m.i("id") })
            insert("bindings", "uid" to r.uid(), "aid" to r.i("aid"), "did" to r.i("did"), "mid" to m.i("id"), "name" to m.s("name"), "a_type" to r.s("a_type"))
        jo("departuid" to m.i("id"))
    }
    route("envalus/accent") { r ->
        t("bindings").filter { it.i("uid") == r.uid() }.map { Shapes.of("EnvalusBindAccentData", jo("agency" to byId("agencies", it.i("aid"))?.s("name"), "id" to it.i("mid")), it) }
    }
    route("envalus/h5preview") { r -> questionList(agencySurvey(r).s("survey_code")) }
    route("envalus/oneself") { r ->
        if (r.i("type") == 2) {
            val b = binding(r, r.i("departuid"))
            byId("agencies", b.i("aid"))!!.getAsJsonArray("surveys").map { it.asJsonObject }
                .filter { a -> t("reports").none { it.i("departuid") == b.i("mid") && it.i("sadid") == a.i("sadid") } }
                .map { a -> survey(a.s("survey_code")).let { s -> Shapes.of("TestQuestionRecordData", jo("sur_name" to s.s("name"), "survey_id" to s.i("id"), "type" to 2,
                    "sub_num" to questions(s.s("survey_code")).size), a, s) } }
        } else page(r, t("orders").filter { it.i("uid") == r.uid() && it.s("kind") == "evaluating" && it.i("status") == r.i("status") }.reversed()).map { o ->
            Shapes.of("TestQuestionRecordData", jo("oid" to o.i("id"), "type" to 1, "sub_num" to questions(o.s("survey_code")).size), o, survey(o.s("survey_code")))
        }
    }
    route("envalus/rlist") { r -> page(r, t("reports").filter { it.i("uid") == r.uid() }.reversed()).map { Shapes.of("TestQuestionRecordData", jo("report_url" to it.s("path")), it) } }
    route("envalus/report") { r ->
        val s = survey(r.s("survey_code"))
        val answers = JsonParser.parseString(r.s("answer").ifEmpty { "[]" }).asJsonArray.map { it.asJsonObject }
        val score = answers.sumOf { a ->
            questions(s.s("survey_code")).find { it.s("subject_code") == a.s("subject_code") }?.getAsJsonArray("items")?.map { it.asJsonObject }
                ?.find { it.s("item_code") == a.s("item_code") }?.i("score") ?: 0
        }
        var reportType = s.i("report_type")
        val extra: Array<Pair<String, Any?>> = if (r.i("type") == 2) {
            val b = binding(r, r.i("departuid"))
            reportType = agencySurvey(r).i("report_type").takeIf { it > 0 } ?: reportType
            arrayOf("sadid" to r.i("sadid"), "departuid" to b.i("mid"))
        } else {
            // Without an oid (bought just now), the caller's open paid order for this test is the one used.
            val o = t("orders").find { it.i("uid") == r.uid() && it.s("kind") == "evaluating" &&
                if (r.i("oid") > 0) it.i("id") == r.i("oid") else it.s("survey_code") == s.s("survey_code") && it.i("status") == 1 }
            if (o == null && !surveyFree(r.uid(), s)) fail("请先购买该测评")
            if (o != null && o.i("status") != 1) fail("订单状态已改变")
            o?.set("status", 2)
            arrayOf("oid" to (o?.i("id") ?: 0))
        }
        val level = s.getAsJsonArray("levels")?.map { it.asJsonObject }?.lastOrNull { score >= it.i("min") }?.s("text") ?: ""
        val rep = insert("reports", "uid" to r.uid(), "survey_code" to s.s("survey_code"), "survey_id" to s.i("id"), "sur_name" to s.s("name"),
            "banner" to s.s("banner"), "count" to s.i("count"), "sub_num" to questions(s.s("survey_code")).size, "score" to score, "type" to r.i("type"),
            "report_type" to reportType, "report_time" to s.i("report_time"), "report_time_m" to now() + s.i("report_time") * 3_600_000L, *extra)
        // The stored report is a one-page PDF of four ASCII lines (test code, score, level text,
        // time), not a full assessment report. pdf keeps only character codes 32 to 126, so a
        // level text written in Chinese disappears from the file.
        rep["path"] = store(pdf(listOf("Report ${s.s("survey_code")}", "Score: $score", "Result: $level", fmt(now()))), "pdf")
        Shapes.of("EnvalusReportData", jo("user_type" to r.i("type")), rep)
    }

    val kinds = mapOf("curriculum" to "courses", "article" to "articles", "evaluate" to "surveys")
    route("collection/add") { r ->
        byId(kinds[r.s("type")] ?: fail("类型错误"), r.i("gid")) ?: fail("内容不存在")
        if (collected(r, r.s("type"), r.i("gid")) == 0) insert("collections", "uid" to r.uid(), "type" to r.s("type"), "gid" to r.i("gid"))
        null
    }
    route("collection/qx") { r -> t("collections").removeIf { it.i("uid") == r.uid() && it.s("type") == r.s("type") && it.i("gid") == r.i("colid") }; null }
    route("collection/edit") { r ->
        val ids = JsonParser.parseString(r.s("colid").ifEmpty { "[]" }).asJsonArray.map { it.asInt }
        t("collections").removeIf { it.i("uid") == r.uid() && it.s("type") == r.s("type") && it.i("gid") in ids }
        null
    }
    route("collection/list") { r ->
        val table = kinds[r.s("type")] ?: fail("类型错误")
        page(r, t("collections").filter { it.i("uid") == r.uid() && it.s("type") == r.s("type") }.reversed()).mapNotNull { byId(table, it.i("gid")) }.map {
            when (table) { "courses" -> courseRow(it); "articles" -> articleRow(it); else -> surveyRow(r, it) }
        }
    }
}

private fun StandInBackend.questionList(code: String) = questions(code).map { q ->
    Shapes.of("TestQuestionsData", jo("items" to q.getAsJsonArray("items").map { i -> i.asJsonObject.deepCopy().also { it["subject_code"] = q.s("subject_code") } }), q)
}

private fun StandInBackend.member(r: Req): JsonObject {
    val a = byId("agencies", r.i("aid")) ?: fail("机构不存在")
    return a.getAsJsonArray("members").map { it.asJsonObject }.find { it.i("did") == r.i("did") && it.s("name") == r.s("name") } ?: fail("未找到该成员信息")
}

private fun StandInBackend.binding(r: Req, departuid: Int) = t("bindings").find { it.i("uid") == r.uid() && it.i("mid") == departuid } ?: fail("未绑定该成员")

private fun StandInBackend.agencySurvey(r: Req): JsonObject {
    val b = binding(r, r.i("departuid"))
    return byId("agencies", b.i("aid"))!!.getAsJsonArray("surveys").map { it.asJsonObject }.find { it.i("sadid") == r.i("sadid") } ?: fail("测评不存在")
}
