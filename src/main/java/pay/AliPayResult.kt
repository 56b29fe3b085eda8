package pay

/**
 * The answer of Alipay's PayTask.payV2: its "resultStatus" ("9000" when the payment went through).
 */
class AliPayResult(rawResult: Map<String, String>) {
    val resultStatus: String? = rawResult["resultStatus"]
}
