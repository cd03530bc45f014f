// Interim stand-in for slf4j-api's Logger (org.slf4j.Logger, served on Maven Central but not yet
// in the pom), with the names app/speech calls; logs through android.util.Log. Once slf4j-api is
// a dependency, app/speech imports org.slf4j.Logger/LoggerFactory instead (logFormat is info)
// and this file and LoggerFactory.java go.
package logging;

import android.util.Log;

public class Logger2 {
    private final String tag;

    Logger2(String tag) {
        this.tag = tag;
    }

    public void logFormat(String format, Object arg) {
        Log.i(tag, format.replaceFirst("\\{\\}", String.valueOf(arg)));
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
