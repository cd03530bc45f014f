/*
 * Turns a hex-string card response into a list of distinct Aid entries, and converts between hex
 * strings and byte arrays. parseAids checks the trailing status, scans for "61" markers, and reads
 * two length fields after each one. It keeps AIDs longer than eight hex digits that are not the
 * excluded value and not yet in the list.
 */
package app.payment.emv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class EmvAidUtil {
    /**
     * The argument 0 selects the numeric-to-letter currency table.
     */
    public static HashMap<String, String> currencyCodes = new CurrencyCodeMap(0);

    /**
     * Returns null for null input or input of four characters or fewer. Returns an empty list when
     * the status is not 9000 or no AID qualifies.
     */
    public static final ArrayList<Aid> parseAids(String str) {
        ArrayList<Aid> aids = null;
        if (str != null && str.length() > 4) {
            aids = new ArrayList<>();
            String substring = str.substring(str.length() - 4);
            // The response must end with status word 9000
            if (substring != null && substring.equalsIgnoreCase("9000")) {
                String substring2 = str.substring(0, str.length() - 4);
                int i = 0;
                // Example: "610907A0000000031010" finds "61" at 0, reads template length "09" and
                // AID length "07", and takes 14 hex digits from position 6: "A0000000031010".
                // Non-hex length digits make Integer.parseInt throw NumberFormatException out of
                // the method.
                while (substring2 != null && substring2.length() > 0 && i != -1) {
                    int indexOf = substring2.indexOf("61", i);
                    if (indexOf == -1) {
                        break;
                    }
                    // Stops when fewer than six characters follow the marker, so both two-digit
                    // length fields can be read.
                    if (indexOf + 6 > substring2.length()) {
                        break;
                    }
                    i = indexOf + 2;
                    int i2 = indexOf + 4;
                    String templateLength = substring2.substring(i, i2);
                    indexOf += 6;
                    String aidLength = substring2.substring(i2, indexOf);
                    // The AID is kept only if it ends at or before the end of the data.
                    // Otherwise it becomes empty, and the length check below drops it.
                    String aidHex = Integer.parseInt(aidLength, 16) * 2 + indexOf <= substring2.length()
                            ? substring2.substring(indexOf, Integer.parseInt(aidLength, 16) * 2 + indexOf) : "";
                    // The next search starts past the template when it fits inside the data. In
                    // the example that is 9*2 + 2 = 20, where no further "61" exists and the loop
                    // ends. Otherwise i stays two characters past the marker.
                    int next = Integer.parseInt(templateLength, 16) * 2 + i;
                    if (next <= substring2.length()) {
                        i = next;
                    }
                    String aid = aidHex.trim();
                    // This drops AIDs of eight hex digits or fewer, including the empty string
                    // from an overrunning length, and one fixed AID. The duplicate check ignores
                    // case.
                    if (aid.length() > 8 && !aid.equalsIgnoreCase("A0000003334355502D4D4F42494C45")) {
                        boolean z = true;
                        Iterator<Aid> it = aids.iterator();
                        while (it.hasNext()) {
                            if (it.next().aid.equalsIgnoreCase(aid)) {
                                z = false;
                                break;
                            }
                        }
                        if (z) {
                            aids.add(new Aid(aid, null));
                        }
                    }
                }
            }
        }
        return aids;
    }

    /**
     * Example: "A0000000031010FF" becomes "A0000000031010".
     */
    public static String stripTrailingF(String str) {
        return trimTrailing(str, "F");
    }

    /**
     * Strips repeated copies of remove from the end, ignoring case, and stops once the string is
     * no longer than remove. So "FFF" with "F" gives "F". Null is returned unchanged.
     */
    public static String trimTrailing(String str, String remove) {
        while (str != null && str.length() > remove.length() && str.substring(str.length() - remove.length(), str.length()).equalsIgnoreCase(remove)) {
            str = str.substring(0, str.length() - remove.length());
        }
        return str;
    }

    /**
     * Returns null for null or empty input. Each pair of characters becomes one byte, high digit
     * first: "1F" gives 1<<4 | 15 = 31. An odd last character is ignored. A non-hex character
     * gives -1 from indexOf and no exception.
     */
    public static final byte[] hexToBytes(String hexString) {
        if (hexString != null && !hexString.equals("")) {
            hexString = hexString.toUpperCase();
            int length = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] d = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                d[i] = (byte) ((byte) "0123456789ABCDEF".indexOf(hexChars[pos + 1]) | ((byte) "0123456789ABCDEF".indexOf(hexChars[pos])) << 4);
            }
            return d;
        }
        return null;
    }


    /**
     * Reading d.length throws NullPointerException on null, and an empty array gives null.
     */
    public static final String bytesToHex(byte[] d) {
        return bytesToHexLen(d, d.length);
    }

    /**
     * Writes two uppercase hex digits for each of the first length bytes, and length must not
     * exceed bytes.length. Masking with 255 stops negative bytes from sign-extending, so (byte)-1
     * gives "FF", and the zero pad turns 5 into "05".
     */
    public static final String bytesToHexLen(byte[] bytes, int length) {
        StringBuilder retval = new StringBuilder("");
        if (length <= 0) {
            return null;
        }
        for (int i2 = 0; i2 < length; i2++) {
            String hex = Integer.toHexString(bytes[i2] & 255);
            if (hex.length() < 2) {
                retval.append(0);
            }
            retval.append(hex);
        }

        return retval.toString().toUpperCase();
    }
}
