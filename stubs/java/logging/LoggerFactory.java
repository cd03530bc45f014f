// Interim stand-in for slf4j-api's LoggerFactory (see Logger2.java).
package logging;

public final class LoggerFactory {
    public static Logger2 getLogger(Class<?> type) {
        return new Logger2(type.getSimpleName());
    }
}
