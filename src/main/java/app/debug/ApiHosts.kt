package app.debug

/**
 * 共享的 API 服务器配置
 */
object ApiHosts {
    var hostType = 0
    @JvmField
    var hostInitResult = 0

    /**
     * Port of the stand-in mall server (stubs/server) on 127.0.0.1, from -Dmall.port; when set, the
     * API, H5, announcement and analytics hosts below all point at it and initHost keeps them.
     */
    val localPort: String? = System.getProperty("mall.port")
    private val localBase = localPort?.let { "http://127.0.0.1:$it/" }

    /**
     * Defaults match host type 0 in initHost and stay in force until initHost changes them.
     */
    @JvmField
    var h5BaseUrl = localBase?.let { "${it}h5/" } ?: "https://h5-new.shop.example/"

    var apiBaseUrl = localBase ?: "https://api.shop.example/"
    var announcementUrl = localBase?.let { "${it}announcement/getAnnouncement" }
        ?: "https://announcement.shop.example/announcement/getAnnouncement"

    @JvmField
    var initialized = false

    /**
     * Each lazy URL is built from h5BaseUrl on first read and then cached. Reading it before
     * initHost runs would keep the default host even if another host is chosen later.
     */
    private val privacyAgreementUrlLazy = lazy { "${h5BaseUrl}gcyPrivacyAgreement.html" }
    val privacyAgreementUrl get() = privacyAgreementUrlLazy.value
    private val loginAgreementUrlLazy = lazy { "${h5BaseUrl}gcyLoginAgreement.html" }
    val loginAgreementUrl get() = loginAgreementUrlLazy.value
    val captchaUrlLazy = lazy { "${h5BaseUrl}tencentCaptcha.html" }
    val captchaUrl get() = captchaUrlLazy.value
    private val personalInfoUrlLazy = lazy { "${h5BaseUrl}#/personalInfo" }
    val personalInfoUrl get() = personalInfoUrlLazy.value
    private val sdkDocumentUrlLazy = lazy { "${h5BaseUrl}gcySDKDocument.html" }
    val sdkDocumentUrl get() = sdkDocumentUrlLazy.value
    private val privacySummaryUrlLazy = lazy { "${h5BaseUrl}gcyPrivacySummary.html" }
    val privacySummaryUrl get() = privacySummaryUrlLazy.value
    val serviceAgreementUrlLazy = lazy { "${h5BaseUrl}Gyc-serviceAgreement.html" }
    val serviceAgreementUrl get() = serviceAgreementUrlLazy.value

    var analyticsUrl: String = localBase?.let { "${it}sa?project=production" }
        ?: "https://ssdata-import.shop.example/sa?project=production"

    /**
     * Crash report upload address for Bugly: with -Dmall.port it is the stand-in server, so runs and
     * tests send nothing to Tencent's host; null keeps the SDK's own address.
     */
    val crashReportUrl: String? = localBase?.let { "${it}rqd/async" }
}
