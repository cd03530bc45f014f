// Stand-in for the Tencent Cloud speech SDK's log switches (the SDK is not served).
package logging;

public final class LogSettings {
    public static int level;
    public static int target;
}
