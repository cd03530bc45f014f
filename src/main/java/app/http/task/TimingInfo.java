/*
 * Holds a start and an end time as longs, with a shared class logger.
 */
package app.http.task;

import xc.b_2;
import xc.c_2;

public class TimingInfo {

    public static final b_2 log = c_2.d(TimingInfo.class);

    public long start;
    public long end;
}
