package com.google.gson.internal.sql;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import n3.a0_2;
import n3.b0_2;
import n3.i_2;
import n3.v_2;

/**
 * Adapter for java.sql.Date. Although this class appears stateless, it is not.
 * DateFormat captures its time zone and locale when it is created, which gives
 * this class state. DateFormat isn't thread safe either, so this class has
 * to synchronize its read and write methods.
 */
public final class SqlDateTypeAdapter extends a0_2<java.sql.Date> {

    /**
     * Matching is by identity, so only java.sql.Date itself gets an adapter and subclasses or
     * other types get null. Each match builds a new adapter with its own DateFormat.
     */
    public static final b0_2 FACTORY = new b0_2() {
        @Override
        public <T> a0_2<T> a(i_2 gson, u3.a_2<T> typeToken) {
            @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
                    a0_2<T> tTypeAdapter = (typeToken.a == java.sql.Date.class)
                    ? (a0_2<T>) new SqlDateTypeAdapter() : null;
            return tTypeAdapter;
        }
    };

    /**
     * The month abbreviation depends on the default locale at construction, so output written
     * under one locale may not parse under another.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() {
    }

    @Override
    public java.sql.Date a(v3.a_2 in) throws IOException {
        synchronized (this) {
            // token 9 is a JSON null
            if (in.R() == 9) {
                in.L();
                return null;
            }
            try {
                // An unparsable string is rethrown wrapped in an exception, so a bad value fails
                // the read instead of yielding null.
                java.util.Date utilDate = dateFormat.parse(in.P());
                return new java.sql.Date(utilDate.getTime());
            } catch (ParseException e) {
                throw new v_2(e);
            }
        }
    }

    @Override
    public void b(v3.b_2 out, java.sql.Date value) throws IOException {
        synchronized (this) {
            // A null value is written as null, which the read side turns back into null.
            out.K(value == null ? null : dateFormat.format(value));
        }
    }
}
