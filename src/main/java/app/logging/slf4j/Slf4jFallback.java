/*
 * Writes diagnostics to standard error: reportMessage adds the "SLF4J: " prefix, and
 * reportException prints the text and then the stack trace. CallerClassResolver makes the
 * protected SecurityManager.getClassContext public, so the classes on the call stack can be read.
 */
package app.logging.slf4j;

public final class Slf4jFallback {

    public static CallerClassResolver callerClassResolver;
    public static boolean fallbackEnabled;

    public static final void reportMessage(String str) {
        System.err.println("SLF4J: " + str);
    }

    public static final void reportException(String str, Throwable th) {
        System.err.println(str);
        System.err.println("Reported exception:");
        th.printStackTrace();
    }

    public static final class CallerClassResolver extends SecurityManager {
        @Override
        public Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }
}
