/*
 * The constructor argument chooses the contents: 1 loads three package names mapped to "1" to "3".
 * Any other value loads four-digit numeric currency codes mapped to three-letter codes.
 */
package app.payment.emv;

import java.util.HashMap;

public final class CurrencyCodeMap extends HashMap {
    public CurrencyCodeMap(int i) {
        if (i != 1) {
            put("0156", "CNY");
            put("0036", "AUD");
            put("0978", "EUR");
            put("0826", "GBP");
            put("0356", "INR");
            put("0392", "JPY");
            put("0410", "KRW");
            put("0840", "USD");
            return;
        }
        put("com.unionpay.uppay", "1");
        put("com.unionpay", "2");
        put("com.unionpay.tsmservice", "3");
    }
}
