package app.callbacks

/** Builds the payload of the debug-log event: map[key] = tag + separator + message. */
object LogMessageUtil {
    @JvmStatic
    fun putMessage(tag: String, separator: String, message: String, map: HashMap<String, Any>, key: String) {
        map[key] = tag + separator + message
    }
}
