/*
 * Compares camera sizes by area through the shared INSTANCE; every element must be a Camera.Size,
 * or the casts throw ClassCastException.
 */
package app.qrcode.scan;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Orders camera sizes by pixel count, largest first.
 */
public final class CameraSizeComparator implements Comparator {
    public static final CameraSizeComparator INSTANCE = new CameraSizeComparator();

    @Override
    public final int compare(Object first, Object second) {
        Camera.Size firstSize = (Camera.Size) first;
        Camera.Size secondSize = (Camera.Size) second;
        int firstArea = firstSize.height * firstSize.width;
        int secondArea = secondSize.height * secondSize.width;
        if (firstArea < secondArea) {
            return 1;
        }
        // Example: 1920x1080 against 1280x720 returns -1, and 1280x720 against 720x1280 returns 0.
        return firstArea > secondArea ? -1 : 0;
    }
}
