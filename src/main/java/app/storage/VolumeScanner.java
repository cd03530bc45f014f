/*
 * Finds mount points on vold-managed lines of the mount command's output and stores them in
 * volumePaths, which stays null until scanVolumePaths first runs.
 */
package app.storage;

import java.util.ArrayList;
import java.util.Locale;

public final class VolumeScanner {
    public static String[] volumePaths;

    static {
        new ArrayList();
    }

    public static void scanVolumePaths() {
        java.util.Set hashSet = new java.util.HashSet();
        byte[] bArr = new byte[1024];
        String str = "";
        try {
            java.lang.Process start = new java.lang.ProcessBuilder(new java.lang.String[0]).command("mount").redirectErrorStream(true).start();
            start.waitFor();
            java.io.InputStream inputStream = start.getInputStream();
            while (true) {
                int read = inputStream.read(bArr);
                if (read != -1) {
                    str = str + new java.lang.String(bArr, 0, read);
                } else {
                    inputStream.close();
                    break;
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        for (String str2: str.split("\n")) {
            // Keeps lines without asec that contain vold, then a listed file system, then rw, in
            // any case; for example, "/dev/block/vold/179:1 /storage/sdcard1 vfat rw" yields only
            // /storage/sdcard1, because the device token contains vold.
            if (!str2.toLowerCase(Locale.US).contains("asec") && str2.matches("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*")) {
                for (String str3: str2.split(" ")) {
                    if (str3.startsWith("/") && !str3.toLowerCase(Locale.US).contains("vold")) {
                        hashSet.add(str3);
                    }
                }
            }
        }
        // The HashSet drops duplicate paths and keeps no order; if the command fails before any
        // output is read, an empty array is stored.
        hashSet.toArray(volumePaths = new String[hashSet.size()]);
    }
}
