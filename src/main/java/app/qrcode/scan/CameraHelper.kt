package app.qrcode.scan

import android.graphics.Rect
import android.hardware.Camera

/**
 * Holds the open camera, its chosen preview size and the focus area for scanning.
 */
class CameraHelper {

    @JvmField
    var camera: Camera? = null

    /**
     * Preview size
     */
    @JvmField
    var previewSize: Camera.Size? = null

    /**
     * Focus area
     */
    @JvmField
    var focusArea: Rect? = null

    companion object {

        // 循环测试摄像头对焦模式
        fun applyPreviewSettings(camera: Camera, previewSize: Camera.Size?, cameraFacingBack: Boolean) {
            // If the camera returns no parameters, nothing is applied.
            val parameters = camera.parameters ?: return

            // Set focus mode
            /*
             * FOCUS_MODE_CONTINUOUS_VIDEO:
             * Continuous focus mode. This mode is recommended for video
             * recording. The camera continuously tries to focus. This is the best
             * choice for videos because it minimizes focus changes. Applications
             * still can call cancelAutoFocus() to stop the focus which may be
             * locked by autoFocus().
             */
            var targetFocusMode: String? = null

            // The back camera prefers continuous focus modes, then auto, then macro. The front
            // camera is only offered auto or macro.
            if (cameraFacingBack) {
                targetFocusMode = findSupportedMode(
                    parameters.supportedFocusModes,
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO,
                    Camera.Parameters.FOCUS_MODE_AUTO,
                    Camera.Parameters.FOCUS_MODE_MACRO)
            } else {
                targetFocusMode = findSupportedMode(
                    parameters.supportedFocusModes,
                    Camera.Parameters.FOCUS_MODE_AUTO,
                    Camera.Parameters.FOCUS_MODE_MACRO)
            }
            // When no listed mode is supported, the device's current focus mode stays.
            if (targetFocusMode != null) {
                parameters.focusMode = targetFocusMode
            }

            // previewSize must not be null, or this throws. All settings are written back in one
            // assignment.
            parameters.setPreviewSize(previewSize!!.width, previewSize.height)
            camera.parameters = parameters
        }

        /**
         * Returns the first item from the list that is also in the supported list or null if none are
         * supported. This helps handle fallbacks in finding the optimal values to apply to camera configurations.
         */
        fun findSupportedMode(supportedModes: Collection<String>, vararg desiredModes: String): String? {
            // The order of desiredModes is the priority. For example, if supported is [auto,
            // macro], the back camera gets auto.
            for (desiredMode in desiredModes) {
                if (supportedModes.contains(desiredMode)) {
                    return desiredMode
                }
            }
            return null
        }
    }
}
