package app.compat

import java.lang.reflect.Field
import platform.BaseThrowableHandler

/**
 * Uses Throwable.addSuppressed on API 19 and above, and the base handler below that.
 */
internal open class ThrowableSuppressionHandler internal constructor() : BaseThrowableHandler() {

    @Suppress("NewApi")
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.SDK_INT
        // Use the platform addSuppressed unless the SDK version is known to be below 19
        if (sdkInt == null || sdkInt >= 19) cause.addSuppressed(exception)
        else super.addSuppressed(cause, exception)
    }

    // Reads Build.VERSION.SDK_INT by reflection; null when unavailable or not positive
    protected object SdkVersion {
        /**
         * Read once, when SdkVersion is first used, and cached from then on.
         */
        internal val SDK_INT = getSdkInt()
        private fun getSdkInt(): Int? {
            val buildClass: Class<*>
            try {
                // The nested class needs its binary name, Build$VERSION. If the class is missing,
                // the result is null, and null counts as supporting the platform method.
                buildClass = Class.forName("android.os.Build\$VERSION")
            } catch (e: Throwable) {
                return null
            }

            val sdkIntField: Field
            try {
                sdkIntField = buildClass.getField("SDK_INT")
            } catch (e: Throwable) {
                return null
            }

            val sdkIntObject: Any?
            try {
                // We use null here since SDK_INT is a static field and needs no instance.
                sdkIntObject = sdkIntField.get(null)
            } catch (e: Throwable) {
                return null
            }

            if (sdkIntObject !is Int) {
                return null
            }

            // Zero or negative values are treated as unknown.
            return if (sdkIntObject > 0) sdkIntObject else null
        }
    }

}
