package com.pritevia.yiduoxinya.data

/**
 * 提现说明的数据模型
 */
class WithdrawalInstructionsData(
    val describe: String //提现说明
)
