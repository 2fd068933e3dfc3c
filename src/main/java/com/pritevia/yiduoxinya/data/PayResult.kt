package com.pritevia.yiduoxinya.data

/**
 * 支付宝 PayTask.payV2 的返回结果，resultStatus：9000 成功，6001 用户取消
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
