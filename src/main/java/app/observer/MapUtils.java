package app.observer;

import java.util.HashMap;

public final class MapUtils {
    public static HashMap createMap(Object value) {
        androidx.appcompat.widget.h_2.n0(value);
        return new HashMap<>();
    }
}
