/*
 * Translates codes through a shared static table seeded with DefaultCodeMap; a code without a
 * non-empty mapping is returned unchanged.
 */
package app.common.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public final class CodeUtils {
    public static HashMap codeMap;

    static {
        new SimpleDateFormat("yyyyMMddhhmmss");
        codeMap = new DefaultCodeMap();
    }

    public static String mapCode(String code) {
        return !TextUtils.isEmpty((CharSequence) codeMap.get(code)) ? (String) codeMap.get(code)
                : code;
    }
}
