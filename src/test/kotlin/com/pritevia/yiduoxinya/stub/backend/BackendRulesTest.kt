/*
 * Checks two rules of the shared backend over its HTTP routes. First, an account starts with a
 * zero balance, and an Alipay top-up adds nothing until markOrderPaid settles it once. Second, a
 * system message can be read only by the account that owns it. Each test signs in its own phone
 * number, so their accounts stay apart.
 */
package com.pritevia.yiduoxinya.stub.backend

import com.pritevia.yiduoxinya.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the stand-in backend that the jobs rest on (run in the app's sandbox, so it shares the app's backend). */
@RunWith(RobolectricTestRunner::class)
class BackendRulesTest {
    /**
     * A getter, so every use reads TestBackend.server again.
     */
    private val server get() = TestBackend.server

    @Test
    fun balanceStartsAtZeroAndAnAlipayTopUpStaysUnpaidUntilPaidFromOutside() {
        val (token, _) = server.signIn("13810000010")
        fun balance() = server.post("toc", "cash/balance", token).getAsJsonObject("data")["balance"].asDouble
        assertEquals(0.0, balance(), 0.0)
        val pay = server.post("toc", "pay/pay", token, "goods_type" to "recharge", "pay_type" to "1", "price" to "50")
        val orderNum = pay.getAsJsonObject("data")["prepay_id"].asString
        assertEquals(0.0, balance(), 0.0)
        assertEquals("余额不足", server.post("toc", "pay/pay", token, "goods_type" to "vip", "pay_type" to "3")["msg"].asString)
        assertTrue(server.markOrderPaid(orderNum))
        // The order is no longer unpaid, so a second call returns false and the 50 is credited
        // only once.
        assertFalse(server.markOrderPaid(orderNum))
        assertEquals(50.0, balance(), 0.0)
    }

    @Test
    fun aSystemMessageOpensForItsOwnerOnly() {
        val (token, _) = server.signIn("13810000011")
        val vip = server.post("toc", "pay/pay", token, "goods_type" to "vip", "pay_type" to "1")
        server.markOrderPaid(vip.getAsJsonObject("data")["prepay_id"].asString)
        val id = server.post("toc", "massage/syslist", token, "msgtype" to "1").getAsJsonArray("data")[0].asJsonObject["id"].asString
        val details = server.post("toc", "massage/details", token, "id" to id)
        assertEquals("会员开通成功", details.getAsJsonObject("data")["title"].asString)
        val (other, _) = server.signIn("13810000012")
        // Another account asking for the same id finds no message that it owns, so the answer
        // carries the FAIL code.
        assertEquals(StandInBackend.FAIL, server.post("toc", "massage/details", other, "id" to id)["code"].asInt)
    }
}
