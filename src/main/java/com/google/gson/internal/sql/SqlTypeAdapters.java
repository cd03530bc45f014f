package com.google.gson.internal.sql;

import n3.b0_2;

/**
 * This type enumerates all the supported type adapters and converters
 * for sql date, time, and timestamps. To find out whether or not sql
 * types are enabled. Use {@link #sqlTypesSupported}
 */
public final class SqlTypeAdapters {
    public static final boolean sqlTypesSupported;
    public static q3.d_2.b_2<? extends java.util.Date> sqlDateConverter;
    public static q3.d_2.b_2<? extends java.util.Date> sqlTimestampConverter;
    public static b0_2 sqlDateFactory;
    public static b0_2 sqlTimeFactory;
    public static b0_2 sqlTimestampFactory;

    static {
        boolean sqlSupported = true;
        try {
            // Probe whether java.sql is available at runtime
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException ignore) {
            // Without java.sql, every converter and factory below stays null, so callers must
            // check sqlTypesSupported before using them.
            sqlSupported = false;
        }

        sqlTypesSupported = sqlSupported;
        if (sqlTypesSupported) {
            // Converters copy only the millisecond value into the sql subtype. A null value throws
            // NullPointerException.
            sqlDateConverter = new q3.d_2.b_2(java.sql.Date.class) {
                @Override
                public java.util.Date b(java.util.Date value) {
                    return new java.sql.Date(value.getTime());
                }
            };
            sqlTimestampConverter = new q3.d_2.b_2(java.sql.Timestamp.class) {
                @Override
                public java.util.Date b(java.util.Date value) {
                    return new java.sql.Timestamp(value.getTime());
                }
            };

            sqlDateFactory = SqlDateTypeAdapter.FACTORY;
            sqlTimeFactory = SqlTimeTypeAdapter.FACTORY;
            sqlTimestampFactory = SqlTimestampTypeAdapter.FACTORY;
        } else {

        sqlDateConverter = null;
        sqlTimestampConverter = null;
        sqlDateFactory = null;
        sqlTimeFactory = null;
        sqlTimestampFactory = null;
        }
    }
}
