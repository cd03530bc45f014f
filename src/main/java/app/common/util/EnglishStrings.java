/*
 * Populates the inherited StringResources text fields with English strings, the counterpart of the
 * Chinese set.
 */
package app.common.util;

public final class EnglishStrings extends StringResources {
    public EnglishStrings() {
        super();

        cancelPaymentMessage = "Are you sure you want to cancel the payment?";
        confirm = "OK";
        cancel = "CANCEL";
        title = "Information";
        appName = "China UnionPay";
    }
}
