package com.melroto.mro.data

import androidx.annotation.Keep

/**
 *
 *---银行信息 ---
 *
 */
@Keep
data class BankInfo(
        val agentBankCode: String,
        val bankCityCode: String,//所属城市代码
        val bankClsCode: String,
        val bankCode: String,
        val bankName: String,//银行名称
        val bankNodeCode: String,//所属节点代码
        val bankCardType: String,
        val creator: String,
        val creatorCode: String,
        val id: String,
        val status: String,
        val updater: String,
        val updaterCode: String
)
