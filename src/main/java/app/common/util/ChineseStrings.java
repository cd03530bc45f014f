/*
 * Populates the inherited StringResources text fields with Chinese strings for cancel-payment
 * prompts and buttons.
 */
package app.common.util;

public final class ChineseStrings extends StringResources {
    public ChineseStrings() {
        super();

        cancelPaymentMessage = "您确定要取消支付吗？";
        confirm = "确定";
        cancel = "取消";
        title = "提示";
        appName = "中国银联";
    }
}
