package com.google.gson.internal.sql;

import java.io.IOException;
import java.sql.Timestamp;

import n3.a0_2;
import n3.b0_2;
import n3.i_2;

/**
 * The timestamp type adapter stores a nested Date type adapter, which is
 * supplied by the caller of the factory. Thus, any behavior modifications
 * to the Date type adapter are reflected by the Timestamp adapter as well.
 */
public class SqlTimestampTypeAdapter extends a0_2<Timestamp> {

    public static final b0_2 FACTORY = new b0_2() {
        @Override
        public <T> a0_2<T> a(i_2 gson, u3.a_2<T> typeToken) {
            //noinspection unchecked
            return typeToken.a == Timestamp.class
                    ? (a0_2<T>) new SqlTimestampTypeAdapter(gson.e(new u3.a_2<java.util.Date>(java.util.Date.class)))
                    : null;
        }
    };

    public final a0_2<java.util.Date> dateAdapter;

    private SqlTimestampTypeAdapter(a0_2<java.util.Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp a(v3.a_2 in) throws IOException {
        java.util.Date date = dateAdapter.a(in);
        // Null from the nested adapter stays null. Otherwise only the millisecond value is carried
        // over, so precision finer than milliseconds is not restored.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void b(v3.b_2 out, Timestamp value) throws IOException {
        // The Timestamp is handed over as a plain java.util.Date, so the output is whatever that
        // adapter writes for a Date.
        dateAdapter.b(out, value);
    }
}
