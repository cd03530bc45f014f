/*
 * Holds the started-activity count and background flag that ActivityStateTracker updates.
 */
package app.ads

class ActivityCounter {
    var startedCount = 0
    var fromBackground = false
}
