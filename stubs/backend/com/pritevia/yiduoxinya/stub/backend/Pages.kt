// Stand-in for the app's real backend: the H5 pages that app.config.WebUrl names (plain HTML built from the
// stored catalogue, calling the app's "jsBridge" where the app's screens expect it), placeholder pictures
// for the seeded image addresses, and the PDF of a test report.
package com.pritevia.yiduoxinya.stub.backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

private fun html(title: String, body: String, script: String = "") = """<!DOCTYPE html><html><head><meta charset="utf-8">
<meta name="viewport" content="width=device-width,initial-scale=1"><title>${esc(title)}</title>
<style>body{font-family:sans-serif;margin:16px;line-height:1.6}button{margin:4px 8px 4px 0;padding:6px 12px}.c{border-top:1px solid #eee;padding:6px 0}</style>
</head><body>$body<script>$script</script></body></html>"""

private fun btn(label: String, js: String) = "<button onclick=\"${esc(js)}\">${esc(label)}</button>"

/** The page [name] of WebUrl with its query, or null when there is no such page. */
internal fun StandInBackend.h5Page(name: String, q: Map<String, String>): String? {
    val acc = sessions[q["token"] ?: ""]?.let { byId("accounts", it.first) }
    fun id(k: String) = q[k]?.toIntOrNull() ?: 0
    return when (name) {
        "article" -> {
            val a = byId("articles", id("artid")) ?: return html("资讯", "<p>文章不存在</p>")
            val all = t("comments").filter { it.i("aid") == a.i("id") }
            fun line(c: com.google.gson.JsonObject, top: Int) = "<div class=\"c\"><b>${esc(c.s("name"))}</b>：${esc(c.s("content"))} <small>${fmt(c.l("create_time"))}</small> " +
                btn("回复", "jsBridge.comment(JSON.stringify({pcid:$top,comid:${c.i("id")}}))") + "</div>"
            val comments = all.filter { it.i("pcid") == 0 }.joinToString("") { top ->
                line(top, top.i("id")) + all.filter { it.i("pcid") == top.i("id") }.joinToString("") { "<div style=\"margin-left:24px\">" + line(it, top.i("id")) + "</div>" }
            }
            html(a.s("title"), "<h2>${esc(a.s("title"))}</h2><p>阅读 ${a.i("number")}</p><div>${a.s("content")}</div><h3 id=\"comments\">评论（${all.size}）</h3>" +
                (if (acc == null) btn("登录后评论", "jsBridge.login()") else "") + comments.ifEmpty { "<p>暂无评论</p>" },
                "function reload(){location.reload()}function domScrollTop(){document.getElementById('comments').scrollIntoView()}")
        }
        "course" -> {
            val c = byId("courses", id("colid")) ?: return html("课程", "<p>课程不存在</p>")
            val reviews = t("reviews").filter { it.i("curid") == c.i("id") }.takeLast(3).reversed()
            html(c.s("title"), "<h2>${esc(c.s("title"))}</h2><p>主讲：${esc(byId("counsellors", c.i("cid"))?.s("name") ?: "")}　共${chapters(c).size}节　¥${c.s("price")}（会员¥${c.s("vip_price")}）</p>" +
                btn("全部章节", "jsBridge.moreCourse()") + btn("开通会员", "jsBridge.buyVip()") + btn("学习积分说明", "jsBridge.questionsOrHelp()") +
                "<div>${c.s("content")}</div><h3>课程评价</h3>" + reviews.joinToString("") { "<div class=\"c\"><b>${esc(it.s("name"))}</b>：${esc(it.s("content"))}</div>" } +
                btn("查看全部评价", "jsBridge.moreEvaluate()"))
        }
        "test" -> {
            val s = t("surveys").find { it.s("survey_code") == q["survey_code"] } ?: return html("测评", "<p>测评不存在</p>")
            html(s.s("name"), "<h2>${esc(s.s("name"))}</h2><p>${esc(s.s("description"))}</p><p>适用人群：${esc(s.s("apply_peoples"))}　共${questions(s.s("survey_code")).size}题</p>" +
                "<p>¥${s.s("retail_price")}（会员¥${s.s("vip_price")}）</p>" + btn("开通会员", "jsBridge.buyVip()") + "<div>${s.s("content")}</div><h3>测评须知</h3><div>${s.s("guidance")}</div>")
        }
        "product" -> {
            val p = byId("products", id("id")) ?: return html("商品", "<p>商品不存在</p>")
            html(p.s("name"), "<h2>${esc(p.s("name"))}</h2><p>${p.i("integral")}积分" + (if (p.d("price") > 0) " + ¥${p.s("price")}" else "") + "　库存${p.i("stock")}</p><div>${p.s("content")}</div>")
        }
        "notice" -> {
            val n = byId("notices", id("id")) ?: return html("公告", "<p>公告不存在</p>")
            n["number"] = n.i("number") + 1
            html(n.s("title"), "<h2>${esc(n.s("title"))}</h2><div>${n.s("content")}</div>")
        }
        "vip" -> {
            val v = cfg.getAsJsonObject("vip")
            html("会员", "<h2>会员权益</h2><p>¥${v.s("price")} / ${esc(v.s("type"))}</p><div>${v.s("content")}</div>" +
                (if (acc?.i("is_vip") == 1) "<p>您已是会员</p>" else ""))
        }
        "verify" -> html("安全校验", "<p>请点击下方按钮完成安全校验。</p>" +
            btn("完成校验", "jsBridge.getVerifyKey(JSON.stringify({ticket:'t'+Date.now(),randstr:Math.random().toString(36).slice(2)}))") + btn("取消", "jsBridge.closeVerify()"))
        "invite" -> html("邀请好友", "<h2>邀请好友</h2><p>您的好友（ID ${id("uid")}）邀请您使用本应用。</p>")
        else -> cfg.getAsJsonObject("pages").get(name)?.asJsonObject?.let { html(it.s("title"), "<h2>${esc(it.s("title"))}</h2>${it.s("content")}") }
    }
}

/** A plain picture in a colour taken from its address, for the seeded image URLs. */
internal fun placeholderPng(path: String): ByteArray {
    // Every seeded image address served this way gets the same 160 by 100 block of flat colour,
    // with the hue taken from the address's hash, rather than the picture the address names.
    val img = BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    g.color = Color.getHSBColor((path.hashCode() and 0xffff) / 65535f, 0.35f, 0.9f)
    g.fillRect(0, 0, 160, 100)
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

/** A one-page PDF with [lines] of (ASCII) text. */
internal fun pdf(lines: List<String>): ByteArray {
    val text = lines.mapIndexed { i, l ->
        "BT /F1 14 Tf 50 ${780 - i * 24} Td (" + l.filter { it.code in 32..126 }.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET"
    }.joinToString("\n")
    val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val sb = StringBuilder("%PDF-1.4\n")
    val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = sb.length
    sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
    sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return sb.toString().toByteArray(Charsets.ISO_8859_1)
}
