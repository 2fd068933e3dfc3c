// Stand-in for the app's real backend (the user host "toc" and the counsellor host "tob" of ApiService,
// plus the H5 pages of app.config.WebUrl), which can't be had here. It keeps its state in memory, starts
// from the catalogue in stubs/backend/seed.json and answers from what was stored and from the request.
package com.pritevia.yiduoxinya.stub.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.UUID

/** A business failure: answered as {"code": code, "msg": msg, "data": null}. */
internal class Fail(val code: Int, msg: String) : Exception(msg)

internal fun fail(msg: String, code: Int = StandInBackend.FAIL): Nothing = throw Fail(code, msg)

/** One API call: the host side ("toc" user, "tob" counsellor), its form fields and uploaded files. */
internal class Req(val side: String, val p: Map<String, String>, val files: List<Pair<String, ByteArray>>, val token: String) {
    var acc: JsonObject? = null
    val user get() = side == "toc"
    fun s(k: String) = p[k] ?: ""
    fun i(k: String) = p[k]?.toDoubleOrNull()?.toInt() ?: 0
    fun d(k: String) = p[k]?.toDoubleOrNull() ?: 0.0
    fun has(k: String) = !p[k].isNullOrEmpty()
    val page get() = maxOf(1, i("page"))
}

class StandInBackend(private val seedFile: File = File("stubs/backend/seed.json")) {
    internal val gson = Gson()
    private var server: HttpServer? = null
    internal val routes = HashMap<String, Pair<Boolean, (Req) -> Any?>>()
    internal val db = HashMap<String, MutableList<JsonObject>>()
    internal val cfg = JsonObject()
    internal val sessions = HashMap<String, Pair<Int, String>>()
    private val smsCodes = HashMap<String, String>()
    internal val files = HashMap<String, ByteArray>()
    private var nextId = 10000
    private val random = SecureRandom()

    val port: Int get() = server!!.address.port

    /** The value for the app's host setting, the system property "yiduoxinya.backend" (app.config.AppConfig). */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** Binds 127.0.0.1 on [port] (0 = any free port) and starts answering. */
    @Synchronized
    fun start(port: Int = 0): StandInBackend {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server = http
        load()
        http.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        http.start()
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // ---- members for test code (codes a person would get from outside; payments: src/test StandInBackendTestExt) ----

    /** The last SMS code sent to [phone] and not yet used. */
    @Synchronized
    fun lastSmsCode(phone: String): String? = smsCodes[phone]

    // ---- state ----

    internal fun t(name: String) = db.getOrPut(name) { mutableListOf() }
    internal fun byId(table: String, id: Int) = t(table).find { it.i("id") == id }
    internal fun newId() = nextId++
    internal fun now() = System.currentTimeMillis()
    internal fun today(): Long = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    internal fun insert(table: String, vararg kv: Pair<String, Any?>): JsonObject =
        jo("id" to newId(), "create_time" to now(), *kv).also { t(table).add(it) }

    internal fun jo(vararg kv: Pair<String, Any?>) = JsonObject().also { o -> kv.forEach { (k, v) -> o[k] = v } }
    internal operator fun JsonObject.set(k: String, v: Any?) = add(k, if (v is JsonElement) v else gson.toJsonTree(v))
    internal fun money(v: Double) = String.format("%.2f", v)
    internal fun fmt(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(ms))
    internal fun <T> page(r: Req, list: List<T>): List<T> {
        val num = r.i("num").takeIf { it > 0 } ?: 10
        return list.drop((r.page - 1) * num).take(num)
    }

    internal fun account(phone: String) = t("accounts").find { it.s("phone") == phone }
    internal fun counsellorOf(acc: JsonObject) = byId("counsellors", acc.i("cid")).takeIf { acc.i("cid") > 0 }

    /** The caller's counsellor row; only on the counsellor host. */
    internal fun me(r: Req) = r.acc?.let { counsellorOf(it) } ?: fail("请先登录", AUTH)

    /** Whose money a request moves: the user account on the user host, the counsellor row on the other. */
    internal fun wallet(r: Req) = if (r.user) r.acc!! else me(r)
    internal fun owner(r: Req) = if (r.user) "U" + r.acc!!.i("id") else "C" + me(r).i("id")

    internal fun newSmsCode(phone: String): String {
        val code = (100000 + random.nextInt(900000)).toString()
        smsCodes[phone] = code
        // SMS codes are printed to the console and kept for lastSmsCode instead of being texted to
        // the phone, as the real backend's login and verification codes would be.
        println("[stand-in backend] SMS code for $phone: $code")
        return code
    }

    internal fun useSmsCode(phone: String, code: String) {
        if (code.isEmpty() || smsCodes[phone] != code) fail("验证码错误")
        smsCodes.remove(phone)
    }

    internal fun newToken(acc: JsonObject, side: String): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = acc.i("id") to side
        return token
    }

    internal fun route(path: String, auth: Boolean = true, fn: (Req) -> Any?) {
        routes[path] = auth to fn
    }

    private fun load() {
        val seed = JsonParser.parseString(seedFile.readText().replace("{base}", "http://127.0.0.1:" + (server?.address?.port ?: 0))).asJsonObject
        for ((k, v) in seed.entrySet()) if (v.isJsonArray) db[k] = v.asJsonArray.map { it.asJsonObject }.toMutableList() else cfg.add(k, v)
        db.values.flatten().forEach { if (!it.has("create_time")) it["create_time"] = now() - (it.i("id") % 7) * DAY }
        t("accounts").clear()
        for (c in t("counsellors")) {
            insert("accounts", "phone" to c.s("phone"), "password" to c.s("password"), "name" to c.s("name"),
                "thumbnail" to c.s("photo"), "cid" to c.i("id"), "balance" to 0.0)
            c["balance"] = 0.0
            c["config"] = JsonArray().also { days ->
                for (k in 0..6) days.add(jo("day" to today() + k * DAY, "time" to c.getAsJsonArray("hours").map { h ->
                    val start = today() + k * DAY + h.asLong * 3_600_000L
                    jo("start_time" to start, "end_time" to start + 45 * 60_000L)
                }))
            }
        }
        register()
    }

    private fun register() {
        accountRoutes()
        catalogueRoutes()
        orderRoutes()
    }

    private fun handle(ex: HttpExchange) = synchronized(this) {
        val path = ex.requestURI.path.trimStart('/')
        val side = path.substringBefore('/')
        val query = parseForm(ex.requestURI.rawQuery ?: "")
        when (side) {
            "files" -> files[path.substringAfter('/')]?.let { sendFile(ex, it) } ?: send(ex, 404, "not found".toByteArray(), "text/plain")
            "img" -> sendFile(ex, placeholderPng(path))
            "h5" -> h5Page(path.substringAfter('/').removeSuffix(".html"), query)?.let { send(ex, 200, it.toByteArray(), "text/html; charset=utf-8") }
                ?: send(ex, 404, "not found".toByteArray(), "text/plain")
            "toc", "tob" -> {
                val body = ex.requestBody.readBytes()
                val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
                val (form, parts) = if (type.startsWith("multipart/")) multipart(body, type.substringAfter("boundary=").trim('"'))
                else parseForm(String(body, Charsets.UTF_8)) to emptyList()
                val r = Req(side, query + form, parts, ex.requestHeaders.getFirst("token") ?: "")
                send(ex, 200, answer(r, path.substringAfter('/')).toByteArray(), "application/json; charset=utf-8")
            }
            else -> send(ex, 404, "not found".toByteArray(), "text/plain")
        }
    }

    private fun answer(r: Req, path: String): String {
        val (code, msg, data) = try {
            val (auth, fn) = routes[path] ?: fail("not available in the stand-in")
            r.acc = sessions[r.token]?.let { byId("accounts", it.first) }
            if (auth && r.acc == null) fail("请先登录", AUTH)
            Triple(OK, "ok", fn(r) ?: JsonObject())
        } catch (e: Fail) {
            Triple(e.code, e.message ?: "", null)
        } catch (e: Exception) {
            e.printStackTrace()
            Triple(FAIL, "stand-in error: $e", null)
        }
        val out = JsonObject()
        out.addProperty("code", code)
        out.addProperty("msg", msg)
        out.add("data", gson.toJsonTree(data))
        return gson.toJson(out)
    }

    /**
     * A file as file servers answer it: a byte range ("Range: bytes=from-[to]") for downloads that resume, which
     * also tells the length on a HEAD request (this server sends no Content-Length there).
     */
    private fun sendFile(ex: HttpExchange, all: ByteArray) {
        val type = if (all.size > 4 && String(all, 0, 4, Charsets.ISO_8859_1) == "%PDF") "application/pdf" else "image/png"
        val range = Regex("bytes=(\\d+)-(\\d*)").matchEntire(ex.requestHeaders.getFirst("Range") ?: "")?.groupValues
        val from = range?.get(1)?.toInt() ?: 0
        val to = minOf(range?.get(2)?.toIntOrNull() ?: (all.size - 1), all.size - 1)
        if (range == null || from >= all.size) send(ex, 200, all, type) else {
            ex.responseHeaders.add("Content-Range", "bytes $from-$to/${all.size}")
            send(ex, 206, all.copyOfRange(from, to + 1), type)
        }
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun parseForm(s: String) = s.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** Form fields and file parts (field name, bytes) of a multipart body. */
    private fun multipart(body: ByteArray, boundary: String): Pair<Map<String, String>, List<Pair<String, ByteArray>>> {
        val fields = HashMap<String, String>()
        val parts = ArrayList<Pair<String, ByteArray>>()
        for (part in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) continue
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            if (head.contains("filename=")) parts.add(name to content.toByteArray(Charsets.ISO_8859_1))
            else fields[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
        return fields to parts
    }

    companion object {
        const val OK = 1
        const val FAIL = 0
        const val AUTH = 401
        const val WX_UNBOUND = 2
        const val DAY = 86_400_000L

        /** Starts the stand-in: `main [port] [seed file]` (port 8790 when not given). */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = StandInBackend(File(args.getOrNull(1) ?: "stubs/backend/seed.json")).start(args.getOrNull(0)?.toInt() ?: 8790)
            println("[stand-in backend] listening; point the app at it with -Dyiduoxinya.backend=${s.baseUrl}")
        }
    }
}

internal fun JsonObject.s(k: String): String = get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
internal fun JsonObject.d(k: String): Double = s(k).toDoubleOrNull() ?: 0.0
internal fun JsonObject.i(k: String): Int = d(k).toInt()
internal fun JsonObject.l(k: String): Long = s(k).toDoubleOrNull()?.toLong() ?: 0L
internal fun JsonObject.b(k: String): Boolean = get(k)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
