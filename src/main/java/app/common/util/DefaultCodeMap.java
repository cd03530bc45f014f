/*
 * Holds two fixed code translations that CodeUtils uses as its lookup table.
 */
package app.common.util;

import java.util.HashMap;

public final class DefaultCodeMap extends HashMap {

    public DefaultCodeMap() {
        super();

        put("02", "10");
        put("04", "22");
    }
}
