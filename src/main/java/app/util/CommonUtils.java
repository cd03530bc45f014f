/*
 * Static helpers, with no fields and no shared state, for several parts of the program. They cover
 * download paths, AES-CBC encryption, hex conversion, stream reading and closing, preference key
 * creation, view and animation helpers, choosing the preselected pay method, and searching BER-TLV
 * data. The text cipher pair works as a chain: encryptMixedText calls aesCbcEncrypt and then
 * bytesToHex and interleaves the IV into the ciphertext, and decryptMixedText splits that layout
 * apart, then calls hexToBytes and then aesCbcDecrypt. The cipher methods report failures through
 * logError under the "CBC" tag and return empty values instead of throwing.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import crypto.RandomBytes;
import app.download.FileIOInfo;
import app.drawable.DrawableFactory;
import app.payment.emv.EmvAidUtil;
import pay.PayMethods;
import sdk.AppInfo;
import sdk.SdkState;
import store.PreferenceData;
import strings.StringUtils;
import text.StringExtKt;

import com.unionpay.mobile.android.utils.PreferenceUtils;
import com.melroto.mro.data.SearchWordInfo;
import com.melroto.mro.data.SilenceHotSearchUserShowBean;
import com.melroto.mro.data.SilenceSearchResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Has no fields and every method is static, so any method may be called from any thread without
 * setup or call order.
 */
public class CommonUtils {
    /**
     * Builds the local file path for a download: host and path of the source URL with dots
     * turned into underscores, placed under the destination directory.
     */
    public static final String toLocalFilePath(FileIOInfo info) {
        // A malformed srcUrl makes the URL constructor throw MalformedURLException, which
        // sneakyThrow passes on unchecked instead of wrapping it.
        try {
            String srcUrl = info.srcUrl;
            String destDir = info.destDir;
            URL url = new URL(srcUrl);
            // Host and path are joined with no separator, because getPath begins with "/"; a host
            // a.b with path /c/d.zip gives "a.b/c/d.zip" and then "a_b/c/d_zip".
            String relativePath = StringExtKt.replace(kotlin.jvm.internal.Intrinsics.stringPlus(url.getHost(), url.getPath()), ".", "_",
                    false, 4);
            String separator = File.separator;
            // Turns the URL's "/" into the platform separator so that each path segment becomes a
            // subdirectory under destDir.
            String localPath = StringExtKt.replace(relativePath, "/", separator, false, 4);
            return new File(destDir).getAbsolutePath() + separator + localPath;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Each call returns a new Key for the name; the other one-line key factories in this class
     * build the same kind of object.
     */
    public static final PreferenceData.Key createKey(String name) {
        return new PreferenceData.Key<>(name);
    }

    /**
     * Mutates the caller's list by inserting a padding animator at index 0, so the list must be
     * modifiable and will hold one extra element afterwards.
     */
    public static void playTogetherPadded(AnimatorSet animatorSet, List<Animator> list) {
        int size = list.size();
        long longest = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            // Each child ends at its start delay plus its duration; children (100 delay, 300
            // duration) and (0, 500) give a longest end of 500.
            longest = Math.max(longest, animator.getStartDelay() + animator.getDuration());
        }
        // Empty animator that keeps the set running as long as its longest child
        ValueAnimator padding = ValueAnimator.ofInt(0, 0);
        // With an empty list, longest stays 0 and the padding runs for zero time.
        padding.setDuration(longest);
        list.add(0, padding);
        animatorSet.playTogether(list);
    }

    /** Returns the source URL without its "?query" part. */
    public static final String removeQuery(FileIOInfo info) {
        // Like toLocalFilePath, a bad URL is rethrown unchecked through sneakyThrow.
        try {
            URL url = new URL(info.srcUrl);
            StringBuilder builder = StringUtils.newBuilder('?');
            String query = url.getQuery();
            // When the URL has no query, only the builder's own content is used as the text to
            // remove.
            String queryPart = builder.append(query == null ? "" : query).toString();
            return StringExtKt.replace(info.srcUrl, queryPart, "", false, 4);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final PreferenceData.Key newKey(String name) {
        return new PreferenceData.Key<>(name);
    }

    /** Keeps only printable ASCII characters. */
    public static String filterPrintable(String text) {
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            // Keeps codes 0x20 to 0x7e, space through tilde, so "a\tb" followed by an accented
            // letter becomes "ab": tabs, newlines, DEL and any non-ASCII character are dropped.
            if (charAt > '\u001f' && charAt < '\u007f') {
                builder.append(charAt);
            }
        }
        return builder.toString();
    }

    public static String toStringOrEmpty(Object value) {
        // Only null maps to the empty string; any other value is joined onto "" by
        // ObjectStrings.concat.
        return value != null ? ObjectStrings.concat("", value) : "";
    }

    /** Picks the pay method to preselect, starting from the one saved last time. */
    public static int getLastPayMethod(Context context, SdkState state) {
        // The stored string is used only if it is non-empty and all digits; anything else leaves
        // the default in place.
        String saved = PreferenceUtils.e(context, "last_pay_method", "tag2");
        Integer defaultMethod = PayMethods.DEFAULT_METHOD;
        int payMethod = defaultMethod;
        if (!TextUtils.isEmpty(saved) && TextUtils.isDigitsOnly(saved)) {
            payMethod = Integer.valueOf(saved);
        }
        boolean equalsIgnoreCase = "0".equalsIgnoreCase(state.supportFlag);
        // The forced method wins over every other rule when supportFlag is "0", or when the state
        // is limited and payFlags shares no bit with 0x11101.
        if ((state.limited && (state.payFlags & 0x11101) == 0) || equalsIgnoreCase) {
            return PayMethods.FORCED_METHOD;
        }
        // A non-empty cardId discards the saved choice and falls back to the default.
        if (!TextUtils.isEmpty(state.cardId)) {
            payMethod = defaultMethod;
        }
        // An empty token returns the default even when a card or saved choice is present; this
        // check runs last, so it overrides the cardId step.
        if (android.text.TextUtils.isEmpty(state.token)) {
            return defaultMethod;
        }
        return payMethod;
    }

    public static void logError(String tag, String message) {
        // Both log helpers put the same fixed prefix in front of the caller's tag, so every
        // message from this class shares one tag family.
        Log.e("SecurityComp10105310: " + tag, message);
    }

    public static final PreferenceData.Key keyOf(String name) {
        return new PreferenceData.Key<>(name);
    }

    public static void logInfo(String tag, String message) {
        Log.i("SecurityComp10105310: " + tag, message);
    }

    /**
     * Null is ignored, and an IOException is logged and swallowed, so this can run in a finally
     * block without masking an earlier exception.
     */
    public static void closeInputQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * Same contract as closeInputQuietly, for output streams.
     */
    public static void closeOutputQuietly(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }

    /** Compares two values, ordering null before any non-null value. */
    public static final int compareNullable(Comparable first, Comparable second) {
        // Identical references, including two nulls, give 0 without calling compareTo; two
        // non-null values must be mutually comparable.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Decrypts a hex string in which the IV is interleaved with the ciphertext,
     * as produced by {@link #encryptMixedText(String, byte[])}.
     */
    public static String decryptMixedText(String content, byte[] key) {
        // Every failure path below returns the empty string, so callers cannot tell a failed
        // decryption from empty plaintext.
        String result = "";
        if (TextUtils.isEmpty(content)) {
            logError("CBC", "decrypt 2 content is null");
            return "";
        } else if (key == null) {
            logError("CBC", "decrypt 2 key is null");
            return "";
        } else if (key.length < 16) {
            logError("CBC", "decrypt 2 key lengh is not right");
            return "";
        }
        String ivHex;
        if (!TextUtils.isEmpty(content)) {
            try {
                // Reassembles the 32 hex characters of the IV from positions 6–12, 16–26 and
                // 32–48, the places encryptMixedText wrote them. Input shorter than 48 characters
                // throws here, the exception is caught and logged, and the method returns "".
                ivHex = content.substring(6, 12) + content.substring(16, 26) + content.substring(32, 48);
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder("getIv exception : ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
                ivHex = "";
            }
        } else {
            ivHex = "";
        }
        String encryptedHex;
        if (!TextUtils.isEmpty(content)) {
            try {
                // The ciphertext hex comes from the remaining gaps, 0–6, 12–16 and 26–32, plus
                // everything from 48 on; for 48-character input, only the first three pieces
                // remain, 16 hex characters in all.
                encryptedHex = content.substring(0, 6) + content.substring(12, 16) + content.substring(26, 32)
                        + content.substring(48);
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder("get encryptword exception : ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
                encryptedHex = "";
            }
        } else {
            encryptedHex = "";
        }
        if (TextUtils.isEmpty(ivHex)) {
            logError("CBC", "decrypt 2 iv is null");
            return "";
        } else if (TextUtils.isEmpty(encryptedHex)) {
            logError("CBC", "decrypt 2 encrypt content is null");
            return "";
        }
        // 32 hex characters decode to the 16-byte IV that the check below requires.
        byte[] iv = hexToBytes(ivHex);
        if (TextUtils.isEmpty(encryptedHex)) {
            logError("CBC", "decrypt 4 content is null");
        } else if (key.length < 16) {
            logError("CBC", "decrypt 4 key lengh is not right");
        } else if (iv.length < 16) {
            logError("CBC", "decrypt 4 iv lengh is not right");
        } else {
            try {
                // A wrong key usually shows up as a padding failure; aesCbcDecrypt then returns an
                // empty array, and that decodes to "".
                byte[] decrypted = aesCbcDecrypt(hexToBytes(encryptedHex), key, iv);
                result = new String(decrypted, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                StringBuilder builder = new StringBuilder(" cbc decrypt data error");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
            }
        }
        return result;
    }

    /**
     * Returns the plaintext, or an empty array on any rejected input or cipher exception; it never
     * throws a checked exception.
     */
    public static byte[] aesCbcDecrypt(byte[] content, byte[] key, byte[] iv) {
        if (content.length == 0) {
            logError("CBC", "decrypt 6 content length is 0");
            return new byte[0];
        } else if (key.length < 16) {
            logError("CBC", "decrypt 6 key length is error");
            return new byte[0];
        } else if (iv == null) {
            logError("CBC", "decrypt 6 iv is null");
            return new byte[0];
        } else if (iv.length < 16) {
            logError("CBC", "decrypt 6 iv length is error");
            return new byte[0];
        } else {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            try {
                Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 2 is Cipher.DECRYPT_MODE, and padding is removed, so the result is shorter
                // than content.
                instance.init(2, secretKeySpec, new IvParameterSpec(iv));
                return instance.doFinal(content);
            } catch (NoSuchAlgorithmException e) {
                StringBuilder builder = new StringBuilder("NoSuchAlgorithmException: ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
            } catch (NoSuchPaddingException e) {
                StringBuilder builder = new StringBuilder("NoSuchPaddingException: ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
            } catch (InvalidKeyException e) {
                StringBuilder builder = new StringBuilder("InvalidKeyException: ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
            } catch (InvalidAlgorithmParameterException e) {
                StringBuilder builder = new StringBuilder("InvalidAlgorithmParameterException: ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
            } catch (IllegalBlockSizeException e) {
                StringBuilder builder = new StringBuilder("IllegalBlockSizeException: ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
            } catch (BadPaddingException e) {
                StringBuilder builder = new StringBuilder("BadPaddingException: ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
                // A padding error after decryption is the usual sign of a mismatched key or IV, so
                // a second line is logged for it.
                logError("CBC", "key is not right");
            }
            return new byte[0];
        }
    }

    public static final PreferenceData.Key preferenceKey(String name) {
        return new PreferenceData.Key<>(name);
    }

    /**
     * Encrypts the text with a random IV and returns the hex ciphertext with the hex IV
     * interleaved into it.
     */
    public static String encryptMixedText(String content, byte[] key) {
        String result = "";
        if (TextUtils.isEmpty(content)) {
            logError("CBC", "encrypt 2 content is null");
            return "";
        } else if (key == null) {
            logError("CBC", "encrypt 2 key is null");
            return "";
        } else if (key.length < 16) {
            logError("CBC", "encrypt 2 key lengh is not right");
            return "";
        }
        // A new IV per call means encrypting the same text twice gives different outputs; the IV
        // travels inside the result so that decryptMixedText can recover it.
        byte[] iv = RandomBytes.generate(16);
        byte[] encrypted;
        if (TextUtils.isEmpty(content)) {
            logError("CBC", "encrypt 5 content is null");
            encrypted = new byte[0];
        } else if (key.length < 16) {
            logError("CBC", "encrypt 5 key lengh is not right");
            encrypted = new byte[0];
        } else if (iv.length < 16) {
            logError("CBC", "encrypt 5 iv lengh is not right");
            encrypted = new byte[0];
        } else {
            try {
                // Text is encoded as UTF-8, matching the decoding in decryptMixedText.
                encrypted = aesCbcEncrypt(content.getBytes("UTF-8"), key, iv);
            } catch (UnsupportedEncodingException e) {
                StringBuilder builder = new StringBuilder(" cbc encrypt data error");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
                encrypted = new byte[0];
            }
        }
        if (encrypted != null && encrypted.length != 0) {
            String ivHex = bytesToHex(iv);
            String encryptedHex = bytesToHex(encrypted);
            if (!TextUtils.isEmpty(ivHex) && !TextUtils.isEmpty(encryptedHex)) {
                try {
                    // Interleaves the 32-character IV hex into the ciphertext hex: 6 cipher, 6 IV,
                    // 4 cipher, 10 IV, 6 cipher, 16 IV, then the rest of the cipher. The IV lands
                    // at 6–12, 16–26 and 32–48. Padding makes the ciphertext at least one 16-byte
                    // block (32 hex characters), which is enough for every substring here.
                    result = encryptedHex.substring(0, 6) + ivHex.substring(0, 6) + encryptedHex.substring(6, 10)
                            + ivHex.substring(6, 16) + encryptedHex.substring(10, 16) + ivHex.substring(16)
                            + encryptedHex.substring(16);
                } catch (Exception e) {
                    StringBuilder builder = new StringBuilder("mix exception: ");
                    builder.append(e.getMessage());
                    logError("CBC", builder.toString());
                }
            }
        }
        return result;
    }

    /** Encrypts with a random IV and prepends that IV to the ciphertext. */
    public static byte[] aesCbcEncryptWithIv(byte[] content, byte[] key) {
        // The output is the 16-byte IV followed by the ciphertext. Content of 20 bytes pads to 32
        // bytes of ciphertext, giving a 48-byte result.
        byte[] iv = RandomBytes.generate(16);
        byte[] encrypted = aesCbcEncrypt(content, key, iv);
        // An empty ciphertext means aesCbcEncrypt rejected the input or failed, so no IV is
        // returned on its own.
        if (encrypted.length == 0) {
            return new byte[0];
        }
        byte[] result = new byte[(iv.length + encrypted.length)];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return result;
    }

    /**
     * PKCS5 padding rounds up to the next 16-byte multiple and always adds at least one byte, so
     * 20 bytes give 32 and exactly 16 bytes also give 32.
     */
    public static byte[] aesCbcEncrypt(byte[] content, byte[] key, byte[] iv) {
        if (content == null) {
            logError("CBC", "encrypt 6 content is null");
            return new byte[0];
        } else if (content.length == 0) {
            logError("CBC", "encrypt 6 content length is 0");
            return new byte[0];
        } else if (key == null) {
            logError("CBC", "encrypt 6 key is null");
            return new byte[0];
        } else if (key.length < 16) {
            logError("CBC", "encrypt 6 key length is error");
            return new byte[0];
        } else if (iv.length < 16) {
            logError("CBC", "encrypt 6 iv length is error");
            return new byte[0];
        } else {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            try {
                Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                instance.init(1, secretKeySpec, new IvParameterSpec(iv));
                return instance.doFinal(content);
            } catch (NoSuchAlgorithmException e) {
                StringBuilder builder = new StringBuilder("NoSuchAlgorithmException: ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
            } catch (NoSuchPaddingException e) {
                StringBuilder builder = new StringBuilder("NoSuchPaddingException: ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
            } catch (InvalidKeyException e) {
                StringBuilder builder = new StringBuilder("InvalidKeyException: ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
            } catch (InvalidAlgorithmParameterException e) {
                StringBuilder builder = new StringBuilder("InvalidAlgorithmParameterException: ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
            } catch (IllegalBlockSizeException e) {
                StringBuilder builder = new StringBuilder("IllegalBlockSizeException: ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
            } catch (BadPaddingException e) {
                StringBuilder builder = new StringBuilder("BadPaddingException: ");
                builder.append(e.getMessage());
                logError("CBC", builder.toString());
            }
            return new byte[0];
        }
    }

    public static final PreferenceData.Key buildKey(String name) {
        return new PreferenceData.Key<>(name);
    }

    /**
     * Returns a new list with one entry per response, or an empty list when the bean holds no
     * response list.
     */
    public static final List toSearchWordInfoList(SilenceHotSearchUserShowBean bean) {
        List list = new ArrayList<>();
        Iterable responses = bean.getSilenceSearchResponseList();
        if (responses != null) {
            for (SilenceSearchResponse response : (Iterable<SilenceSearchResponse>) responses) {
                String searchWord = response.getSearchWord();
                String showWord = response.getShowWord();
                String appRedirectValue = response.getAppRedirectValue();
                // Null strings from a response become "" so each SearchWordInfo gets non-null
                // text, redirect and icon values; the other arguments are the same for every
                // entry.
                list.add(new SearchWordInfo(searchWord == null ? "" : searchWord,
                        showWord == null ? "" : showWord, null, null, null,
                        appRedirectValue == null ? "" : appRedirectValue, null,
                        false, response.getJumpType(), response.getIcon() == null ? "" : response.getIcon(), 220,
                        null));
            }
        }
        return list;
    }

    /** Largest power-of-two sample size that keeps the image at least as large as the target. */
    public static int calculateSampleSize(int width, int height, int targetWidth, int targetHeight) {
        // targetWidth and targetHeight divide here, so both must be non-zero. For 4000x3000 with a
        // 1000x1000 target, the ratios are 4 and 3, min is 3 and highestOneBit gives 2.
        int min = Math.min(height / targetHeight, width / targetWidth);
        // A target larger than the image gives min 0, and max then raises the result to 1, so no
        // downsampling.
        int sampleSize = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
        // Level 2 is Log.VERBOSE; the message is built only when that level is enabled and real
        // downsampling happens.
        if (Log.isLoggable("Utils", 2) && sampleSize > 1) {
            StringBuilder builder = MessageBuilder.create("Downsampling WEBP, sampleSize: ", sampleSize,
                    ", target dimens: [", targetWidth, "x");
            MessageAppender.append(builder, targetHeight, "], actual dimens: [", width, "x");
            Log.v("Utils", builder.append(height).append("]").toString());
        }
        return sampleSize;
    }

    /**
     * Checks only direct children, in order, and returns the first TextView whose text equals
     * title; TextUtils.equals treats two nulls as equal. Returns null when none matches.
     */
    public static TextView findTitleView(Toolbar toolbar, CharSequence title) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView view = (TextView) childAt;
                if (TextUtils.equals(view.getText(), title)) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * Reads until end of stream in 16 KB chunks and does not close the stream, which stays the
     * caller's to close.
     */
    public static byte[] readBytes(InputStream stream) {
        ByteArrayOutputStream output = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
        } catch (IOException e) {
            // Level 5 is Log.WARN. On an IOException, the bytes already read are dropped and null
            // is returned, not a partial array.
            if (Log.isLoggable("Utils", 5)) {
                Log.w("Utils", "Error reading data from stream", e);
            }
            return null;
        }
        return output.toByteArray();
    }

    public static final PreferenceData.Key makeKey(String name) {
        return new PreferenceData.Key<>(name);
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Returns null for a null stream, and also when reading fails or charsetName is unknown, since
     * the loop's exceptions are caught below. The stream is not closed.
     */
    public static String readString(InputStream stream, String charsetName) {
        if (stream == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        try {
            while (true) {
                int read = stream.read(buffer);
                // Stops on -1 and also on a read that returns 0 bytes.
                if (read <= 0) {
                    return output.toString(charsetName);
                }
                output.write(buffer, 0, read);
            }
        } catch (Throwable e) {
            // Read or decoding failures yield null
        }
        return null;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte into 0–255, so -1 becomes 255 and prints as
            // "ff"; output is always lowercase and two characters per byte.
            int value = b & 0xff;
            builder.append("0123456789abcdef".charAt(value >> 4));
            builder.append("0123456789abcdef".charAt(value & 0xf));
        }
        return builder.toString();
    }

    /** Builds list rows for the cards; numbers of non-editable cards are masked. */
    public static List buildCardItems(Context context, List list, boolean withIcon) {
        if (list == null) {
            return null;
        }
        ArrayList items = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            AppInfo info = (AppInfo) list.get(i);
            if (info != null) {
                HashMap map = new HashMap<>();
                map.put("text1", info.getName());
                String number;
                if (info.getType() == 0) {
                    number = info.getNumber();
                } else {
                    if (TextUtils.isEmpty(info.getNumber())) {
                        continue;
                    }
                    // Shows only the first and last four characters: "6222001234567890" becomes
                    // "6222 **** **** 7890".
                    number = info.getNumber().substring(0, 4) + " **** **** "
                            + info.getNumber().substring(info.getNumber().length() - 4);
                }
                map.put("text2", number);
                // When withIcon is false, rows hold only text1 and text2 and have no editable or
                // icon key.
                if (withIcon) {
                    if (info.getType() == 0) {
                        map.put("editable", Boolean.TRUE);
                        map.put("icon", DrawableFactory.getInstance(context).getDrawable(1016, -1, -1));
                    } else {
                        map.put("editable", Boolean.FALSE);
                        map.put("icon", null);
                    }
                }
                items.add(map);
            }
        }
        return items;
    }

    public static byte[] hexToBytes(String hex) {
        char[] chars = hex.toCharArray();
        // Reads pairs of characters, so a trailing odd character is ignored: "abc" yields one
        // byte.
        int length = chars.length / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int index = i * 2;
            int high = Character.digit(chars[index], 16);
            int value = Character.digit(chars[index + 1], 16) | high << 4;
            // Maps 128–255 onto the signed byte range: "ff" gives 255 and then -1, while "7f"
            // stays 127.
            if (value > 127) {
                value -= 256;
            }
            bytes[i] = (byte) value;
        }
        return bytes;
    }

    public static int dipToPx(Context context, float dip) {
        // Same rounding as dpToPx.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /** Searches BER-TLV hex data for the given tag and returns its value as hex, or null. */
    public static String findTlvValue(String tlvHex, String tag) {
        if (tlvHex == null) {
            return null;
        }
        // Walks the bytes one TLV at a time and returns the value of the first tag that matches,
        // searching inside constructed tags as well.
        byte[] data = EmvAidUtil.hexToBytes(tlvHex);
        int lengthBytes;
        int next;
        for (int pos = 0; pos < data.length; pos = next + lengthBytes) {
            // A first tag byte whose low five bits are all set (0x1f) starts a two-byte tag. 0x9F
            // & 0x1f is 0x1f, so "9F02" is read as one tag, while 0x5A is a one-byte tag.
            byte tagStart = (byte) (data[pos] & 0x1f);
            lengthBytes = 1;
            int tagLength;
            if (tagStart == 31) {
                tagLength = 2;
            } else {
                tagLength = 1;
            }
            byte[] tagBytes = new byte[tagLength];
            System.arraycopy(data, pos, tagBytes, 0, tagLength);
            // The tag is compared case-insensitively, so "9f02" and "9F02" both match.
            if (EmvAidUtil.bytesToHex(tagBytes, tagLength).compareToIgnoreCase(tag) == 0) {
                int lengthPos = pos + tagLength;
                int valueLength;
                // Short form: a length byte below 0x80 is the length itself. Long form: 0x81 0xC8
                // means one following byte, length 200; 0x82 0x01 0x00 means two following bytes,
                // length 256.
                if ((byte) (data[lengthPos] & 0x80) != -128) {
                    valueLength = data[lengthPos] & 0xff;
                } else {
                    lengthBytes = 1 + (data[lengthPos] & 0x7f);
                    if (lengthBytes == 2) {
                        valueLength = data[lengthPos + 1] & 0xff;
                    } else if (lengthBytes == 3) {
                        valueLength = (data[lengthPos + 1] & 0xff) << 8 | data[lengthPos + 2] & 0xff;
                    } else if (lengthBytes == 4) {
                        valueLength = (data[lengthPos + 1] & 0xff) << 16 | (data[lengthPos + 2] & 0xff) << 8
                                | data[lengthPos + 3] & 0xff;
                    } else {
                        valueLength = 0;
                    }
                }
                byte[] value = new byte[valueLength];
                // The value starts right after the length field: pos, plus tagLength, plus
                // lengthBytes.
                System.arraycopy(data, lengthPos + lengthBytes, value, 0, valueLength);
                return EmvAidUtil.bytesToHex(value, valueLength);
            }
            // Bit 0x20 of the first tag byte marks a constructed tag. For one like 0x70, the loop
            // skips only the tag and length field, so the next pass reads its first inner tag.
            int constructed = data[pos] & 0x20;
            next = pos + tagLength;
            int length = data.length;
            // lengthBytes stays 1 for a short-form length, so pos moves past a single length byte.
            if (constructed == 32) {
                // Constructed tag: skip only the length field and descend into its value
                if (next < length && (byte) (data[next] & 0x80) == -128) {
                    lengthBytes = 1 + (data[next] & 0x7f);
                }
            } else {
                // Primitive tag: skip the length field and the value
                int valueLength;
                // Runs for a long-form length, or when no byte is left after the tag; in that
                // second case lengthBytes is 0, pos becomes data.length and the loop ends.
                if (next >= length || (byte) (data[next] & 0x80) != 0) {
                    if (next < data.length) {
                        lengthBytes = (data[next] & 0x7f) + 1;
                    } else {
                        lengthBytes = 0;
                    }
                    int index;
                    if (lengthBytes == 2 && (index = next + 1) < data.length) {
                        valueLength = data[index] & 0xff;
                    } else {
                        int lastIndex;
                        if (lengthBytes != 3 || (lastIndex = next + 2) >= data.length) {
                            if (lengthBytes == 4) {
                                int middleIndex = next + 2;
                                if (middleIndex < data.length) {
                                    int highPart = (data[next + 1] & 0xff) << 16;
                                    int upperPart = (data[middleIndex] & 0xff) << 8 | highPart;
                                    int lowPart = data[next + 3] & 0xff;
                                    valueLength = upperPart | lowPart;
                                } else {
                                    valueLength = 0;
                                }
                            } else {
                                valueLength = 0;
                            }
                        } else {
                            int highPart = (data[next + 1] & 0xff) << 8;
                            int lowPart = data[lastIndex] & 0xff;
                            valueLength = lowPart | highPart;
                        }
                    }
                } else {
                    valueLength = data[next] & 0xff;
                }
                // For a primitive tag, the jump covers both the length field and the value, so pos
                // lands on the next sibling tag.
                lengthBytes += valueLength;
            }
        }
        return null;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
