package app.text

/** Fixed texts of the card-payment screens: the busy message, the notice title and the link title. */
class PayStrings private constructor() {
    @JvmField val loadingMessage = "正在处理，请稍候..."
    @JvmField val noticeTitle = "提示"
    @JvmField val linkTitle = "用户服务协议"

    companion object {
        @JvmField val instance = PayStrings()
    }
}
