/*
 * Reads and writes java.sql.Time for Gson as text in the default locale and time zone with the
 * pattern hh:mm:ss a, so 14:05:09 is written as 02:05:09 PM in an English locale.
 */
package com.google.gson.internal.sql;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import n3.a0_2;
import n3.b0_2;
import n3.i_2;
import n3.v_2;

public final class SqlTimeTypeAdapter extends a0_2<Time> {
    /**
     * The factory returns an adapter only when the requested raw type is exactly Time; for any
     * other type, subclasses included, it returns null.
     */
    public static final b0_2 FACTORY = new b0_2() {
        @Override
        public <T> a0_2<T> a(i_2 gson, u3.a_2<T> typeToken) {
            @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
                    a0_2<T> tTypeAdapter = (typeToken.a == Time.class)
                    ? (a0_2<T>) new SqlTimeTypeAdapter() : null;
            return tTypeAdapter;
        }
    };

    /**
     * The format is per instance and not thread-safe, which is why both methods lock on the
     * adapter.
     */
    public final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeTypeAdapter() {
    }

    @Override
    public Time a(v3.a_2 in) throws IOException {
        synchronized (this) {
            // token 9 is a JSON null
            if (in.R() == 9) {
                in.L();
                return null;
            }
            try {
                // The parsed text has no date part, so the resulting Time falls on 1 January 1970
                // in the default time zone.
                Date date = timeFormat.parse(in.P());
                return new Time(date.getTime());
            } catch (ParseException e) {
                // Unparseable text is rethrown as v_2 wrapping the ParseException.
                throw new v_2(e);
            }
        }
    }

    @Override
    public void b(v3.b_2 out, Time value) throws IOException {
        synchronized (this) {
            out.K(value == null ? null : timeFormat.format(value));
        }
    }
}
